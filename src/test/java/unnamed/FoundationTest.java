/*
 * Checks a set of small runtime pieces: value equality and toString of data classes, function
 * references, tagged lambdas, number formats, holder constants, request configs, a lite message's
 * dynamicMethod answers, the Unsafe accessor, GCM parameter creation, and a binder transaction.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.crypto.spec.GCMParameterSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    /**
     * A function reference with arity 1 and signature f()V; the equality checks below vary only
     * the owner and the name.
     */
    static final class Ref extends FunctionReference {
        Ref(Class owner, String name) { super(1, owner, name, "f()V", 2); }
    }

    /**
     * A Runnable with arity 4 whose scope is passed to the base class; toString depends on whether
     * that scope is null.
     */
    static final class Task extends TaggedBase implements Runnable {
        Task(Scope scope) { super(4, scope); }
        public void run() { }
    }

    @Test
    public void valueClassesCompareByTheirFields() {
        UsageSignal signal = new UsageSignal(1, 0L, null);
        assertEquals(new UsageSignal(1, 0L, null), signal);
        assertNotEquals(new UsageSignal(2, 0L, null), signal);
        assertNotEquals(new UsageSignal(1, 0L, "a"), signal);
        // 31 matches (0 * 31 + 1) * 31 + 0 for at = 0, kind = 1 and a null pkg.
        assertEquals(31, signal.hashCode());
        // toString lists at before kind, although the constructor takes kind as its first
        // argument.
        assertEquals("UsageSignal(at=5, kind=2, pkg=x)", new UsageSignal(2, 5L, "x").toString());

        WindowLayoutInfo info = new WindowLayoutInfo(Arrays.asList("a", "b"));
        assertEquals("WindowLayoutInfo{ DisplayFeatures[a, b] }", info.toString());
        // Equality compares the feature lists, so a new list with the same elements is equal.
        assertEquals(new WindowLayoutInfo(Arrays.asList("a", "b")), info);

        Ref ref = new Ref(String.class, "foo");
        assertEquals(ref, new Ref(String.class, "foo"));
        assertNotEquals(ref, new Ref(Integer.class, "foo"));
        assertEquals(ref.hashCode(), new Ref(String.class, "foo").hashCode());
        // Without Kotlin reflection, a reference prints as function followed by its name, and the
        // name <init> prints as constructor.
        assertEquals("function foo (Kotlin reflection is not available)", ref.toString());
        assertEquals("constructor (Kotlin reflection is not available)", new Ref(String.class, "<init>").toString());
    }

    @Test
    public void taggedBaseRendersLambdaOnlyWithoutCompletion() {
        // With a null scope toString gives the implemented interface name; with a scope set it
        // prints Continuation at and a class name.
        assertEquals("java.lang.Runnable", new Task(null).toString());
        assertEquals("Continuation at " + Task.class.getName(), new Task(new Task(null)).toString());
    }

    @Test
    public void numberFormatsCutToTwoDecimals() {
        // 1.239 becomes 1.23, so the two-decimal format truncates rather than rounds.
        assertEquals("1.23", NumberFormats.twoDecimalFormat.format(1.239));
        // The plain format groups thousands with a comma.
        assertEquals("1,234.5", NumberFormats.plainFormat.format(1234.5));
    }

    @Test
    public void holdersAndConfigs() {
        assertEquals("Failure occurred while trying to finish a future.", FailureHolder.FINISH_FAILURE.cause.getMessage());
        assertSame(Thread.currentThread(), new ThreadHolder().thread);
        // A new holder captures the constructing thread, while the sentinel holds none.
        assertNull(ThreadHolder.SENTINEL.thread);

        Payload payload = new Payload() { };
        CloneableHolder holder = new CloneableHolder(payload);
        CloneableHolder copy = (CloneableHolder) holder.clone();
        // clone returns a new holder that shares the same payload object.
        assertNotSame(holder, copy);
        assertSame(payload, copy.getValue());

        // Modes one and three map to their own tier, while mode two falls into OTHER_MODE.
        assertEquals(Tier.MODE_ONE, new RequestConfig(null, ConfigMode.MODE_ONE, 0, false, false).tier);
        assertEquals(Tier.MODE_THREE, new RequestConfig(null, ConfigMode.MODE_THREE, 0, false, false).tier);
        assertEquals(Tier.OTHER_MODE, new RequestConfig(null, ConfigMode.MODE_TWO, 0, false, false).tier);

        TransitionFragment fragment = new TransitionFragment();
        TaggedRequest request = new TaggedRequest(fragment, "tag");
        assertEquals("tag", request.getMessage());
        assertSame(fragment, request.fragment);
    }

    @Test
    public void protoMessageAnswersGeneratedQuestions() {
        ProtoMessageLite message = new ProtoMessageLite();
        // Code 1 answers the byte 1, and code 6 answers a message instance.
        assertEquals((byte) 1, message.dynamicMethod(1));
        Object defaults = message.dynamicMethod(6);
        assertTrue(defaults instanceof ProtoMessageLite);
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        // The builder shares the default instance returned by code 6 but works on a separate
        // instance.
        assertSame(defaults, builder.defaultInstance);
        assertNotSame(defaults, builder.instance);
        RawMessageInfo info = (RawMessageInfo) message.dynamicMethod(3);
        // Code 3 gives raw info whose fifth object is the flags verifier; an unhandled code such
        // as 9 ends in NullPointerException.
        assertSame(FlagsVerifier.INSTANCE, info.objects[4]);
        assertThrows(NullPointerException.class, () -> message.dynamicMethod(9));
    }

    @Test
    public void unsafeAccessorRoundTripsValues() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        // Writes to real arrays and reads back: a double and a float in a long array, and booleans
        // in a byte array.
        UnsafeMemoryAccessor accessor = new UnsafeMemoryAccessor(unsafe, 0);
        long[] longs = new long[2];
        long base = Unsafe.ARRAY_LONG_BASE_OFFSET;
        accessor.putDouble(longs, base, 2.5);
        assertEquals(2.5, accessor.getDouble(base, longs), 0.0);
        // base + 8 is the second long, so the float does not overwrite the double.
        accessor.putFloat(longs, base + 8, -1.5f);
        assertEquals(-1.5f, accessor.getFloat(base + 8, longs), 0.0f);
        byte[] bytes = new byte[8];
        long bytesBase = Unsafe.ARRAY_BYTE_BASE_OFFSET;
        accessor.putBoolean(bytes, bytesBase + 3, true);
        // true is stored as byte 1 at index 3, and writing byte 0 makes it read back as false.
        assertEquals(1, bytes[3]);
        assertTrue(accessor.getBoolean(bytesBase + 3, bytes));
        accessor.putByte(bytes, bytesBase + 3, (byte) 0);
        assertFalse(accessor.getBoolean(bytesBase + 3, bytes));
        assertFalse(accessor.supportsFastPath());
    }

    @Test
    public void cipherParamsAreGcmOutsideAndroid() {
        // The tag length is 128 bits, and the IV {8, 7} is the two bytes after the first byte of
        // {9, 8, 7}, which matches the arguments 1 and 2.
        GCMParameterSpec spec = (GCMParameterSpec) CipherParamsFactory.createCipherParams(1, 2, new byte[] {9, 8, 7});
        assertEquals(128, spec.getTLen());
        assertArrayEquals(new byte[] {8, 7}, spec.getIV());
    }

    @Test
    public void binderConnectionSendsTokenAndCode() {
        String[] seen = new String[1];
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the svc descriptor was written first, so reaching
                // the next line shows that the connection wrote the token.
                data.enforceInterface("svc");
                seen[0] = code + ":" + data.readString();
                return true;
            }
        };
        BinderConnection connection = new BinderConnection(binder, "svc", 0);
        Parcel parcel = connection.obtainParcel();
        parcel.writeString("hi");
        // Transaction code 59 reaches onTransact along with the string written after obtainParcel.
        connection.transact(parcel, 59);
        assertEquals("59:hi", seen[0]);
    }
}

/*
 * Builds cipher parameters from a slice of an IV array: a GCM spec with a 128-bit tag, or a plain
 * IV spec on Android KitKat and older.
 */
package unnamed;

import android.os.Build;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public abstract class CipherParamsFactory {

  public static final LazyValue lazyDefaults = new LazyValue(2);

  public static AlgorithmParameterSpec createCipherParams(int tagSizeInBits, int ivSizeInBytes,
      byte[] iv) {
      Integer sdkVersion;
      // Only the Android runtime reports this vendor; elsewhere sdkVersion stays null and the GCM
      // branch is taken.
      if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
        sdkVersion = null;
      } else {
        sdkVersion = Build.VERSION.SDK_INT;
      }
    if (sdkVersion != null && sdkVersion <= Build.VERSION_CODES.KITKAT) {
      // Here and in the GCM spec, the first and second parameters act as offset and length into
      // iv; createCipherParams(0, 12, iv) uses iv[0] through iv[11].
      return new IvParameterSpec(iv, tagSizeInBits, ivSizeInBytes);
    }
    return new GCMParameterSpec(128, iv, tagSizeInBits, ivSizeInBytes);
  }

}

package unnamed;

/** Accepts an enum field's value when it is a known flag. */
public final class FlagsVerifier {

    public static final FlagsVerifier INSTANCE = new FlagsVerifier();
}

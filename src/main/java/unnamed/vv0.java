package unnamed;

/** The unit value. */
public final class vv0 {

    public static final vv0 a = new vv0();

    private vv0() {
    }
}

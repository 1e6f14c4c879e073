package unnamed;

public abstract class StringTools {
    /**
     * Index of c in s at or after from, or -1. mask is the caller's default-argument mask
     * (4: case-sensitive, the default); the search is case-sensitive.
     */
    public static int indexOf(String s, char c, int from, int mask) {
        return s.indexOf(c, from);
    }
}

package unnamed;

public abstract class StringAppender {

    /** Appends the three parts and returns the finished text. */
    public static String finish(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }
}

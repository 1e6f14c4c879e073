package unnamed;

import java.util.function.Function;

public abstract class ListOps {

    /** Joins the items' texts (or the transform's) between prefix and postfix; mask marks defaulted arguments. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform == null ? String.valueOf(item) : transform.apply(item));
        }
        return sb.append(postfix).toString();
    }
}

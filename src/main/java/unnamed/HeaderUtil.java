package unnamed;

public abstract class HeaderUtil {
    /** Adds a field without validating its name; the value is trimmed. */
    public static void addLenient(HeadersBuilder builder, String name, String value) {
        builder.namesAndValues.add(name);
        builder.namesAndValues.add(value.trim());
    }
}

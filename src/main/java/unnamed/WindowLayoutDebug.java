package unnamed;

/** Debug switch of the window layout code; failures to load the extensions stay silent. */
public final class WindowLayoutDebug {
    public static final WindowLayoutDebug INSTANCE = new WindowLayoutDebug();

    private WindowLayoutDebug() {
    }
}

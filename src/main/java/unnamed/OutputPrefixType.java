package unnamed;

/** What precedes a primitive's output; RAW is nothing. */
public enum OutputPrefixType {
    RAW,
    TINK,
    LEGACY,
    CRUNCHY
}

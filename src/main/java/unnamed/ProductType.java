package unnamed;

/** Pigeon's product type. */
public enum ProductType {
    INAPP,
    SUBS
}

package unnamed;

/** Converts the billing plugin's values to the billing library's. */
public final class ProductConverters {
}

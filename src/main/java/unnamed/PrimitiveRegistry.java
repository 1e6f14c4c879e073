package unnamed;

/** The factory that builds primitiveClass from a key of keyClass. */
public final class PrimitiveRegistry {

    public final Class keyClass;
    public final Class primitiveClass;
    public final PrimitiveFactory factory;

    public PrimitiveRegistry(Class keyClass, Class primitiveClass, PrimitiveFactory factory) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.factory = factory;
    }
}

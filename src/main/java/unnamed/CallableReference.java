/*
 * Stores a function's receiver, owning class, name and signature. Subclasses build its reflection
 * object in computeReflected.
 */
package unnamed;

/** A reference to a function by owner, name and JVM signature. */
public abstract class CallableReference {

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /**
     * The only mutable field, so that a computed reflection can be stored after construction.
     */
    public FunctionReflection reflected;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Object getOwner() {
        return this.owner;
    }

    public abstract FunctionReflection computeReflected();
}

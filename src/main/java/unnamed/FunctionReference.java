/*
 * Represents a function reference that adds a kind code to CallableReference and supplies
 * identity, hashing and text. Two FunctionReference objects are equal when name, signature,
 * receiver and owner all match; any other FunctionReflection is asked to compare itself with the
 * reflected form. toString prints the reflected form's text, or a fallback message when that form
 * is this reference.
 */
package unnamed;

public abstract class FunctionReference extends CallableReference implements Kinded, FunctionReflection, Reflective {
    public final int kind;

    /**
     * Bit 0 of flags becomes the boolean passed to the superclass; the trailing int is not read
     * here.
     */
    public FunctionReference(int kind, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.kind = kind;
    }

    public FunctionReference(int kind, Class owner, String name, String signature, int flags) {
        // Supplies CallableConstants.NO_RECEIVER as the receiver and 0 for the trailing argument.
        this(kind, CallableConstants.NO_RECEIVER, owner, name, signature, flags, 0);
    }

    @Override  // unnamed.Kinded
    public final int getKind() {
        return this.kind;
    }

    @Override  // unnamed.CallableReference
    public final FunctionReflection computeReflected() {
        // The reflected form is the reference itself, so equals and toString get this object back
        // from it.
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if((other instanceof FunctionReference)) {
            return this.name.equals(((FunctionReference)other).name) && this.signature.equals(((FunctionReference)other).signature) && this.receiver.equals(((FunctionReference)other).receiver) && this.getOwner().equals(((FunctionReference)other).getOwner());
        }

        if((other instanceof FunctionReflection)) {
            // The reflected form is computed lazily and cached in the shared field.
            FunctionReflection reflected = this.reflected;
            if(reflected == null) {
                reflected = this.computeReflected();
                this.reflected = this;
            }

            // The comparison is delegated to the other object, which receives the reflected form.
            return other.equals(reflected);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        this.getOwner();
        // Combines owner, name and signature with multiplier 31 and leaves the receiver out; equal
        // references still hash alike, since equals compares every hashed field.
        return (this.getOwner().hashCode() * 0x1F + this.name.hashCode()) * 0x1F + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        FunctionReflection reflected = this.reflected;
        if(reflected == null) {
            reflected = this.computeReflected();
            this.reflected = this;
        }

        // Only a cached reflected form other than this reference supplies its own text.
        if(reflected != this) {
            return reflected.toString();
        }

        String name = this.name;
        // The name <init> marks a constructor reference and gets constructor wording instead of
        // the function name.
        if("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }

        return StringBuilders.concat("function ", name, " (Kotlin reflection is not available)");
    }
}

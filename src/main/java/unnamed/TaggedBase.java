/*
 * ContinuationBase with a fixed kind code; toString renders through LambdaRenderer when there is
 * no delegate and otherwise uses the inherited text.
 */
package unnamed;

public abstract class TaggedBase extends ContinuationBase implements Kinded {

    public final int kind;

    public TaggedBase(int kind, Scope scope) {
        super(scope);
        this.kind = kind;
    }

    @Override  // unnamed.Kinded
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        return this.delegate == null ? LambdaRenderer.render(this) : super.toString();
    }
}

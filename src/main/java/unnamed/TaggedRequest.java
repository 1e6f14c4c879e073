/*
 * A RequestBase for a TransitionFragment and a tag, adding no behaviour of its own.
 */
package unnamed;

public final class TaggedRequest extends RequestBase {
    public TaggedRequest(TransitionFragment fragment, String tag) {
        super(fragment, tag);
    }
}

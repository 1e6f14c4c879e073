package unnamed;

/** A fragment a strict-mode request names. */
public class TransitionFragment {
}

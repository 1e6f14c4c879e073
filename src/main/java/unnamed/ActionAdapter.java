package unnamed;

/**
 * Shared action; kind says what target holds. Kind 5: a ReplySink that takes a reply's outcome;
 * kind 7: the usage channel's handler, opening a usage-access settings screen (or throwing).
 */
public final class ActionAdapter {

    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void invoke(Object argument) {
        switch (kind) {
            case 5:
                ((ReplySink) target).accept(argument);
                return;
            case 7: {
                UsageChannelHandler handler = (UsageChannelHandler) target;
                handler.activity.startActivity(((SettingsTarget) argument).intent(handler.activity));
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}

package unnamed;

/** A one-argument action; kind 7 opens a settings screen for usage access (or throws). */
public final class ActionAdapter {

    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Object invoke(Object value) {
        switch (this.kind) {
            case 7: {
                UsageChannelHandler handler = (UsageChannelHandler) this.target;
                handler.activity.startActivity(((SettingsTarget) value).intent(handler.activity));
                return null;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}

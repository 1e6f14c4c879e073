package unnamed;

import java.util.List;

/**
 * Dart's reply to a pigeon message: [code, message, details] is a failure, another list a success,
 * null a channel error. The action gets null on success, the BillingError otherwise.
 */
public final class ReplyHandler implements MessageReply {

    private final ActionAdapter action;
    private final String channelName;
    public final int kind;

    public ReplyHandler(ActionAdapter action, String channelName, int kind) {
        this.action = action;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            action.invoke(new BillingError("channel-error",
                    "Unable to establish connection on channel: '" + channelName + "'.", ""));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            action.invoke(new BillingError((String) error.get(0), (String) error.get(1), (String) error.get(2)));
        } else {
            action.invoke(null);
        }
    }
}

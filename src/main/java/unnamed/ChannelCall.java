package unnamed;

import java.util.Map;

/** A method channel call: a method name and its arguments. */
public final class ChannelCall {

    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument of a map of arguments; null when absent. */
    public Object argument(String key) {
        return this.arguments instanceof Map ? ((Map) this.arguments).get(key) : null;
    }
}

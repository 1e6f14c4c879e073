/*
 * Handles one method channel call and answers through its CallResult.
 */
package unnamed;

public interface CallHandler {

    void onMethodCall(ChannelCall call, CallResult result);
}

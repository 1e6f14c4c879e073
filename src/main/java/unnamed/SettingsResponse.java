/*
 * Wraps a settings check answer in the nested Result, whose states tell whether GPS and network
 * location are usable.
 */
package unnamed;

/** The answer to a location-settings check. */
public final class SettingsResponse {

    public static final class Result {

        public final SettingsStates states;

        public Result(SettingsStates states) {
            this.states = states;
        }
    }

    public final Result result;

    public SettingsResponse(Result result) {
        this.result = result;
    }
}

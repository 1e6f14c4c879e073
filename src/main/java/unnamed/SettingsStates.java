package unnamed;

/** Which location sources the device can use. */
public final class SettingsStates {

    public final boolean gpsUsable;
    public final boolean networkUsable;

    public SettingsStates(boolean gpsUsable, boolean networkUsable) {
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }
}

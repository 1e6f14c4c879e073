package unnamed;

import android.location.Location;

/** Receives positions, or an error code (see ErrorInfo). */
public interface PositionCallbacks {

    void onPosition(Location location);

    void onError(int code);
}

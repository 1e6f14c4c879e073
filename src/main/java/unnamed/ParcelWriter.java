/*
 * Serializes the two request types field by field. The service reads fields by position, so the
 * write order here is the wire format and must not change: type first, tag last. A null
 * PendingIntent is allowed through writePendingIntentOrNullToParcel.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

/** Writes the location service's requests into a Parcel, field by field in constructor order. */
public abstract class ParcelWriter {

    public static void write(Parcel parcel, CallbackRequest request) {
        parcel.writeInt(request.type);
        parcel.writeStrongBinder(request.listener);
        parcel.writeStrongBinder(request.callback);
        PendingIntent.writePendingIntentOrNullToParcel(request.pendingIntent, parcel);
        parcel.writeString(request.tag);
    }

    public static void write(Parcel parcel, RequestParcel request) {
        parcel.writeInt(request.type);
        // writeParcelable records the class name before the contents so the reader can rebuild the
        // request; flags 0 asks for no special handling.
        parcel.writeParcelable(request.request, 0);
        parcel.writeStrongBinder(request.listener);
        parcel.writeStrongBinder(request.callback);
        PendingIntent.writePendingIntentOrNullToParcel(request.pendingIntent, parcel);
        parcel.writeStrongBinder(request.resultCallback);
        parcel.writeString(request.tag);
    }
}

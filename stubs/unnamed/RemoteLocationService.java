// Stands for the Google Play services location service behind its Binder: it reads a request to
// remove location updates (code 89 tagged, 59 older) and answers success on the callback Binder
// the request carries.
package unnamed;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteLocationService extends Binder {

    // What the last request asked for.
    public int code;
    public IBinder removed;
    public String tag;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(LocationService.DESCRIPTOR);
        this.code = code;
        data.readInt();
        IBinder answerTo;
        String descriptor;
        if (code == 89) {
            data.readStrongBinder();
            this.removed = data.readStrongBinder();
            PendingIntent.readPendingIntentOrNullFromParcel(data);
            this.tag = data.readString();
            answerTo = data.readStrongBinder();
            descriptor = StatusCallback.DESCRIPTOR;
        } else {
            data.readParcelable(null);
            data.readStrongBinder();
            this.removed = data.readStrongBinder();
            PendingIntent.readPendingIntentOrNullFromParcel(data);
            answerTo = data.readStrongBinder();
            this.tag = data.readString();
            descriptor = CompletionCallback.DESCRIPTOR;
        }
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(descriptor);
        answer.writeInt(0);
        answerTo.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, IBinder.FLAG_ONEWAY);
        answer.recycle();
        return true;
    }
}

/*
 * Base for Binder proxies. obtainParcel starts a parcel with the interface descriptor. transact
 * sends the parcel one way with no reply parcel and then recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A proxy to a remote service: parcels start with its interface token and go out one way. */
public abstract class BinderClient {

    public final IBinder binder;
    public final String descriptor;
    public final int transactionCode;

    public BinderClient(IBinder binder, String descriptor, int transactionCode) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.transactionCode = transactionCode;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final void transact(Parcel data, int code) {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side to handle the call.
            this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException is rethrown as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            // The parcel is recycled even when sending fails, so callers must not use it
            // afterwards.
            data.recycle();
        }
    }
}

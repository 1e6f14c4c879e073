package unnamed;

import android.os.Binder;

/** A listener registered with the location service: the callback Binder the service knows it by. */
public final class ListenerRecord extends Binder {

    public final ListenerWrapper wrapper;

    public ListenerRecord(MethodCall listener) {
        this.wrapper = new ListenerWrapper(new ListenerSlot(listener));
    }
}

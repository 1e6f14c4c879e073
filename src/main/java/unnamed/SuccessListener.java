package unnamed;

/** Called with a task's result once it succeeds. */
public interface SuccessListener {

    void onLocationChanged(Object value);
}

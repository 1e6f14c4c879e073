package unnamed;

/** A task that runs once and returns its result. */
public interface fw {

    Object a();
}

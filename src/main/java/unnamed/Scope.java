package unnamed;

/** The continuation a suspended block resumes when it completes. */
public interface Scope {
}

package unnamed;

/** Marks a function-like object that Kotlin reflection may describe. */
public interface Reflective {
}

package unnamed;

/** A message-typed field of a generated message. */
public final class FieldInfo {
}

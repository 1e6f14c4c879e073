/*
 * Immutable composite key of listener, event source and string key for use in hash maps. The hash
 * is computed once in the constructor from all three fields, and equality compares the same three
 * fields with NullSafeObjects.equal.
 */
package unnamed;

import java.util.Arrays;

public final class ListenerKey {

  public final MethodCall listener;
  public final String key;
  public final int hash;
  public final EventSource source;

  public ListenerKey(MethodCall listener, EventSource source, String key) {
    this.listener = listener;
    this.source = source;
    this.key = key;
    this.hash = Arrays.hashCode(new Object[]{listener, source, key});
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != null && obj != this) {
      if (!(obj instanceof ListenerKey)) {
        return false;
      } else {
        ListenerKey other = (ListenerKey)obj;
        if (!NullSafeObjects.equal(this.listener, other.listener)) {
          return false;
        } else if (!NullSafeObjects.equal(this.source, other.source)) {
          return false;
        } else {
          return NullSafeObjects.equal(this.key, other.key);
        }
      }
    } else {
      // Reached for null, giving false, or for the same object, giving true.
      return obj != null;
    }
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }
}

package unnamed;

import java.util.Arrays;

public final class ListenerKey {

  public final MethodCall listener;
  public final String key;
  public final int hash;
  public final EventSource source;

  public ListenerKey(MethodCall listenerKey, EventSource source, String key) {
    this.listener = listenerKey;
    this.source = source;
    this.key = key;
    this.hash = Arrays.hashCode(new Object[]{listenerKey, source, key});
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
      return obj != null;
    }
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }
}

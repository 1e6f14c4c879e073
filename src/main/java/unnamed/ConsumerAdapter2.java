package unnamed;

/**
 * Shared consumer; {@code kind} says what {@code target} holds.
 * Kind 6: the class loader the window extensions are loaded through.
 */
public final class ConsumerAdapter2 {
    public final int kind;
    public final Object target;

    public ConsumerAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

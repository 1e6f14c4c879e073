package unnamed;

/** Three values. */
public final class iv0 {

    public final Object a;
    public final Object b;
    public final Object c;

    public iv0(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

// Stand-in for the Play Billing library's shaded Guava RegularImmutableList: an array-backed list.
package unnamed;

public final class RegularDefaults extends Defaults {

    public static final RegularDefaults empty = new RegularDefaults(new Object[0]);

    private final Object[] items;

    RegularDefaults(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

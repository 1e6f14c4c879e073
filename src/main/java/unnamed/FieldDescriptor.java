package unnamed;

import java.util.Map;

/** A field an encoder writes: its JSON name and its properties by property class. */
public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}

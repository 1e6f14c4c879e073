package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects header fields in order for a Headers. */
public final class HeadersBuilder {

    public final List<String> namesAndValues = new ArrayList<>();

    public Headers build() {
        return new Headers(this.namesAndValues.toArray(new String[0]));
    }
}

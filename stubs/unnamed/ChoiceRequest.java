// Stand-in for the Play Billing library's InAppMessageParams: the message categories to show.
package unnamed;

import java.util.Set;

public final class ChoiceRequest {

    public final Set categories;

    public ChoiceRequest(Set categories) {
        this.categories = categories;
    }
}

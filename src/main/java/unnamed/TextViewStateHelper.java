package unnamed;

import android.widget.TextView;

/**
 * Binding adapter: marks a text as selected, so its state colours follow the bound flag.
 */
public class TextViewStateHelper {

    public static void setState(TextView view, boolean state) {
        // The state_selected entries of a colour state list follow this flag.
        view.setSelected(state);
    }
}

package unnamed;

import android.view.View;

/**
 * A binding's click listener: tells its host which bound view was clicked.
 */
public class ClickListenerImpl implements View.OnClickListener {
    private final ClickListenerHost host;
    /**
     * Passed back unchanged, so one host can serve several views.
     */
    private final int sourceId;

    public ClickListenerImpl(ClickListenerHost host, int sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        host._internalCallbackOnClick(sourceId, v);
    }

    public interface ClickListenerHost {
        void _internalCallbackOnClick(int sourceId, View v);
    }
}

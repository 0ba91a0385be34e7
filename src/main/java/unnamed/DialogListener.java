package unnamed;

/**
 * Told whether the user agreed to the user agreement.
 */
public interface DialogListener {
    void onAgree();

    void onDisagree();
}

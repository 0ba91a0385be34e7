package unnamed;

/**
 * Posted on EventBus when the sign-in reminders were added to the calendar (open) or removed.
 */
public class PermissionEvent {
    /**
     * Final and set once, so every subscriber reads the same value.
     */
    private final boolean open;

    public PermissionEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}

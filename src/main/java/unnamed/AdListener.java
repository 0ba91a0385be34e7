package unnamed;

/**
 * The screen an ad channel shows its ads for; the ads' results reach the game through EventBus.
 */
public interface AdListener {
}

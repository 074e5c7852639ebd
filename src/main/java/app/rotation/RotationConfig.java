package app.rotation;

/**
 * The URL rotation of an action: its entries sorted by ascending date. A new config has none,
 * so the action keeps its own URL.
 */
public final class RotationConfig {
    public RotationEntry[] entries = new RotationEntry[0];
}

package locator;

/** Where the platform's shared parts are found; made on first use. */
public final class PlatformLocator {
    private static PlatformComponents components;

    private PlatformLocator() {
    }

    public static synchronized PlatformComponents getComponents() {
        if (components == null) {
            components = new PlatformComponents();
        }
        return components;
    }
}

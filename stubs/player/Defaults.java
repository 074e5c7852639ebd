// Stand-in for the player's static holder that its listener events read before calling out.
package player;

public final class Defaults {
    public static int value;
}

// Stand-in for the media library's player implementation (renamed app.player.PlayerHolder) whose static the
// program's copies of its player events (ad.config.ProgressCallback.invoke) read before they call the listener.

package app.player;

public final class PlayerHolder {
    public static int instanceCount;
}

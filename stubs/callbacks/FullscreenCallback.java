// Stand-in for the RenlaRix video player's full-screen change callback, which the program names
// callbacks.FullscreenCallback: ExternalFullscreenControlBridge hands it over when the player's
// full-screen mode starts changing. The stand-in player never changes mode, so nothing calls it.

package callbacks;

public interface FullscreenCallback {
}

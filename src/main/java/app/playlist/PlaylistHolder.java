package app.playlist;

import app.playback.PlaylistController;
import app.runtime.PlaylistStates;

/**
 * An episode's playlist side (SceneState.getInfo()): the controller that requests its play urls
 * for a download.
 */
public class PlaylistHolder extends PlaylistStates {
    public final PlaylistController controller = new PlaylistController();
}

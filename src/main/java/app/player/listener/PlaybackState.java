package app.player.listener;

/** What PlaybackListener is told: the player's status (PlayerCodes names) and where it stands. */
public final class PlaybackState {
    public final int status;
    public final long positionMs;
    public final long durationMs;

    public PlaybackState(int status, long positionMs, long durationMs) {
        this.status = status;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }
}

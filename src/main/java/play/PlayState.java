package play;

import app.data.source.StreamSource;

/** Holds the session's PlayData; SPlayerMngPumper reads and changes it under its own lock. */
public final class PlayState {
    public PlayData data = new PlayData();

    /** The episode's sources, with the selected episode's id set on them and their urls. */
    public final void setSource(StreamSource source) {
        if (source != null && this.data.selectedSourceId > 0L) source.propagateSourceId(this.data.selectedSourceId);
        this.data.source = source;
    }

    /** Forgets everything played, so the next card or package starts afresh. */
    public final void reset() {
        this.data = new PlayData();
    }
}

package app.player.events;

import player.Player;
import util.ReceiverRegistry;

public final class PositionDiscontinuityAction implements ReceiverRegistry.ReceiverCallback {
    public final int positionIndex;

    /**
     * Keeps only the index; both positions and the event time are dropped.
     */
    public PositionDiscontinuityAction(int positionIndex, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.positionIndex = positionIndex;
    }

    @Override
    public final void invoke(Object target) {
        int index = this.positionIndex;
        AnalyticsListener listener = (AnalyticsListener) target;
        // Throws on a null target before the listener call.
        listener.getClass();
        listener.onPositionDiscontinuity(index);
    }
}

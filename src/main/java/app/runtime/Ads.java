package app.runtime;

/**
 * Listener types of the banner and MREC cards.
 */
public final class Ads {

    /**
     * Hears each AdViewer event of a card: the event number (PlayerStates.ServiceState) and the
     * card's scene tag.
     */
    public interface EventSink {
        void onAdEvent(int event, String scene);
    }
}

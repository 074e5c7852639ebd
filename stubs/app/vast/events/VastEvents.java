// Stand-in for the ExploreStack IAB VAST library's VastView event interfaces (named
// app.vast.events.VastEvents in the program): the close button's listener.
package app.vast.events;

public final class VastEvents {

    private VastEvents() {
    }

    public interface CloseListener {
        void onDismissed();

        void onCloseClick();
    }
}

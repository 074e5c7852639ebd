// Stand-in for an ad SDK's session callbacks, which the program names app.session.SessionEvents:
// app.cast2.CaptureRunnable kind 1 (among Chartboost's steps) tells a receiver of a session event.
// The stand-in SDKs open no session, so no event is ever sent.

package app.session;

public final class SessionEvents {
    private SessionEvents() {
    }

    public interface Callback {
    }

    public interface Receiver extends Callback {
        void onEvent();
    }
}

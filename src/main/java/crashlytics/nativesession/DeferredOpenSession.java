package crashlytics.nativesession;

import app.observe.Observable;

import app.observe.Supplier2;

import callback.SessionCallback;

/** A deferred open session call that forwards the call to an underlying delegate. */
public final class DeferredOpenSession  
    implements Observable.Observer {

  /**
   * Captured at construction so the open can be replayed once the controller arrives.
   */
  public final String sessionId;
  public final String sessionName;

  public final long timestamp;
  public final SessionCallback callback;

  /** {@inheritDoc} */
  @Override
  public final void onValue(Supplier2 provider) {
    // Open the session once we've loaded the controller.

    NativeSessionController controller = (NativeSessionController) provider.get();
    // The provider's value must be a NativeSessionController or the cast throws; sessionName is
    // passed as openSession's state argument.
    controller.openSession(sessionId, sessionName, timestamp, callback);
  }

  public DeferredOpenSession(String sessionId,   String sessionName, long timestamp, SessionCallback callback) {
    this.sessionId = sessionId;
    this.sessionName = sessionName;

    this.timestamp = timestamp;
    this.callback = callback;
  }
}

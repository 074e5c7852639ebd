// Stand-in for an ad SDK's dispatcher (renamed scheduling.Dispatcher) that its container shares
// (ad.config.AdHost.getDispatcher). It dispatches nothing here.

package scheduling;

public final class Dispatcher {
}

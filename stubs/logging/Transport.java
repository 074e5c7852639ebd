// Stand-in for the Criteo SDK's logger of bid events (renamed logging.Transport) that its container shares. It logs
// nothing.

package logging;

public final class Transport {
}

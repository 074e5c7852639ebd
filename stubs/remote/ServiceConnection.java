// Stand-in for the Amazon Fling SDK's connection callbacks holder (package renamed remote), which the adapter hands to
// each connection it opens.

package remote;

public final class ServiceConnection {
    private ServiceConnection() {
    }

    public static class Callbacks {
    }
}

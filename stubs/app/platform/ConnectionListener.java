// Stand-in for the WhisperLink SDK's platform connection listener (package renamed app.platform): told when the
// platform connects, disconnects, fails to connect, or has a connection event.

package app.platform;

public interface ConnectionListener {
    void onConnected();

    void onConnectionEvent();

    void onDisconnected();

    void onConnectFailed();
}

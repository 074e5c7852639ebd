// Stand-in for the WhisperLink SDK's registrar Thrift client type (program name app.device2.RegistrarClient), named
// only as the client side of a registrar connection.

package app.device2;

public final class RegistrarClient {
    private RegistrarClient() {
    }
}

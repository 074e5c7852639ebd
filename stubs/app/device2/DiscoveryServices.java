// Stand-in for the WhisperLink SDK's service discovery Thrift service: its client interface
// (DiscoveryClient), its Thrift client (Discovery) and the factory the connections build it with.
// The stand-in client calls nothing on the device.
package app.device2;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;

public final class DiscoveryServices {

    private DiscoveryServices() {
    }

    public interface DiscoveryClient {
    }

    public static class Discovery extends TServiceClient implements DiscoveryClient {

        public Discovery(TProtocol in, TProtocol out) {
            super(in, out);
        }

        public static class Factory implements TServiceClientFactory<Discovery> {

            @Override
            public Discovery getClient(TProtocol prot) {
                return new Discovery(prot, prot);
            }

            @Override
            public Discovery getClient(TProtocol in, TProtocol out) {
                return new Discovery(in, out);
            }
        }
    }
}

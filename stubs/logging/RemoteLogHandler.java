// Stand-in for the Criteo SDK's remote log handler, which its logger factory makes lazily
// (ad.config.RemoteLogProvider) and which would send the SDK's logs to Criteo. Nothing is sent.

package logging;

import com.criteo.publisher.logging.LogMessage;

public final class RemoteLogHandler implements LogHandler {
    @Override
    public void handle(String tag, LogMessage message) {
    }
}

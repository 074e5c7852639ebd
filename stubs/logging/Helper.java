// Stand-in for the Criteo SDK's console log handler (renamed logging.Helper), which its logger factory makes lazily
// (ad.config.LazyProvider). The stand-in writes nothing.

package logging;

import com.criteo.publisher.logging.LogMessage;

public final class Helper implements LogHandler {
    @Override
    public void handle(String tag, LogMessage message) {
    }
}

// Stand-in for the Criteo SDK's log handler type (renamed logging.LogHandler): the SDK's logger
// (logging.Logger2) hands each message to its handlers under the calling class's name.

package logging;

import com.criteo.publisher.logging.LogMessage;

public interface LogHandler {
    void handle(String tag, LogMessage message);
}

// Stand-in for the Criteo SDK's LogMessage: a log level, a message, a log id and a throwable.

package com.criteo.publisher.logging;

public final class LogMessage {
    public LogMessage(int level, String message, String logId, Throwable throwable) {
    }
}

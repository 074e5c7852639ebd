// Stand-in for the Smaato SDK's Logger: the log calls its components make.
package com.smaato.sdk.core.log;

public interface Logger {
    void debug(LogDomain logDomain, String message, Object... args);
    void error(LogDomain logDomain, String message, Object... args);
}

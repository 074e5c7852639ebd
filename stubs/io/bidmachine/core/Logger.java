// Stand-in for the BidMachine SDK's Logger. The SDK logs only when its logging is turned on, which it is not by
// default; the stand-in never turns it on.

package io.bidmachine.core;

public final class Logger {
    public static void log(Throwable throwable) {
    }
}

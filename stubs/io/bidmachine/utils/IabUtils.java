// Stand-in for the BidMachine SDK's IabUtils: mapError turns an IAB library error into the SDK's BMError. The stand-in
// BMError carries no detail, so every error maps to a plain one.

package io.bidmachine.utils;

public final class IabUtils {
    public static BMError mapError(Object error) {
        return new BMError();
    }
}

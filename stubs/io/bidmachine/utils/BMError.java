// Stand-in for the BidMachine SDK's BMError. Callers only pass it along.

package io.bidmachine.utils;

public final class BMError {
}

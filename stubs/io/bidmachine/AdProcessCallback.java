// Stand-in for the BidMachine SDK's AdProcessCallback, through which an ad object reports its progress. Callers only
// name the type.

package io.bidmachine;

public interface AdProcessCallback {
}

// Stand-in for the BidMachine SDK's AdListener, an ad's event listener. Callers only name the type.

package io.bidmachine;

public interface AdListener<AdType> {
}

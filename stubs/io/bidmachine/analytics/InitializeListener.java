// Stand-in for the BidMachine SDK's analytics InitializeListener.

package io.bidmachine.analytics;

public interface InitializeListener {
}

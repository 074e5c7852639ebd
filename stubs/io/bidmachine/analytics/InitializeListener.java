package io.bidmachine.analytics;

// Stand-in for the BidMachine SDK's analytics InitializeListener.
public interface InitializeListener {
}

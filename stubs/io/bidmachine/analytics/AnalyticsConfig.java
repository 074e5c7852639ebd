package io.bidmachine.analytics;

// Stand-in for the BidMachine SDK's analytics AnalyticsConfig; callers only pass it along.
public final class AnalyticsConfig {
}

// Stand-in for the BidMachine SDK's analytics AnalyticsConfig; callers only pass it along.

package io.bidmachine.analytics;

public final class AnalyticsConfig {
}

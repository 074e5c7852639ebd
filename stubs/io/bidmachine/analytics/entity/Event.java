// Stand-in for the BidMachine SDK's analytics Event. Callers only pass it along.

package io.bidmachine.analytics.entity;

public final class Event {
}

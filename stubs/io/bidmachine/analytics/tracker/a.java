// Stand-in for the BidMachine SDK's internal analytics tracker a (its obfuscated name): its step ʼ records an event.
// There is no analytics back end here, so it records nothing.

package io.bidmachine.analytics.tracker;

import io.bidmachine.analytics.entity.Event;

public final class a {
    public static void ʼ(a tracker, Event event) {
    }
}

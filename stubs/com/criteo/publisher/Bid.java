// Stand-in for the Criteo SDK's Bid. The stand-in SDK wins no bid; the constructor's arguments are the ad unit type,
// the publisher id and the response slot, and it keeps none of them.

package com.criteo.publisher;

public final class Bid {
    public Bid(Object adUnitType, Object publisherId, Object slot) {
    }
}

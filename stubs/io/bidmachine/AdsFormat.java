// Stand-in for the BidMachine SDK's AdsFormat: the ad format of a request.

package io.bidmachine;

public enum AdsFormat {
}

package io.bidmachine;

// Stand-in for the BidMachine SDK's AdsFormat: the ad format of a request.
public enum AdsFormat {
}

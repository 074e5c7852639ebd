// Stand-in for the BidMachine SDK's AdsType: the ad kinds the callers name.

package io.bidmachine;

public enum AdsType {
    Banner,
    RichMedia
}

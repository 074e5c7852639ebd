// Stand-in for the Smaato SDK's RewardedRequestError.
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
}

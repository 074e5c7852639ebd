// Stand-in for the Smaato SDK's RewardedRequestError: a rewarded load error.
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
}

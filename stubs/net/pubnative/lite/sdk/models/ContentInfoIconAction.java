// Stand-in for the HyBid SDK's ContentInfoIconAction: what a tap on the content-info icon does. Callers only pass it
// along.

package net.pubnative.lite.sdk.models;

public final class ContentInfoIconAction {
}

// Stand-in for the HyBid SDK's Ad model: its content-info click steps ʻʼʽ and ʼ (obfuscated names). The stand-in SDK
// loads no ad, so no content info is shown and both do nothing.

package net.pubnative.lite.sdk.models;

import android.view.View;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class Ad {
    public static void ʻʼʽ(PNAPIContentInfoView view, ContentInfoIconAction action, View clicked) {
    }

    public static void ʼ(PNAPIContentInfoView view, View clicked) {
    }
}

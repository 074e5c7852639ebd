// Stand-in for the ExploreStack IAB VAST library's VastView, the view that plays a VAST ad, under its obfuscated member
// names: ʻʼʾʿ, its view state (b0, whose ʿ and ʼʾ are the completed flag and the playback position); ʻʼʾʿ(), whether
// playback can restart; ʻʾʿ(), its close and skip step; ʻʼʽʾʿ(), ʾʿ(...) and ʻʼˈ(reason), the steps of a restart;
// ʼ(view), its static-ad click step. The stand-in library plays no ad, so it cannot restart and its steps do nothing.
// Its listener (ʽʾʿ) and request (ʼʾʿ) fields are of types that the program names under its own names
// (app.ads.AdEventListener, app.ads.DeviceInfo); with no ad loaded both stay null.

package com.explorestack.iab.vast.activity;

import android.content.Context;
import android.widget.RelativeLayout;

import app.ads.AdEventListener;
import app.ads.DeviceInfo;

public class VastView extends RelativeLayout {
    public static final class b0 {
        public boolean ʿ;
        public int ʼʾ;
    }

    public final b0 ʻʼʾʿ = new b0();
    public AdEventListener ʽʾʿ;
    public DeviceInfo ʼʾʿ;

    public VastView(Context context) {
        super(context);
    }

    public boolean ʻʼʾʿ() {
        return false;
    }

    public void ʻʾʿ() {
    }

    public void ʻʼʽʾʿ() {
    }

    public void ʾʿ(Object state) {
    }

    public void ʻʼˈ(String reason) {
    }

    public static void ʼ(VastView view) {
    }
}

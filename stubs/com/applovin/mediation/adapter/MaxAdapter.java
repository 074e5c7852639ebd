// Stand-in for the AppLovin MAX SDK's MaxAdapter: callers only name its initialisation listener.

package com.applovin.mediation.adapter;

public interface MaxAdapter {
    interface OnCompletionListener {
    }
}

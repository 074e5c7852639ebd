// Stand-in for the Smaato SDK's ErrorListener.
package com.smaato.sdk.richmedia.mraid.bridge;

public interface ErrorListener {
}

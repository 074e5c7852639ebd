// Stand-in for the Smaato SDK's ErrorListener: a type the app only casts to or passes on.
package com.smaato.sdk.richmedia.mraid.bridge;

public interface ErrorListener {
}

// Stand-in for the AppLovin SDK's bundled ExoPlayer AnalyticsListener (obfuscated b), with its
// EventTime (a). Every callback is a no-op by default, as in the SDK.
package com.applovin.exoplayer2.callbacks;

public interface b {

    final class a {
    }
}

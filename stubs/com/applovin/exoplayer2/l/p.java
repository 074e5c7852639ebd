// Stand-in for the AppLovin SDK's bundled ExoPlayer ListenerSet (obfuscated p): only the event
// interfaces its listeners' lambdas implement.
package com.applovin.exoplayer2.l;

public final class p {

    /** One event sent to one listener. */
    public interface a {
        void invoke(Object listener);
    }

    /** Called with the flags of the events sent in one round. */
    public interface b {
        void invoke(Object listener, m flags);
    }
}

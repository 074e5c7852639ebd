// Stand-in for the Smaato SDK's Lifecycle: its lifecycle and the observer interface that watches it.
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
    public interface Observer {
    }
}

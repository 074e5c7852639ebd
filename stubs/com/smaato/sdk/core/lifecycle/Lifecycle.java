// Stand-in for the Smaato SDK's Lifecycle.
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
    public interface Observer {
    }
}

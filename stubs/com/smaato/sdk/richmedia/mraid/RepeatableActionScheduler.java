// Stand-in for the Smaato SDK's RepeatableActionScheduler.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler {
    public void schedule() { }
}

// Stand-in for the Smaato SDK's RepeatableActionScheduler$1: an anonymous class of RepeatableActionScheduler, which callers reach through its this$0.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler$1 {
    public RepeatableActionScheduler this$0;
}

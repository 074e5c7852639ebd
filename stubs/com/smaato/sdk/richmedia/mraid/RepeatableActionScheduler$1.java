// Stand-in for the Smaato SDK's RepeatableActionScheduler$1.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler$1 {
    public RepeatableActionScheduler this$0;
}

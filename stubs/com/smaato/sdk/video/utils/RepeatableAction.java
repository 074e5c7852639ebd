// Stand-in for the Smaato SDK's RepeatableAction.
package com.smaato.sdk.video.utils;

public interface RepeatableAction {
    interface Listener {
        void doAction();
    }
}

// Stand-in for the RenlaRix SDK's BaseContentController, with its ContentListener: its step ʻ (obfuscated name) hands
// the content to the listener. The stand-in SDK shows no full-screen content, so the step does nothing.

package com.renlarix.sdk.fullscreen;

public final class BaseContentController {
    public interface ContentListener {
    }

    public static void ʻ(BaseContentController controller, ContentListener listener) {
    }
}

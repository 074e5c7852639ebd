// Stand-in for the Smaato SDK's VastElementPresentationManager: the preparer of a VAST icon or companion.
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public interface VastElementPresentationManager {
    void prepare(VastElementView vastElementView, Consumer<VastElementException> consumer);
}

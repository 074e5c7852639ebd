// Stand-in for the Smaato SDK's VastElementLoadingException: a failure to load a VAST icon or companion.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementLoadingException extends VastElementException {
    public VastElementLoadingException(String message) {
        super(message);
    }
}

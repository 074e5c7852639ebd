// Stand-in for the Smaato SDK's VastElementException: a failure to show a VAST icon or companion.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException extends Exception {
    public VastElementException(String message) {
        super(message);
    }
}

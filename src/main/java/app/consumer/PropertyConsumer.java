/*
 * Applies the accepted value to a target bound at construction, chosen by kind. Kind 0 forwards
 * orientation properties and a callback to MraidInteractor.ʼʽ, kind 1 sets a companion's rendering
 * mode, and any other kind sets a JavaScript resource's API framework.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class PropertyConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public PropertyConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // For kind 1 and up the argument must be a String. A null argument passes the cast and
        // reaches the setter unchanged.
        switch (kind) {
            case 0:
                MraidInteractor.ʼʽ((MraidOrientationProperties) target, (MraidInteractor.Callback) object);
                break;
            case 1: {
                Companion.Builder builder = (Companion.Builder) target;
                builder.setRenderingMode((String) object);
                break;
            }
            default: {
                JavaScriptResource.Builder builder = (JavaScriptResource.Builder) target;
                builder.setApiFramework((String) object);
                break;
            }
        }
    }
}

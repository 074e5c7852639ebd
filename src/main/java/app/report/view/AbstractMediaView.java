/*
 * Base view for media panels that logs a "shown" event when attached to a window and a "hidden"
 * event when detached. Each event carries the current media's id and type if media is set.
 * Subclasses supply the view type and key. The handler and the media come in through setters, so
 * media must be set before attachment for the "shown" event to include it.
 */
package app.report.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.types.QosTier;

import app.user.config.PlayPackage;

import app.analytics.events.PanEvents;

import app.ui.common.ActionHandler;

import app.download.logging.AppLogger;


public abstract class AbstractMediaView extends ConstraintLayout implements QosTier {
    
    public ActionHandler callback;
    
    public PlayPackage playMedia;
    
    public AbstractMediaView(@NonNull
    Context context) {
        super(context);
    }
    
    /**
     * Final so subclasses cannot skip the lifecycle logging; they still get the attach callback
     * through the superclass chain.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLogger.AppLogSink params = new AppLogger.AppLogSink();
        PlayPackage media = playMedia;
        // Without media the event is still logged, only with empty parameters.
        if (media != null) {
            params.setMediaId(media.packageId.value);
            params.dataType.setValue(String.valueOf(playMedia.packageType.value));
        }
        PanEvents.logPanLife(this, "shown", params);
    }
    
    /**
     * Mirrors the attach logging so every shown event can be paired with a hidden one for the same
     * media.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.AppLogSink params = new AppLogger.AppLogSink();
        PlayPackage media = playMedia;
        if (media != null) {
            params.setMediaId(media.packageId.value);
            params.dataType.setValue(String.valueOf(playMedia.packageType.value));
        }
        PanEvents.logPanLife(this, "hidden", params);
    }
    
    public abstract int getViewType();
    
    @Override
    public abstract String getKey();
    
    public void setCallback(ActionHandler callback) {
        this.callback = callback;
    }
    
    /**
     * Only updates the field; a view that is already attached keeps the media it logged until it
     * is detached.
     */
    @UiThread
    public void setPlayMedia(PlayPackage playMedia) {
        this.playMedia = playMedia;
    }
}

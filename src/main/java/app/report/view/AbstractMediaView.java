package app.report.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.KeyedView;

import app.user.config.PlayPackage;

import analytics.ViewEvents;

import callbacks.MediaViewCallback;

import media.MediaItem;

import params.EventParams;

/**
 * Base for keyed media views that log "shown" and "hidden" events as they enter and leave the
 * window.
 */
public abstract class AbstractMediaView extends ConstraintLayout implements KeyedView {
    
    public MediaViewCallback callback;
    
    public PlayPackage playMedia;
    
    public AbstractMediaView(@NonNull
    Context context) {
        super(context);
    }
    
    /**
     * Fires on every attach; media id and type are added only when playMedia is set.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventParams.Builder params = new EventParams.Builder();
        MediaItem media = playMedia;
        if (media != null) {
            params.mediaId(media.getMediaId());
            params.mediaType(playMedia.getMediaType());
        }
        ViewEvents.track(this, "shown", params);
    }
    
    /**
     * Mirrors the attach event so each "shown" gets a matching "hidden" with the same parameters.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventParams.Builder params = new EventParams.Builder();
        MediaItem media = playMedia;
        if (media != null) {
            params.mediaId(media.getMediaId());
            params.mediaType(playMedia.getMediaType());
        }
        ViewEvents.track(this, "hidden", params);
    }
    
    public abstract int getViewType();
    
    @Override
    public abstract String getKey();
    
    public void setCallback(MediaViewCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Must run on the UI thread; the new value only affects events logged at the next attach or
     * detach.
     */
    @UiThread
    public void setPlayMedia(PlayPackage playMedia) {
        this.playMedia = playMedia;
    }
}

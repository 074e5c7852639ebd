/*
 * On click, and only when the view's ʻʼʾʿ check passes, resets two fields of the view's state
 * object to false and 0. It then calls three view methods in turn, the last one tagged
 * "restartPlayback".
 */
package app.vast.click;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class RestartPlaybackClickListener implements View.OnClickListener {
    public final VastView view;

    @Override
    public final void onClick(View view) {
        VastView vastView = this.view;
        if (vastView.ʻʼʾʿ()) {
            VastView.b0 viewState = vastView.ʻʼʾʿ;
            viewState.ʿ = false;
            viewState.ʼʾ = 0;
            vastView.ʻʼʽʾʿ();
            vastView.ʾʿ(vastView.ʼʾʿ.ʽ.ʿ);
            vastView.ʻʼˈ("restartPlayback");
        }
    }

    public RestartPlaybackClickListener(VastView vastView) {
        this.view = vastView;
    }
}

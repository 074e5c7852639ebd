/*
 * Runnable that performs one of three deferred actions chosen by kind, with first and second
 * holding its arguments. Kind 0 hands a streaming object and a latch to a static RTPStreaming
 * helper. Kind 1 binds a playlist to a download row view and refreshes its title, status text,
 * percentage, progress bar and action icon. Any other kind passes a position and an item, unpacked
 * from a Pair, to the share screen's item handler.
 */
package com.connectsdk.service.webos.lgcast.common.streaming;

import android.util.Pair;
import android.view.View;

import java.util.concurrent.CountDownLatch;

import media.download.PlaylistTask;
import media.download.DownloadTask;
import media.download.StatusNames;
import downloadview.DownloadItemView;
import app.social.flow.ShareFlow;
import shareui.ShareFlowScreen;

public final class RtpProgressRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RtpProgressRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                RTPStreaming.ʼ((RTPStreaming) first, (CountDownLatch) second);
                break;

            case 1:
                DownloadItemView.ProgressListener listener = (DownloadItemView.ProgressListener) first;
                PlaylistTask playlist = (PlaylistTask) second;
                DownloadItemView view = listener.view;
                // The playlist is stored even when null; the refresh below is skipped if either
                // the task or the container is missing.
                view.task = playlist;
                if (view.task != null && view.container != null) {
                    // Only the first URL's download drives the row; an empty playUrls list throws
                    // IndexOutOfBoundsException here.
                    DownloadTask track = playlist.playUrls.get(0);
                    int status = track.getStatus();
                    view.titleText.setText(view.task.title.value);
                    // A status with no entry in the map gives a null icon, and the equals call
                    // below then throws NullPointerException.
                    String icon = StatusNames.codes.get(status);
                    // Text is reset only when it differs, which skips redundant setText calls.
                    if (!icon.equals(view.statusText.getText().toString())) {
                        view.statusText.setText(icon);
                    }
                    int pricePerHour = 0;
                    // A zero total leaves the value at 0 and avoids dividing by zero. The product
                    // is computed in long before the cast, so current 250 and total 1000 give
                    // 250*100/1000 = 25.
                    if (track.getTotal() != 0L) {
                        pricePerHour = (int) (track.current.value.longValue() * 100L / track.getTotal());
                    }
                    String price = androidx.constraintlayout.core.u2bb_2.ʻʼ("", pricePerHour, "%");
                    if (!price.equals(view.percentText.getText().toString())) {
                        view.percentText.setText(price);
                    }
                    if (pricePerHour != view.progressBar.getProgress()) {
                        view.progressBar.setProgress(pricePerHour);
                    }
                    // Status 8 switches the bar to the alternate drawable; every other status
                    // restores the default one.
                    if (status == 8) {
                        view.progressBar.setProgressDrawable(view.altProgressDrawable);
                    } else {
                        view.progressBar.setProgressDrawable(view.defaultProgressDrawable);
                    }
                    // Status 7 hides the action icon. Statuses 0, 1, 6 and 8 fall through to the
                    // play icon. Any other status sets the pause icon and leaves the switch
                    // through the break.
                    if (status == 7) {
                        view.actionIcon.setVisibility(View.INVISIBLE);
                    } else {
                        if (status != 0) {
                            if (status != 1) {
                                if (status != 6) {
                                    if (status != 8) {
                                        view.actionIcon.setImageResource(gb.coolarabia.Tm.R.drawable.ic_player_pause);
                                        break;
                                    }
                                }
                            }
                        }
                        view.actionIcon.setImageResource(gb.coolarabia.Tm.R.drawable.ic_player_play);
                    }
                }
                break;

            default:
                // The Pair carries the position as an Integer in first and the item in second;
                // unboxing throws if first is null.
                ShareFlowScreen.ItemCallback callback = (ShareFlowScreen.ItemCallback)this.first;
                Pair printfData = (Pair)this.second;
                callback.outer.itemHandler.onItemChanged((Integer)printfData.first, (ShareFlow.ShareFlowItem)printfData.second);
                break;
        }
    }
}

/*
 * Prepares the manager's VideoPlayer2 before playback. It restores the saved position from the
 * cached PlaybackRecord, resets the state handler with the given package, applies the app's resize
 * mode, and logs the result.
 */
package app.splayer;

import app.runtime.CacheStates;

import app.user.config.PlayPackage;

import app.data.source.Episode;

import app.data.source.PromoSlot;

import app.player.VideoPlayer2;

import app.playback.PlaybackRecord;

import feedback.FeedbackApi;

public final class PlayMediaTask implements Runnable {

    public final SPlayerMngPumper player;
    public final PromoSlot mediaSource;
    public final Episode track;
    public final PlayPackage item;

    public PlayMediaTask(SPlayerMngPumper player, PromoSlot mediaSource, Episode track, PlayPackage item) {
        this.player = player;
        this.mediaSource = mediaSource;
        this.track = track;
        this.item = item;
    }

    @Override
    public void run() {
        SPlayerMngPumper mng = player;
        PromoSlot mediaSource = this.mediaSource;
        Episode playItem = this.track;
        PlayPackage item = this.item;

        // 记录播放信息的上一条记录
        long lastPosition = 0L;
        PlaybackRecord lastRecord = CacheStates.cache().findEntry(mediaSource.getPackageId());
        // The saved position is reused only when the record for this package has the same sid as
        // the episode; a record for another episode gives 0.
        if (lastRecord != null && lastRecord.getSid() == playItem.getSid()) {
            lastPosition = lastRecord.position.value; // 上次播放位置
        }

        VideoPlayer2 playerPump = mng.pumper;
        if (item != null) {

            // 状态调整，先重置状态（状态为 1 或 10 时不处理）
            int status = playerPump.stateHandler.getStatus();
            // Statuses 1 and 10 skip the reset, so the package, the retry count and the posted
            // event all stay unchanged.
            if (status != 1 && status != 10) {
                playerPump.eventLogger = item;
                playerPump.retryCount = 0;        // 清空错误状态重试次数

                playerPump.stateHandler.adController = item;
                // adController is set before postEvent(1), so the new package is already in place
                // when the event is posted.
                playerPump.stateHandler.postEvent(1);
            }
        }

        // 设置上次的播放时长
        playerPump.setPosition(lastPosition);

        // 更新播放积木，按app设置更新，播放器只是应用一下即可
        VideoPlayer2 pumper = this.player.pumper;
        int snapMode = FeedbackApi.getInstance().getSnapshot().action.resizeMode.value;
        // The mode is always kept in stateValue, but it is applied to playerView only when a view
        // is attached.
        pumper.stateValue = snapMode;
        if (pumper.playerView != null) {
            pumper.playerView.setResizeMode(snapMode);
        }
        mng.log("will play media position:" + lastPosition + " info:" + item.toJsonString());
    }
}

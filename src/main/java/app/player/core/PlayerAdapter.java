package app.player.core;

import com.google.android.exoplayer2.ExoPlayer;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.device.DeviceInfo;
import app.player2.AdPlayerManager;
import app.runtime.PlayerCodes;
import app.runtime.StatsReporter;
import app.user.config.PlayPackage;
import json.JsonModel;

public final class PlayerAdapter extends StatusTracker<PlayerCodes.PlayerStateListener> implements DeviceInfo.Callback {
    public PlayPackage adController;
    public String title;

    public PlayerAdapter() {
        super("PPlayer");
    }

    @Override // app.cache.StatusTracker
    public final String eventName(int i) {
        return PlayerCodes.PlayerEventCode.stateNames.get(i);
    }

    @Override // app.cache.StatusTracker
    public final StateHolder createState() {
        // Each call builds a fresh table whose callback routes results back to this adapter's
        // onResult.
        StateTable list = new StateTable();
        DeviceInfo playerStateCallback = new PlayerStateCallback();
        playerStateCallback.callback = this;
        list.setListener(playerStateCallback);
        return list;
    }

    @Override // app.cache.StatusTracker
    public final void onStatusChanged(int i, int i2, int i3, String str) {
        super.onStatusChanged(i, i2, i3, str);
        // Listeners get the new pair only after the superclass has handled the change.
        notifyListeners(new ActivityHolder(i2, i3));
    }

    @Override // app.device.DeviceInfo.Callback
    public final void onResult(int i, StatsReporter.ReportEvent dataNoOp) {
        // Without an adController, the event is left unchanged.
        JsonModel jsonModel = this.adController;
        if (jsonModel != null) {
            dataNoOp.setDataBrief(jsonModel.toJsonString());
            dataNoOp.setDataUrl(this.adController.getPlayUrl());
            // Only result 8 also records the title as error data.
            if (i == 8) {
                dataNoOp.setDataError(this.title);
            }
        }
    }

    /**
     * The progress poll's step (DispatchTask, on the main thread): a player that plays on while the
     * table still says ready (as after a rebuffer) moves it on to play. It never posts pause, and
     * from pause nothing moves, so a pause the user asked for holds.
     */
    public final void update() {
        ExoPlayer player = AdPlayerManager.getInstance().controller.getPumper().player;
        if (player != null && player.isPlaying() && getStatus() == 3) {
            postEvent(4);
        }
    }

    @Override // app.cache.StatusTracker
    public final String stateName(int i) {
        return PlayerCodes.PlayerStatusEventCode.stateNames.get(i);
    }
}

/*
 * Tracks the current, minimum and maximum volume of each stream in ActionButton.Streams.ids and
 * tells listeners when any of them change. When the status becomes 1 it gets the AudioManager,
 * builds one ActionButton per stream, reads all volumes and posts event 2; status 3 rereads them.
 * onAction(2, 5) also posts event 2. Every status change is passed on to listeners after this
 * handling.
 */
package app.volume;

import android.media.AudioManager;
import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import ad.config.VolumeChangedEvent;

import app.billing.NameTables;

import app.cache.StateHolder;

import app.cache.StatusTracker;

import app.common.AppInfo;

import app.runtime.ActionStates;

import app.session.AppSession;

import app.user.config.ActionButton;

public final class VolumePumper extends StatusTracker<NameTables.Listener> implements ActionStates.ActionListener {
    public AudioManager audioManager = null;
    /**
     * Keyed by stream id and null until status 1 is handled, so pumpVolumes must not run before
     * then.
     */
    public HashMap streams = null;

    public VolumePumper() {
        super("VolumeMng$Pumper");
        AppSession.getInstance().store.addListener(this);
        // Event 1 reads the streams, so they exist before the first gesture asks for them.
        postEvent(1);
    }

    @Override
    public final String eventName(int i) {
        return NameTables.PumperNames.eventNames.get(i);
    }

    @Override
    public final StateHolder createState() {
        return new VolumeSteps();
    }

    public final void pumpVolumes() {
        // Refreshes the cached limits and volume of every stream, then notifies once per changed stream.
        HashSet hashSet = new HashSet();
        Iterator it = this.streams.keySet().iterator();
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            ActionButton actionButton = (ActionButton) this.streams.get(Integer.valueOf(intValue));
            if (actionButton != null) {
                // Limits are refetched only while the cached value is 0 or less. For example, a
                // cached max of 15 is kept even if the system later reports another value, while a
                // cached 0 is replaced.
                if (actionButton.maxVolume.value.intValue() <= 0) {
                    // Without an AudioManager every reading falls back to 0.
                    int streamMaxVolume = this.audioManager != null ? this.audioManager.getStreamMaxVolume(intValue) : 0;
                    if (streamMaxVolume != actionButton.maxVolume.value.intValue()) {
                        actionButton.maxVolume.setValue(streamMaxVolume);
                        hashSet.add(actionButton);
                    }
                }
                if (actionButton.getMinVolume() <= 0) {
                    // getStreamMinVolume exists only from Android P (API 28), so older devices
                    // report 0 as the minimum.
                    int streamMinVolume = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this.audioManager != null) ? this.audioManager.getStreamMinVolume(intValue) : 0;
                    if (streamMinVolume != actionButton.getMinVolume()) {
                        actionButton.minVolume.setValue(streamMinVolume);
                        hashSet.add(actionButton);
                    }
                }
                int streamVolume = this.audioManager != null ? this.audioManager.getStreamVolume(intValue) : 0;
                if (streamVolume != actionButton.volume.value.intValue()) {
                    actionButton.volume.setValue(streamVolume);
                    hashSet.add(actionButton);
                    log("changed volume:" + actionButton.getVolumeNumber() + " prog:" + actionButton.getProgress());
                }
            }
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            notifyListeners(new VolumeChangedEvent((ActionButton) it2.next()));
        }
    }

    @Override
    public final void onStatusChanged(int i, int i2, int i3, String str) {
        super.onStatusChanged(i, i2, i3, str);
        // Status 1 builds a fresh map with one ActionButton per id, reads the volumes, then posts
        // event 2. A duplicate id in the list keeps only its last button.
        if (i2 == 1) {
            this.audioManager = (AudioManager) AppInfo.getApplication().getSystemService("audio");
            this.streams = new HashMap();
            for (Integer num : ActionButton.Streams.ids) {
                int intValue = num.intValue();
                this.streams.put(Integer.valueOf(intValue), new ActionButton(intValue));
            }
            pumpVolumes();
            postEvent(2);
        } else if (i2 == 3) {
            pumpVolumes();
        }
        // This runs for every status after the volume work above, so any VolumeChangedEvent
        // reaches listeners before this status notice.
        notifyListeners(new com.ironsource.mediationsdk.u2bb_2(i2, i3));
    }

    @Override
    public final void onAction(int i, int i2) {
        if (i == 2 && i2 == 5) {
            postEvent(2);
        }
    }

    @Override
    public final String stateName(int i) {
        return NameTables.StateNames.stateNames.get(i);
    }
}

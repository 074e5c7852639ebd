/*
 * Click handler for one track option. When the player allows command 29, it builds a track
 * override for this group and option, enables that track type, records the choice in the adapter
 * and closes the dialog. All four collaborators are captured at construction. If the command is
 * unavailable, a click does nothing and the dialog stays open.
 */
package app.status.view;

import android.view.View;

import playback.PlaybackPlayer;

import selection.TrackOverride;

import source.MediaTrackGroup;

public final class DismissClickListener implements View.OnClickListener {

    public final com.google.android.exoplayer2.ui.u2bd_2.u2bbu2bcu2be_2 dialog;
    public final PlaybackPlayer player;
    public final MediaTrackGroup item;
    public final com.google.android.exoplayer2.ui.u2bd_2.u2bcu2be_2 option;

    @Override
    public final void onClick(View view) {

        com.google.android.exoplayer2.ui.u2bd_2.u2bbu2bcu2be_2 adapter = this.dialog;
        PlaybackPlayer player = this.player;
        MediaTrackGroup trackGroup = this.item;
        com.google.android.exoplayer2.ui.u2bd_2.u2bcu2be_2 track = this.option;

        if (player.isCommandAvailable(29)) {

            // Builds on the player's current parameters rather than on fresh ones, adding an
            // override that wraps track.ʼ for trackGroup.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setOverrideForType(new TrackOverride(trackGroup,
                    com.google.common.collect.u2bbu2bdu2bf_2.ʼʽʾ(track.ʼ))).enableTrackType(track.ʻ.ʾ.ʻʾ).build());
            // The new parameters are applied before the adapter updates and the dialog closes.
            adapter.ʻʼ(track.ʻʼ);
            adapter.this$0.ʻʿ.dismiss();
        }
    }

    public DismissClickListener(com.google.android.exoplayer2.ui.u2bd_2.u2bbu2bcu2be_2 adapter, PlaybackPlayer player,
            MediaTrackGroup trackGroup, com.google.android.exoplayer2.ui.u2bd_2.u2bcu2be_2 track) {

        this.dialog = adapter;
        this.player = player;
        this.item = trackGroup;
        this.option = track;
    }
}

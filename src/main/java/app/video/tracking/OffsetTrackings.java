/*
 * Pairs a sparse array of tracking sets keyed by int with a separate tracking set created for each
 * instance.
 */
package app.video.tracking;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.callbacks.u2bbu2bf_2;
import com.smaato.sdk.video.vast.model.Tracking;

import java.util.Set;

public final class OffsetTrackings {

    @NonNull
    public final SparseArray<Set<Tracking>> trackingsByOffset;

    @NonNull
    public final Set<Tracking> trackings = u2bbu2bf_2.ʻ();

    public OffsetTrackings(@NonNull SparseArray<Set<Tracking>> sparseArray) {
        // Stored without copying, so the caller's later changes to the array show through.
        this.trackingsByOffset = sparseArray;
    }
}

/*
 * Groups trackings into a shared SparseArray keyed by the percentage of the video duration that
 * each tracking's offset converts to. Each tracking is added to the existing set for its key, or a
 * new set is created for it.
 */
package app.video.tracking;

import android.util.SparseArray;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.utils.VastVideoPlayerTimeConverterUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TrackingOffsetGrouper implements Consumer {

    public final long durationMillis;
    public final Logger logger;
    public final SparseArray offsetMap;

    public TrackingOffsetGrouper(long durationMillis, Logger logger, SparseArray offsetMap) {
        this.durationMillis = durationMillis;
        this.logger = logger;
        this.offsetMap = offsetMap;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be a List whose elements are Tracking objects, or the casts fail.
        for (Tracking tracking : (List<Tracking>) obj) {
            int convertOffsetStringToPercentage = VastVideoPlayerTimeConverterUtils.convertOffsetStringToPercentage(tracking.offset, this.durationMillis, this.logger);
            // Negative conversion results are skipped, so those trackings join no group.
            if (convertOffsetStringToPercentage >= 0) {
                // For example, two trackings that both convert to 25 end up in one HashSet under
                // key 25, and an equal tracking seen twice is stored once.
                Set set = (Set) this.offsetMap.get(convertOffsetStringToPercentage);
                if (set != null) {
                    set.add(tracking);
                } else {
                    Set hashSet = new HashSet();
                    hashSet.add(tracking);
                    // append adds the key (fastest when it exceeds all existing keys) and writes
                    // into the caller's array in place, so the caller sees the groups.
                    this.offsetMap.append(convertOffsetStringToPercentage, hashSet);
                }
            }
        }
    }
}

/*
 * Orders episodes by season index alone, ascending; two episodes in the same season compare equal.
 */
package app.data.source;

import java.util.Comparator;

public final class RankComparator implements Comparator<Episode> {

    @Override
    public final int compare(Episode lhs, Episode rhs) {
        {
            return lhs.getSeasonIndex() - rhs.getSeasonIndex();
        }
    }
}

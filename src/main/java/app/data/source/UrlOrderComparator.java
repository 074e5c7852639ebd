/*
 * Orders episodes by season index, then by source index within a season; e.g. (1,3) sorts before
 * (2,0), and (1,1) before (1,3).
 */
package app.data.source;

import java.util.Comparator;

public final class UrlOrderComparator implements Comparator<Episode> {

    @Override
    public final int compare(Episode lhs, Episode rhs) {
        final int seasonCompare = lhs.getSeasonIndex() - rhs.getSeasonIndex();
        final int episodeCompare = lhs.getSourceIndex() - rhs.getSourceIndex();
        return seasonCompare == 0 ? episodeCompare : seasonCompare;
    }
}

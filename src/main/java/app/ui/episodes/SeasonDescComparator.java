/*
 * Orders SeasonGroup objects by season index, highest first, by subtracting the first index from
 * the second.
 */
package app.ui.episodes;

import java.util.Comparator;

import app.model5.SeasonGroup;

public final class SeasonDescComparator implements Comparator {
	
	@Override
	public final int compare(Object first, Object second) {
		SeasonGroup g1 = (SeasonGroup) first;
		SeasonGroup g2 = (SeasonGroup) second;
	    return g2.getSeasonIndex() - g1.getSeasonIndex();
	}
}

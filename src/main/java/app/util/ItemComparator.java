package app.util;

import java.util.Comparator;

import media.download.PlaylistTask;
import media.download.SegmentTask;

/**
 * Orders list items, picked by kind. Kind 1 orders download packages by the status of their first
 * play url: packages still loading (any status but 7, done) come before finished ones; packages of
 * the same group compare equal, so a stable sort keeps their earlier order.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        return Boolean.compare(isDone((SegmentTask) left), isDone((SegmentTask) right));
    }

    public static boolean isDone(SegmentTask task) {
        return ((PlaylistTask) task.episodes.get(0)).playUrls.get(0).getStatus() == 7;
    }
}

package eventstore;

import java.util.ArrayList;

/**
 * Events read from an EventStore: the stored lines in order, and the position just past the last
 * one (0 when nothing was read).
 */
public final class EventBatch {
    public final ArrayList<String> items = new ArrayList<>();
    public long endOffset;
}

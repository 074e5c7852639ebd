package media.download;

import app.data.source.PromoSlot;
import json.JsonValue;

@SuppressWarnings("unchecked")
public final class SegmentTask extends PromoSlot implements Comparable
{
    public JsonValue<Long> createAt;

    public SegmentTask()
    {
        long currentTimeMillis = System.currentTimeMillis();
        // Relies on initFields having created createAt already.
        this.createAt.setValue(currentTimeMillis);
    }

    public final JsonValue createWrapper(Object marker)
    {
        // The marker is matched by identity: only the episode list itself yields a PlaylistTask
        // element, and anything else goes to the parent.
        return marker == episodes ? new PlaylistTask(): super.createWrapper(marker);
    }

    public final int compareTo(Object other)
    {
        SegmentTask otherItem = (SegmentTask)other;
        long thisTime = (long)this.createAt.value;
        // Sorts oldest first; a non-SegmentTask argument throws ClassCastException.
        return thisTime > (long)otherItem.createAt.value ? 1 : (thisTime < (long)otherItem.createAt.value ? -1 : 0);
    }

    public final void initFields()
    {
        super.initFields();
        JsonValue field = new JsonValue(0L);
        this.createAt = field;
        this.putField(field, "create_at");
    }
}

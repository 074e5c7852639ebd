/*
 * Episode subclass that adds a list of DownloadTask entries and a creation time, registered in
 * initFields under playUrls and create_at. createWrapper supplies element objects for that list,
 * and instances order by createAt ascending.
 */
package media.download;

import java.util.ArrayList;

import app.data.source.Episode;
import json.JsonValue;

@SuppressWarnings("unchecked")
public final class PlaylistTask extends Episode implements Comparable
{
    public ArrayList<DownloadTask> playUrls;
    public JsonValue<Long> createAt;

    public PlaylistTask()
    {
        long currentTimeMillis = System.currentTimeMillis();
        this.createAt.setValue(currentTimeMillis);
    }

    public final JsonValue createWrapper(Object mark)
    {
        // The check is by identity, so only the playUrls list itself gets a new DownloadTask; any
        // other marker returns null here rather than going to Episode.
        return mark == this.playUrls ? new DownloadTask() : null;
    }

    public final int compareTo(Object other)
    {
        PlaylistTask otherItem = (PlaylistTask)other;
        long thisTime = (long)this.createAt.value;
        long otherTime = (long)otherItem.createAt.value;
        // Same ordering as DownloadTask: an earlier createAt compares as smaller, and equal times
        // return 0.
        return thisTime > otherTime ? 1 : (thisTime < otherTime ? -1 : 0);
    }

    public final void initFields()
    {
        super.initFields();
        ArrayList urls = new ArrayList();
        this.playUrls = urls;
        this.putField(urls, "playUrls");
        JsonValue field = new JsonValue(0L);
        this.createAt = field;
        this.putField(field, "create_at");
    }

}

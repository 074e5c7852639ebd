/*
 * Download record built on StreamUrl whose JsonValue fields are registered by JSON key in
 * initFields. Instances sort by creation time, oldest first. getUrlString returns the file URI of
 * index.m3u8 under path when that file exists, and otherwise the stream URL.
 */
package media.download;

import java.io.File;

import app.data.source.StreamUrl;
import json.JsonValue;

public final class DownloadTask extends StreamUrl implements Comparable
{
    public JsonValue<String> path;
    public JsonValue<Long> current;
    public JsonValue<Long> total;
    public JsonValue<Long> createAt;
    public JsonValue<Integer> status;

    public DownloadTask()
    {
        long currentTimeMillis = System.currentTimeMillis();
        // createAt is dereferenced here, so initFields must have assigned it before this
        // constructor body runs.
        this.createAt.setValue(currentTimeMillis);
    }

    public final int compareTo(Object other)
    {
        DownloadTask otherItem = (DownloadTask)other;
        long thisTime = this.createAt.value;
        long otherTime = otherItem.createAt.value;
        // Explicit comparisons avoid the overflow a subtraction could cause; for example, createAt
        // 1000 against 2000 returns −1, which gives ascending order.
        return thisTime > otherTime ? 1 : (thisTime < otherTime ? -1 : 0);
    }

    public final long getTotal()
    {
        JsonValue<Long> totalValue = this.total;
        return totalValue.value;
    }

    public final void initFields()
    {
        super.initFields();
        JsonValue field = new JsonValue("");
        this.path = field;
        this.putField(field, "path");
        field = new JsonValue(0L);
        this.current = field;
        this.putField(field, "current");
        field = new JsonValue(0L);
        this.total = field;
        this.putField(field, "total");
        field = new JsonValue(0L);
        this.createAt = field;
        // The JSON key is create_at, not the Java field name, and it must match the key the other
        // task types register.
        this.putField(field, "create_at");
        field = new JsonValue(0);
        this.status = field;
        this.putField(field, "status");
    }

    public final String getUrlString()
    {
        String url = this.getUrl();
        // Prefer the local playlist once it has been downloaded
        StringBuilder builder = new StringBuilder();
        // For a path of /data/dl/ep1 this checks /data/dl/ep1/index.m3u8; if the file exists, its
        // file: URI is returned in place of the stream URL.
        String indexPath = builder.append(this.path.value).append("/index.m3u8").toString();
        File index = new File(indexPath);
        return index.exists() ? String.valueOf(index.toURI()) : url;
    }

    @StatusNames
    public final int getStatus()
    {
        JsonValue<Integer> statusValue = this.status;
        return statusValue.value;
    }
}

package eventstore;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Append-only log of report events, one JSON text a line, in the app's files dir. Positions count
 * events (lines): ReportManager keeps the total under "total_len" and UploadTask the uploaded
 * part under "offset_len", both saved here so a restart resumes where the upload stopped.
 */
public final class EventStore {
    public final File file;
    public final SharedPreferences prefs;
    /** Lines in the file; -1 until counted. */
    public long count = -1;

    public EventStore(Context context) {
        this.file = new File(new File(context.getFilesDir(), "point"), "events.log");
        this.prefs = context.getSharedPreferences("point_events", Context.MODE_PRIVATE);
    }

    /** A saved position, or 0 when none was saved yet. */
    public synchronized Long getLong(String key) {
        return this.prefs.getLong(key, 0L);
    }

    /** Saves a position under key; all saves it as both the offset and the total. */
    public synchronized void save(long value, boolean all, String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (all) {
            editor.putLong("offset_len", value).putLong("total_len", value);
        } else {
            editor.putLong(key, value);
        }
        editor.apply();
    }

    /** Drops every stored event and both positions. */
    public synchronized void reset() {
        this.file.delete();
        this.count = 0;
        this.prefs.edit().remove("offset_len").remove("total_len").apply();
    }

    /** Makes the folder and counts the events already stored. */
    public synchronized void prepare() {
        File dir = this.file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        this.count = countLines();
    }

    /**
     * Adds one event at the end and returns the new number of events, or -1 when the file could
     * not be written.
     */
    public synchronized long append(String event) {
        if (this.count < 0) {
            prepare();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(this.file, true), StandardCharsets.UTF_8)) {
            writer.write(event.replace('\n', ' '));
            writer.write('\n');
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        this.count++;
        return this.count;
    }

    /** Reads up to length events from position offset. */
    public synchronized EventBatch read(long offset, long length) {
        EventBatch batch = new EventBatch();
        if (!this.file.exists() || length <= 0) {
            return batch;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(this.file))) {
            long index = 0;
            String line;
            while ((line = reader.readLine()) != null && batch.items.size() < length) {
                if (index >= offset) {
                    batch.items.add(line);
                }
                index++;
            }
        } catch (IOException e) {
            e.printStackTrace();
            batch.items.clear();
            return batch;
        }
        if (!batch.items.isEmpty()) {
            batch.endOffset = offset + batch.items.size();
        }
        return batch;
    }

    private long countLines() {
        if (!this.file.exists()) {
            return 0;
        }
        long lines = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(this.file))) {
            while (reader.readLine() != null) {
                lines++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lines;
    }
}

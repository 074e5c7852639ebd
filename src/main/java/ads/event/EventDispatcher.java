package ads.event;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import org.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.thread.ThreadConfined;

/**
 * A persistent queue of strings, kept in one file of the app's files folder and loaded again on
 * creation. It holds at most maxLength entries (the oldest go first) and tells its listeners of
 * each addition.
 */
public final class EventDispatcher {
    public final List<AdEventListener> listeners = new CopyOnWriteArrayList<>();
    public final File file;
    public final int maxLength;
    public final LinkedList<String> entries = new LinkedList<>();

    @WorkerThread
    public EventDispatcher(@NonNull Context context, @NonNull ThreadConfined thread, @NonNull String filePath, int maxLength) {
        this.file = new File(context.getFilesDir(), filePath);
        this.maxLength = maxLength;
        // A missing or unreadable file starts an empty queue.
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONArray stored = new JSONArray(new String(bytes, 0, read, StandardCharsets.UTF_8));
            for (int i = 0; i < stored.length(); i++) {
                entries.add(stored.getString(i));
            }
        } catch (Exception e) {
            entries.clear();
        }
    }

    public final void enqueue(@NonNull String entry) {
        synchronized (this) {
            entries.add(entry);
            while (entries.size() > maxLength) {
                entries.removeFirst();
            }
            save();
        }
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(ChangeType.Add);
        }
    }

    public final synchronized int count() {
        return entries.size();
    }

    private void save() {
        JSONArray out = new JSONArray();
        for (String entry : entries) {
            out.put(entry);
        }
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // The queue stays in memory when the file can't be written.
        }
    }
}

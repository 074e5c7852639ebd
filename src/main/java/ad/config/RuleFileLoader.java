/*
 * Adapts one owner object to several callback interfaces, and each callback casts that owner to
 * the type it needs. The main path is the download callback. It parses a file made of a
 * length-prefixed JSON header and float blocks into named tensors, renames keys through the
 * RuleSet alias map and builds a RuleSet. It then gives that RuleSet to a FileCallback for every
 * rule entry, either straight from a local file or after a download. The other callbacks build log
 * settings from the host's storage, or forward an ad refresh to the banner ad.
 */
package ad.config;

import com.renlarix.sdk.RenlaRixBannerAd;
import com.renlarix.sdk.internal.AdRefresher;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each callback casts owner to the type it needs (AdHost, List, RenlaRixBannerAd), so the owner
 * passed in must match the callback that will be invoked, or the cast throws ClassCastException.
 */
public final class RuleFileLoader implements AdHost.ServiceLocatorListener, downloads.DownloadTask.Callback, ui.pager.TabbedPagerView.OnSelectCallback, reporting.Reporter.Listener, AdRefresher.Listener {
    /**
     * The same owner serves every callback, so which runtime type is valid depends on which
     * callback the instance is handed to.
     */
    public final Object owner;

    public RuleFileLoader(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object create() {
        // Each call returns a new LogSettings instance over the host's storage.
        AdHost host = (AdHost) owner;
        return new logging.LogSettings(host.getStorage());
    }

    @Override
    public final void onDownloaded(File file) {
        // The owner here must be the list of PromoSlot.RuleEntry items that are waiting for rules.
        List entries = (List) owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entries, "$slaves");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        HashMap hashMap = app.sdk.core.RuleSet.aliases;

        // File layout: little-endian header length, a JSON header mapping names to shapes,
        // then the little-endian float data of each entry in sorted name order.
        HashMap dic;
        try {
            InputStream input = new FileInputStream(file);
            int size = input.available();
            DataInputStream dataInput = new DataInputStream(input);
            byte[] bytes = new byte[size];
            dataInput.readFully(bytes);
            dataInput.close();
            dic = null;
            // A file shorter than the 4-byte length prefix leaves dic null, so no RuleSet is built
            // and no entry is processed.
            if (size >= 4) {
                ByteBuffer lengthBuffer = ByteBuffer.wrap(bytes, 0, 4);
                lengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                int headerSize = lengthBuffer.getInt();
                // The offset is the first data byte: a header length of 20 puts the data at byte
                // 24.
                int offset = headerSize + 4;
                if (size >= offset) {
                    JSONObject header = new JSONObject(new String(bytes, 4, headerSize, kotlin.text.Charsets.UTF_8));
                    JSONArray names = header.names();
                    String[] keys = new String[names.length()];
                    for (int i = 0; i < keys.length; i++) {
                        keys[i] = names.getString(i);
                    }
                    // The keys are sorted because the data blocks follow sorted name order, while
                    // JSON key order is not fixed.
                    if (keys.length > 1) {
                        Arrays.sort(keys);
                    }
                    dic = new HashMap();
                    for (String key : keys) {
                        if (key == null) {
                            continue;
                        }
                        JSONArray shapeArray = header.getJSONArray(key);
                        int[] shape = new int[shapeArray.length()];
                        // The float count is the product of the dimensions: shape [2,3] gives 6
                        // floats and 24 bytes. An empty shape gives a count of 1.
                        int count = 1;
                        for (int j = 0; j < shape.length; j++) {
                            shape[j] = shapeArray.getInt(j);
                            count *= shape[j];
                        }
                        int byteCount = count * 4;
                        int end = offset + byteCount;
                        // One truncated block throws away the whole dictionary, not just the
                        // entries after it.
                        if (end > size) {
                            dic = null;
                            break;
                        }
                        ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                        data.order(ByteOrder.LITTLE_ENDIAN);
                        app.sdk.core.Tensor tensor = new app.sdk.core.Tensor(shape);
                        data.asFloatBuffer().get(tensor.data, 0, count);
                        dic.put(key, tensor);
                        // Moving the offset past this block makes the next sorted key read the
                        // block that follows.
                        offset = end;
                    }
                }
            }
        } catch (Exception e) {
            // Any read, JSON or buffer error ends up here and is treated the same as a malformed
            // file.
            dic = null;
        }
        
        HashMap q;
        String str;
        if (dic != null) {
            q = new HashMap();
            HashMap aliasMap = app.sdk.core.RuleSet.aliases;
            for (Map.Entry entry : (Set<Map.Entry>) dic.entrySet()) {
                String key = (String) entry.getKey();
                // A key is renamed when the alias map contains it. An alias entry whose value is
                // null aborts the whole map.
                if (aliasMap.containsKey(entry.getKey())) {
                    String alias = (String) aliasMap.get(entry.getKey());
                    if (alias == null) {
                        q = null;
                        break;
                    }
                    str = alias;
                } else {
                    str = key;
                }
                // If two keys resolve to the same name, the one iterated later overwrites the
                // earlier one.
                q.put(str, entry.getValue());
            }
        } else {
            q = null;
        }
        
        app.sdk.core.RuleSet ruleSet = null;
        if (q != null) {
            try {
                // A constructor failure is swallowed, which leaves ruleSet null and skips every
                // entry.
                ruleSet = new app.sdk.core.RuleSet(q);
            } catch (Exception e) {
            }
        }
        
        if (ruleSet != null) {
            for (app.sdk.core.PromoSlot.RuleEntry entry : (List<app.sdk.core.PromoSlot.RuleEntry>) entries) {
                String fileName = android.support.v4.media.u2bbu2bd_2.ʻʼ(new StringBuilder().append(entry.name).append('_'), entry.suffix, "_rule");
                
                String url = entry.url;
                app.sdk.core.FileCallback callback = new app.sdk.core.FileCallback(entry, ruleSet);
                
                java.io.File dir = app.sdk.core.AppStorage.getDirectory();
                java.io.File targetFile = new java.io.File(dir, fileName);
                
                // An entry with no URL, or whose target file already exists, is handed to its
                // callback immediately without downloading. Every entry shares the same RuleSet.
                if (url == null || targetFile.exists()) {
                    callback.onDownloaded(targetFile);
                } else {
                    android.os.AsyncTask task = new downloads.DownloadTask(url, targetFile, callback);
                    java.lang.String[] params = new java.lang.String[0];
                    task.execute(params);
                }
            }
        }
    }

    @Override
    public final void onAdRefresh() {
        // The owner must be a RenlaRixBannerAd, and the refresh is forwarded to a static method of
        // that class.
        RenlaRixBannerAd.ʼ((RenlaRixBannerAd) owner);
    }
}

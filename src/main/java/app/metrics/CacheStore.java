/*
 * Holds an Android context, device info, an element sizer and a logger for cached objects, plus a
 * converter holder pairing device info with the element class. Also provides recursive file
 * deletion.
 */
package app.metrics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.File;

import logging.Logger2;
import logging.LoggerFactory;
import sdk.DeviceInfo;
import storage.ObjectFile;

public final class CacheStore<T> {

    @VisibleForTesting
    public static final class ClassHolder<T> implements ObjectFile.Converter<T> {

        @NonNull public final Class<T> type;
        @NonNull public final DeviceInfo config;

        public ClassHolder(@NonNull DeviceInfo config, @NonNull Class<T> type) {
            this.config = config;
            this.type = type;
        }
    }

    @NonNull public final Context context;
    @NonNull public final DeviceInfo config;
    @NonNull public final ElementSizer<T> cache;

    @NonNull public final Logger2 csmStore =
            LoggerFactory.getLogger(CacheStore.class);

    public CacheStore(
            @NonNull Context directory,
            @NonNull DeviceInfo delegate,
            @NonNull ElementSizer<T> config) {
        this.context = directory;
        this.config = delegate;
        this.cache = config;
    }

    /**
     * Depth first: children are deleted before their directory. The first failure returns false at
     * once, leaving later siblings and the parent in place.
     */
    public static boolean deleteRecursively(@NonNull File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null on an I/O error. The directory delete is then still tried and
            // fails if it is not empty.
            if (children != null) {
                for (File child : children) {
                    if (!deleteRecursively(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }
}

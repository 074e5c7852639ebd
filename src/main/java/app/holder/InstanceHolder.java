package app.holder;

import com.bumptech.glide.Glide;

import java.io.File;

import app.common.AppInfo;
import storage.FileStorage;

/**
 * Holds a static instance together with its FileStorage.
 */
public final class InstanceHolder {
    /**
     * Null until assigned; each holder creates its own FileStorage when constructed.
     */
    public static volatile InstanceHolder instance;
    public FileStorage delegate = new FileStorage();

    public static InstanceHolder getInstance() {
        if (instance == null) {
            synchronized (InstanceHolder.class) {
                if (instance == null) {
                    instance = new InstanceHolder();
                }
            }
        }
        return instance;
    }

    /**
     * The file the image cache holds for this url (CacheManager.cacheFileAsync fills it), or null
     * when it is not cached or is asked for on the main thread.
     */
    public File getCachedFile(String url) {
        try {
            return Glide.with(AppInfo.getApplication()).asFile().load(url).onlyRetrieveFromCache(true).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}

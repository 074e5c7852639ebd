/*
 * Runnable that carries three untyped arguments and a mode, and on run casts them back to the
 * types that mode expects. Mode 0 caches a URL to a file through Glide and hands it to a
 * CacheManager.FileCallback, mode 1 passes an error and two values from its first argument to the
 * second, and any other mode calls the ad request entry point. Callers must pass arguments in the
 * order each mode casts them, or run throws ClassCastException.
 */
package app.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.notsy.u2bbu2bcu2bf_2;

import java.io.File;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                runFileDownload();
                break;
            case 1:
                runFireError();
                break;
            default:
                runMobileAd();
                break;
        }
    }

    /**
     * Runs on the executor thread and waits for the download; any failure is swallowed and reaches
     * the callback as a null File.
     */
    private void runFileDownload() {
        Context ctx = (Context) primary;
        String url = (String) secondary;
        CacheManager.FileCallback callback = (CacheManager.FileCallback) tertiary;
        File file = null;
        try {
            file = cacheBlocking(ctx, url);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        if (callback != null) {
            callback.onFileReady(file);
        }
    }

    private void runFireError() {
        com.google.android.exoplayer2.drm.u2bbu2bd_2.u2bb_2 context = (com.google.android.exoplayer2.drm.u2bbu2bd_2.u2bb_2) primary;
        com.google.android.exoplayer2.drm.u2bbu2bd_2 loader = (com.google.android.exoplayer2.drm.u2bbu2bd_2) secondary;
        Exception error = (Exception) tertiary;
        loader.ʻʼʽʿ(context.ʻ, context.ʼ, error);
    }

    private void runMobileAd() {
        u2bbu2bcu2bf_2.u2bbu2bc_2 adRequest = (u2bbu2bcu2bf_2.u2bbu2bc_2) primary;
        u2bbu2bcu2bf_2.u2bc_2 listener = (u2bbu2bcu2bf_2.u2bc_2) secondary;
        AdsFormat format = (AdsFormat) tertiary;
        // The format goes in second, before the listener, unlike the field order.
        u2bbu2bcu2bf_2.u2bbu2bc_2.ʻ(adRequest, format, listener);
    }

    /**
     * Requests the URL as a File, skipping Glide's memory cache and keeping the original data in
     * the disk cache; the finally block's clear releases the target even when get throws.
     */
    private static File cacheBlocking(Context context, String source) throws Exception {
        RequestManager manager = Glide.with(context);
        RequestBuilder fileRequest = manager.as(File.class);
        RequestBuilder filePull = fileRequest.apply(RequestOptions.skipMemoryCacheOf(true));
        filePull = filePull.load(source);
        RequestBuilder cachedPull = (RequestBuilder) filePull.diskCacheStrategy(DiskCacheStrategy.DATA);
        // submit() delivers to its future target on a direct executor, so target.get() makes the
        // call wait here for the downloaded File.
        FutureTarget target = cachedPull.submit();
        try {
            return (File) target.get();
        } finally {
            manager.clear(target);
        }
    }

    /**
     * Stores the arguments in order as primary, secondary and tertiary, and mode becomes taskType.
     */
    public BackgroundTask(Object task, Object context, Object callback, int mode) {
        this.taskType = mode;
        this.primary = task;
        this.secondary = context;
        this.tertiary = callback;
    }
}

/*
 * Common base for notice subscribers: it keeps a source name, a set of callbacks guarded by a
 * read-write lock, and logging that prefixes each message with the subscriber's name. Its
 * onItemsLoaded only logs the items as a JSON array, and SourcePlaySubscriber calls it before its
 * own handling.
 */
package app.notice.subscriber;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.base.BaseTemplate;
import app.util.LogTags;
import app.runtime.Listeners;
import app.util2.LogUtil;
import json.JsonModel;

/**
 * Base subscriber class
 */
public abstract class SubscriberBase implements Listeners.ItemListener {

    /**
     * A HashSet, so adding the same callback twice keeps a single entry; additions and removals go
     * through the write lock.
     */
    public HashSet<Callback> subscribers = new HashSet<>();
    public ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Source name
     */
    @BaseTemplate.AllowedSources
    public String name;

    public SubscriberBase(@NonNull @BaseTemplate.AllowedSources final String sourceName, @NonNull final List<String> callers) {
        this.name = sourceName;
        final ArrayList<String> caps = new ArrayList<>(callers);
    }

    @Override
    public void onItemsLoaded(@NonNull final String source, @NonNull final List<BaseTemplate> items) {
        this.log("onNoticeReceived notices:" + JsonModel.listToJsonArray(items));
    }

    public final void log(final String message) {
        // Messages carry a fixed prefix plus the source name and are passed to LogUtil.logChunked.
        final String s = "SubsNoticeMng$Subscriber " + this.name + " " + message;
        final String tag = LogTags.TAG;
        LogUtil.logChunked(s);
    }

    public void addCallback(final Callback callback) {
        // Null callbacks are dropped here and never reach the set.
        if (Objects.isNull(callback)) {
            return;
        }
        this.lock.writeLock().lock();
        this.subscribers.add(callback);
        this.lock.writeLock().unlock();
    }

    public void removeCallback(final Callback callback) {
        this.lock.writeLock().lock();
        this.subscribers.remove(callback);
        this.lock.writeLock().unlock();
    }

    /**
     * Notice callbacks
     */
    public interface Callback {
        void onNotice(BaseTemplate notice);
    }
}

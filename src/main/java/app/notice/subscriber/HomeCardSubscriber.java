package app.notice.subscriber;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.base.BaseTemplate;
import app.util.LogTags;
import app.model4.MediaItem;
import app.prefs2.PrefsStore;
import json.JsonModel;

public final class HomeCardSubscriber extends SubscriberBase {
    public boolean noticeUsed;
    /// List of received notices (parsed into JSON objects)
    public ArrayList<MediaItem> notices = new ArrayList<>();
    /// Received notices by ID
    public HashMap<String, MediaItem> noticesById = new HashMap<>();

    public HomeCardSubscriber() {
        super("dlg_home_card", Arrays.asList(new String[]{"dlg_home_package", "dlg_home_alert", "dlg_home_prem"}));
    }

    /**
     * Process received notices<br/>
     * This method accomplishes these steps:
     * <ul>
     * <li>replaces stored notices with new ones, keeping the status of known notices;</li>
     * <li>skips duplicates among new notices;</li>
     * <li>stores notice list in persistent storage;</li>
     * <li>runs callbacks for first non-started notice</li>
     * </ul>
     *
     * @param source source name
     * @param items new items
     */
    @Override
    public final void onItemsLoaded(@NonNull @BaseTemplate.AllowedSources String source, @NonNull List<BaseTemplate> items) {
        super.onItemsLoaded(source, items);

        if (items.isEmpty()) {
            return;
        }

        // Only batches for this subscriber's own source are processed; empty batches leave the
        // stored list unchanged.
        if (!source.equals(this.name)) {
            return;
        }

        // The write lock covers the restore, merge and save, so dispatchNotices cannot read a
        // half-replaced list.
        lock.writeLock().lock();

        // Stored notices are loaded only while memory is empty, and they supply the old statuses
        // used below.
        if (notices.isEmpty()) {
            // restore older notices from persistent storage
            String storedJson = PrefsStore.getInstance().getString("home_card_notices", false);
            if (Objects.nonNull(storedJson)) {
                ArrayList<MediaItem> parsed = JsonModel.parseList(MediaItem.class, storedJson);
                notices.addAll(parsed);
                for (MediaItem v : parsed) {
                    noticesById.put(v.getId(), v);
                }
            }
        }

        // The map is rebuilt from the new batch alone and doubles as the duplicate check, so the
        // first item with a given ID wins.
        noticesById.clear();
        ArrayList<MediaItem> processedNotices = new ArrayList<>();
        for (BaseTemplate item : items) {

            if (!(item instanceof MediaItem)) {
                continue;
            }

            if (noticesById.containsKey(item.getId())) {
                continue;
            }

            // restore status of previously known notices
            for (MediaItem oldNotice : notices) {
                if (!item.getId().equals(oldNotice.getId())) {
                    continue;
                }
                String oldStatus = oldNotice.status.value;
                item.status.setValue(oldStatus);
            }

            MediaItem noticeObject = (MediaItem) item;
            processedNotices.add(noticeObject);
            noticesById.put(item.getId(), noticeObject);
        }

        // Notices missing from the new batch are dropped from both memory and storage.
        notices.clear();
        notices.addAll(processedNotices);
        for (MediaItem jObj : notices) {
            noticesById.put(jObj.getId(), jObj);
        }

        String noticesJson = JsonModel.listToJsonArray(notices);
        PrefsStore.getInstance().putString("home_card_notices", noticesJson, false);

        lock.writeLock().unlock();
        // Callbacks run only after the write lock is released.
        this.dispatchNotices();
    }

    /**
     * Run callbacks for first non-started notice, if any<br/>
     * Marks the delivered notice as used and stores the notice list
     */
    public final void dispatchNotices() {
        lock.writeLock().lock();

        MediaItem readyNotice = null;
        for (MediaItem notice : notices) {
            // Only notices with status "def" are candidates, and the first one in list order is
            // chosen.
            if (!"def".equals(notice.status.value)) {
                // already displayed or started
                continue;
            }
            readyNotice = notice;
            break;
        }
        // The subscribers and the flag are copied under the write lock, so callbacks run without
        // holding it.
        ArrayList<Callback> subscribers = new ArrayList<>(this.subscribers);
        boolean wasShown = this.noticeUsed;
        if (!wasShown && Objects.nonNull(readyNotice) && !subscribers.isEmpty()) {
            this.noticeUsed = true;
        }
        lock.writeLock().unlock();

        if (Objects.isNull(readyNotice)) {
            return;
        }

        // While noticeUsed is true, no further notice is delivered.
        if (wasShown) {
            return;
        }

        // With no callbacks, the notice stays "def" and is delivered once addCallback registers
        // one.
        if (subscribers.isEmpty()) {
            return;
        }

        int callbacks = 0;
        for (Callback callback : subscribers) {
            log("callback to " + LogTags.describe(callback) + " notice:" + readyNotice.toJsonString());
            callback.onNotice(readyNotice);
            // Records that at least one callback ran; the value is only compared with zero.
            callbacks |= 0b1;
        }

        if (callbacks != 0) {
            lock.writeLock().lock();
            this.noticeUsed = true;
            // The status "used" is saved so that a later restore does not offer this notice again.
            readyNotice.status.setValue("used");
            String storedJson = JsonModel.listToJsonArray(notices);
            PrefsStore.getInstance().putString("home_card_notices", storedJson, false);
            lock.writeLock().unlock();
        }
    }

    @Override
    public final void addCallback(final Callback callback) {
        super.addCallback(callback);
        // A subscriber that registers late receives any pending notice right away.
        this.dispatchNotices();
    }

}

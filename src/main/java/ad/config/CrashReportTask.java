/*
 * Serves several unrelated callbacks from one object, and what `target` must hold depends on which
 * one runs: an AdHost for create(), a UbId for test(), a ReportUploader for then(), a
 * SessionTracker for onSessionReady() and an Analytics for onReady(). Any other type makes the
 * cast throw ClassCastException. create() builds a TaskRunner from a placement id provider, a
 * placement cache shared through the host's extras map, and the host's time source, scheduler and
 * executor.
 */
package ad.config;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;

import app.ad.task.ReportResult;
import app.ad.task.ReportUploader;
import app.analytics.Analytics;
import app.device.Callback;
import app.env.EnvironmentInfo;
import app.placement.PlacementCache;
import app.placement.PlacementIdProvider;
import app.session.SessionTracker;
import app.tasks.TaskRunner;
import app.tasks.TaskScheduler;
import app.util.Serializer;
import crashlytics.nativesession.CrashlyticsLogger;

public final class CrashReportTask implements
        AdHost.ServiceLocatorListener,
        Callback.Listener,
        Predicate,
        Continuation {

    public final Object target;

    public CrashReportTask(Object target) { this.target = target; }

    // AdHost.ServiceLocatorListener implementation
    @Override
    public Object create() {
        AdHost adHost = (AdHost) this.target;

        final PlacementIdProvider advertiserClient = adHost.getOrCreate(PlacementIdProvider.class,
                new PlacementIdSupplier(adHost));
        // Get or create the shared placement cache
        ConcurrentHashMap map = adHost.extras;
        Object cached = map.get(PlacementCache.class);
        if (cached == null) {
            Context context = adHost.getContext();
            adHost.checkInitialized();
            String publisherId = adHost.publisherId;
            Serializer serializer = adHost.serializer();
            EnvironmentInfo environmentInfo = adHost.environmentInfo();
            cached = new PlacementCache(context, publisherId, serializer, environmentInfo);
            // If another thread stored a cache first, that instance wins and the one just built is
            // discarded.
            Object existing = map.putIfAbsent(PlacementCache.class, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        final PlacementCache crashReportCache = (PlacementCache) cached;
        final TimeSource cacheDataFactory = adHost.getTimeSource();
        final TaskScheduler scheduler = adHost.taskScheduler();
        final Executor executor = adHost.getExecutor();

        return new TaskRunner(advertiserClient, crashReportCache,
                cacheDataFactory, scheduler, executor);
    }

    // Predicate implementation
    @Override
    public boolean test(Object value) {
        // Passes the call straight to UbCache.ʼ, with target as the UbId and the tested value as
        // the AdMarkup. A value of any other type throws.
        return UbCache.ʼ((UbId) this.target, (AdMarkup) value);
    }

    // Continuation implementation
    @Override
    public Object then(Task task) {
        ReportUploader dataTransportCrashlyticsReportSender = (ReportUploader) target;
        dataTransportCrashlyticsReportSender.getClass();
        // The Boolean returned here becomes the continuation task's result. It is true when the
        // report was enqueued and false when the source task failed.
        if (task.isSuccessful()) {
            ReportResult result = (ReportResult) task.getResult();
            CrashlyticsLogger log = CrashlyticsLogger.INSTANCE;
            StringBuilder successMessage = android.support.v4.media.u2bcu2bd_2.ʻ("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(result.getId());
            String msg = successMessage.toString();
            log.debug(msg);
            File reportFile = result.getFile();
            // A failed delete only logs a warning. The method still returns true because the
            // report itself was enqueued.
            if (reportFile.delete()) {
                StringBuilder deletedMessage = android.support.v4.media.u2bcu2bd_2.ʻ("Deleted report file: ");
                String name = reportFile.getPath();
                deletedMessage.append(name);
                String deletedText = deletedMessage.toString();
                log.debug(deletedText);
            } else {
                StringBuilder failedMessage = android.support.v4.media.u2bcu2bd_2.ʻ("Crashlytics could not delete report file: ");
                String failedPath = reportFile.getPath();
                failedMessage.append(failedPath);
                String failedText = failedMessage.toString();
                CrashlyticsLogger logger = log;
                logger.warn(failedText, (Exception) null);
            }
            return true;
        } else {
            String warning = "Crashlytics report could not be enqueued to DataTransport";
            Exception throwable = task.getException();
            // The failure is written to the Android log under the FirebaseCrashlytics tag together
            // with the task's exception, not to CrashlyticsLogger.
            Log.w("FirebaseCrashlytics", warning, throwable);
            return false;
        }
    }

    public void onSessionReady(boolean status) {
        SessionTracker current = (SessionTracker) target;
        ((ReadWriteLock) current.lock).writeLock().lock();
        // pending keeps the previous active value, and active becomes 1 for true and 2 for false.
        current.counters.pending.set(current.counters.active.value);
        current.counters.active.set(status ? 1 : 2);
        int pending = current.counters.pending.value;
        int active = current.counters.active.value;
        // Each false call raises completed by 1. A true call that follows another true resets it
        // to 0, and a true after a false leaves it as it is. Example: false, false adds 2 to
        // completed; true, true then sets it to 0.
        if (active == 2) {
            int completed = current.counters.completed.value;
            current.counters.completed.set(completed + 1);
        } else if (active == 1 && pending == 1) {
            current.counters.completed.set(0);
        }
        ((ReadWriteLock) current.lock).writeLock().unlock();
        // The event, 3 for true and 4 for false, is posted only after the lock is released.
        current.postEvent(status ? 3 : 4);
    }

    // Callback.Listener implementation
    @Override
    public void onReady() {
        Analytics analytics = (Analytics) this.target;
        int flushEvent = Analytics.FLUSH_EVENT;
        analytics.flush();
    }
}

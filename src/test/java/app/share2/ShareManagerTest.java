/*
 * Runs the share flow against an in-process HTTP server on a free loopback port, which answers the
 * share-config path with fixed JSON holding a "clipboard" entry and a "def" entry. setUp points
 * Logger2 at that server through a system property. It clears the app singletons so each test
 * builds fresh ones, opens one activity and installs one package. Each test triggers the config
 * load through AccountManager, then polls with SearchResultViewTest.await until the cache holds
 * the served values. Only then does it drive the dialog, the clipboard or the store. tearDown
 * stops the server and clears the property and Logger2.baseUrl, so the next test starts with
 * neither pointing at an old port.
 */
package app.share2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.account.AccountManager;
import app.common.AppInfo;
import app.lifecycle.ActivityLifecycleTracker;
import app.net.Logger2;
import app.search.SearchResultViewTest;
import app.share.item.ShareItem;
import app.share.ui.ShareDialog;
import app.social.ShareInfo;
import app.store.AppStoreCache;
import permission.PermissionManager;

/** The share dialog's targets and the share config the manager loads on login, against a local backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareManagerTest {
    public HttpServer server;
    public Application app;
    public Activity activity;
    public ActivityController<Activity> page;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back from getAddress()
        // when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request on this path gets the same body, whatever it asks, so the cache's contents
        // depend only on these two entries.
        server.createContext("/api/app/share/v2", exchange -> SearchResultViewTest.answer(exchange, request -> new JSONObject(
                "{\"invite\":{\"enable\":0,\"rewards\":[]},\"content\":["
                        + "{\"channel\":\"clipboard\",\"desc\":\"Watch with me\",\"url\":\"http://media.example/s/app\",\"image\":\"\"},"
                        + "{\"channel\":\"def\",\"desc\":\"Try it\",\"url\":\"http://media.example/s/def\",\"image\":\"\"}]}")));
        server.start();
        Logger2.baseUrl = null;
        System.setProperty(Logger2.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        app = RuntimeEnvironment.getApplication();
        // Nulling these statics makes each getInstance() below, and in the tests, build a new
        // object for this test's Application instead of reusing one tied to an earlier test.
        AppInfo.application = null;
        AppInfo.clipboardManager = null;
        AccountManager.instance = null;
        AppStoreCache.instance = null;
        PermissionManager.instance = null;
        ActivityLifecycleTracker.instance = null;
        // Registered before the activity is built, so the tracker receives that activity's
        // lifecycle callbacks from setup().
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        page = Robolectric.buildActivity(Activity.class).setup();
        activity = page.get();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // The shadow package manager now reports this package as installed, which is what puts
        // "whats_app" at the head of the grid.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
    }

    @Test
    public void aTappedTargetSharesTheConfiguredMessage() throws Exception {
        AppStoreCache cache = AppStoreCache.getInstance();
        // A login (auth ready, login ok) loads the share config.
        AccountManager.getInstance().dispatch(4);
        // Polling the served description is the only sign the login-triggered load finished;
        // asserting before it would see the fallback entry.
        SearchResultViewTest.await(() -> cache.lookup("clipboard").getDesc().equals("Watch with me"));
        // Granted before the tap, because without it a share only waits for the permission (see
        // the second test).
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // The grid offers the installed apps and the always-present ones.
        ShareDialog dialog = new ShareDialog(activity, null, null);
        List<String> keys = new ArrayList<>();
        for (ShareItem item : dialog.gridAdapter.items) {
            keys.add(item.key);
        }
        assertEquals(List.of("whats_app", "clipboard", "more"), keys);

        // "Copy" puts the configured text with its link on the clipboard, 250 ms after the tap.
        int copy = keys.indexOf("clipboard");
        // The click goes through onItemClick with a view the adapter really built, passing the
        // index as both position and id.
        dialog.onItemClick(dialog.gridView, dialog.gridAdapter.getView(copy, null, dialog.gridView), copy, copy);
        // Moves the main looper's clock 300 ms, past the 250 ms delay, so the copy has run before
        // the clipboard is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService("clipboard");
        // Expected text is desc, a newline, then url, taken from the served "clipboard" entry.
        assertEquals("Watch with me\nhttp://media.example/s/app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The config was kept: a new manager restores it when it starts (event 1).
        ShareManager restored = new ShareManager();
        restored.postEvent(1);
        // The status reads 1 before the kept config is read, so wait for the entry itself.
        SearchResultViewTest.await(() -> restored.getStatus() == 1 && target(restored, "def") != null);
        // The value comes back from the kept config, not from the server's answer to this manager.
        assertEquals("http://media.example/s/def", target(restored, "def").url.value);
    }

    @Test
    public void lookupFallsBackAndShareWaitsForStorage() throws Exception {
        AppStoreCache cache = AppStoreCache.getInstance();
        // Nothing configured: the app's Play Store link, under the asked channel.
        ShareInfo none = cache.lookup("telegram");
        assertEquals("telegram", none.channel.value);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), none.url.value);

        AccountManager.getInstance().dispatch(4);
        SearchResultViewTest.await(() -> cache.lookup("telegram").getDesc().equals("Try it"));
        // A channel with no entry of its own takes the "def" entry.
        assertEquals("http://media.example/s/def", cache.lookup("telegram").url.value);

        // Without the storage permission nothing is shared; the request waits for the permission.
        ShareInfo info = cache.lookup("clipboard");
        // Storage permission was never granted in this test, so this call must not put anything on
        // the clipboard.
        cache.store.shareWhenStorageReady(info);
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService("clipboard");
        assertFalse(clipboard.hasPrimaryClip());
        // The entry is left as loaded; waiting did not clear or change its text.
        assertEquals("Watch with me", info.getDesc());
    }

    @Test
    public void anImageShareAsksForStorageAndOnAllowReachesItsIntent() throws Exception {
        // A device's share sheet.
        ResolveInfo sheet = new ResolveInfo();
        sheet.activityInfo = new ActivityInfo();
        sheet.activityInfo.packageName = "android";
        sheet.activityInfo.name = "ChooserActivity";
        // Gives the chooser intent something to resolve to, so starting it is recorded as a
        // started activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), sheet);
        // The permission queue exists before any request, as the app makes it at its start.
        PermissionManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        File image = new File(app.getCacheDir(), "poster.png");
        // The image only has to exist as a file; the three bytes are arbitrary.
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        ShareInfo info = AppStoreCache.getInstance().lookup("more");
        // Pointing the entry at a local file URI is what makes this share need storage access.
        info.image.setValue(image.toURI().toString());
        AppStoreCache.getInstance().store.shareWhenStorageReady(info);
        SearchResultViewTest.await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(List.of(Manifest.permission.READ_MEDIA_IMAGES), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // The user allows: the system's prompt pauses the page and hands it back.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Pausing and resuming the page is how the test stands in for the system permission prompt
        // closing.
        page.pause().resume();
        // One-slot array so the polling lambda can store the intent it finds.
        Intent[] chooser = {null};
        SearchResultViewTest.await(() -> {
            // Drains every started intent, skipping any that are not ACTION_CHOOSER, until a
            // chooser turns up or the queue is empty.
            for (Intent next; chooser[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
            }
            return chooser[0] != null;
        });
        // The chooser wraps the actual send intent in EXTRA_INTENT; text and stream are checked on
        // that inner intent.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(info.getDesc(), send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".CallPMFileProvider", stream.getAuthority());
        assertTrue(stream.getPath().startsWith("/share/"));
    }

    /**
     * Reads one channel's entry from the manager's shareTargets while holding the read side of
     * lock3, cast to ReadWriteLock. The unlock sits in finally so a failed cast of the entry still
     * releases the lock.
     */
    static ShareInfo target(ShareManager manager, String channel) {
        ((ReadWriteLock) manager.lock3).readLock().lock();
        try {
            return (ShareInfo) manager.shareTargets.get(channel);
        } finally {
            ((ReadWriteLock) manager.lock3).readLock().unlock();
        }
    }
}

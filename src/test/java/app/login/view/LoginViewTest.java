/*
 * Drives the login page under Robolectric against a stub backend. Setup points the network layer
 * and the app config at a freshly started backend, resets the account singleton and opens the
 * page. The test signs in anonymously, then taps the Google button twice. The first tap has no
 * picker account and must end in event 5 with no toast. The second has the picker property set and
 * must give a success toast, state 3, an active account and a finishing activity. Every wait goes
 * through settle, which keeps pumping the main looper until a condition holds.
 */
package app.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import app.config2.AppConfig;
import app.login.model.AnonymousLogin;
import app.net.Logger2;
import backend.BackendServer;
import com.privaria.video.activity.PageActivity;
import signin.AccountPicker;

/**
 * The login page's Google sign-in: cancelled with no account named, and signed in, page closed, with one;
 * only that sign-in, not the anonymous login before it, is an active account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginViewTest {
    BackendServer backend;
    PageActivity activity;
    LoginView page;

    @Before
    public void openLoginPage() throws Exception {
        // Port 0 lets the system pick a free port, so the address is only known through
        // backend.baseUrl() after start.
        backend = BackendServer.start(new File("stubs/backend/example-data.json"), 0);
        System.setProperty(Logger2.BASE_URL_PROPERTY, backend.baseUrl());
        // The static base URL is cleared together with setting the property, and teardown clears
        // both again, so no test leaves an address behind.
        Logger2.baseUrl = null;
        AppConfig.getInstance().appKey.setValue("test-key");
        AppConfig.getInstance().host.setValue(backend.baseUrl());
        // Nulling the singleton makes the next getInstance build a new AccountManager after the
        // config above is set, so this reset must follow those two writes.
        AccountManager.instance = null;
        // The start's pumper makes the login processor ready.
        AccountManager.getInstance().store.getState().dispatch(1);
        // The activity opens with page_key "login", and currentPage is cast to LoginView, so the
        // cast fails if another page comes up.
        activity = Robolectric.buildActivity(PageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PageActivity.class).putExtra("page_key", "login"))
                .setup().get();
        page = (LoginView) activity.currentPage;
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        // The picker property is cleared too, so an account named by one test cannot reach the
        // next.
        System.clearProperty(AccountPicker.PROPERTY);
        Logger2.baseUrl = null;
    }

    @Test
    public void googleSignInCancelsWithNoAccountAndSignsInTheNamedOne() throws Exception {
        // Signed in first, as the start's anonymous login does.
        settle(() -> AccountManager.getInstance().store.getStatus() == 1);
        AccountManager.getInstance().loginClient.login(new AnonymousLogin());
        settle(() -> AccountManager.getInstance().getState() == 3);
        // The device's anonymous login is no account: no user id, not active.
        assertEquals(0, AccountManager.getInstance().getAccount().userId.value.intValue());
        assertFalse(AccountManager.getInstance().isActive());

        // No account named: the picker is cancelled, with no toast.
        AtomicBoolean cancelled = new AtomicBoolean();
        // compareAndSet from false latches the flag: once an event 5 arrives, later events cannot
        // turn it back to false.
        AccountManager.getInstance().addListener((state, event) -> cancelled.compareAndSet(false, event == 5));
        // Status 1 is awaited before each tap, as it is before the anonymous login.
        settle(() -> AccountManager.getInstance().store.getStatus() == 1);
        page.onClick(page.googleButton);
        settle(cancelled::get);
        assertTrue(cancelled.get());
        // No toast has been shown yet in this test, so null proves the cancelled picker showed
        // none.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The property holds an email and a display name separated by a comma.
        System.setProperty(AccountPicker.PROPERTY, "ann@example.com,Ann Lee");
        settle(() -> AccountManager.getInstance().store.getStatus() == 1);
        // lastClickTime is zeroed so the second tap is measured as if no tap had come before it.
        page.lastClickTime = 0;
        page.onClick(page.googleButton);
        settle(() -> "Login success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Login success", ShadowToast.getTextOfLatestToast());
        assertEquals(3, AccountManager.getInstance().getState());
        assertTrue(AccountManager.getInstance().isActive());
        settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /**
     * Loops until done holds or ten seconds of wall time pass. Each pass sleeps 20 ms for
     * background threads, then moves the main looper's clock 200 ms so posted and delayed tasks
     * run. On timeout it returns quietly, so callers assert after it.
     */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }
}

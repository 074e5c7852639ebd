package app.login.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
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

/** The login page: a sign-in that can't be had tells its failure, a login while signed in its success. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginViewTest {
    BackendServer backend;
    LoginView page;

    @Before
    public void openLoginPage() throws Exception {
        backend = BackendServer.start(new File("stubs/backend/example-data.json"), 0);
        System.setProperty(Logger2.BASE_URL_PROPERTY, backend.baseUrl());
        Logger2.baseUrl = null;
        AppConfig.getInstance().appKey.setValue("test-key");
        AppConfig.getInstance().host.setValue(backend.baseUrl());
        AccountManager.instance = null;
        // The start's pumper makes the login processor ready.
        AccountManager.getInstance().store.getState().dispatch(1);
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PageActivity.class).putExtra("page_key", "login"))
                .setup().get();
        page = (LoginView) activity.currentPage;
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
    }

    @Test
    public void googleSignInFailsAndALoginWhileSignedInSucceeds() throws Exception {
        page.onClick(page.googleButton);
        settle(() -> "Login fail, please retry later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Login fail, please retry later", ShadowToast.getTextOfLatestToast());

        // The start's anonymous login signs in; a second one refreshes the account. Each login
        // starts once the processor is back at ready (1).
        settle(() -> AccountManager.getInstance().store.getStatus() == 1);
        AccountManager.getInstance().loginClient.login(new AnonymousLogin());
        settle(() -> AccountManager.getInstance().getState() == 3);
        assertEquals("Login fail, please retry later", ShadowToast.getTextOfLatestToast());
        settle(() -> AccountManager.getInstance().store.getStatus() == 1);
        AccountManager.getInstance().loginClient.login(new AnonymousLogin());
        settle(() -> "Login success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Login success", ShadowToast.getTextOfLatestToast());
        assertEquals(3, AccountManager.getInstance().getState());
    }

    static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }
}

package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import com.android.vending.billing.InAppBillingService;
import com.privaria.video.StartRun;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountManager;
import app.ads.params.PurchaseProduct;
import app.billing.purchase.BillingManager;
import app.config.ConfigHolder;
import app.login.model.AnonymousLogin;
import app.net.Logger2;
import app.trade.BillingTradeManager;
import network.JsonCallback;

/**
 * The premium page from the start, with the Play Store stand-in installed: the plans show their
 * Play prices, Continue creates the order and ends unpaid, and only a purchase the test sets
 * itself is acknowledged, after which the account's next login is premium.
 */
@RunWith(StartRun.Host.class)
public class PremiumPageTest {
    @After
    public void noPremiumAccountLeft() {
        // Later tests of this sandbox expect a free account.
        AccountManager.instance = null;
    }

    @Test
    public void plansShowPlayPricesContinueEndsUnpaidAndAnOwnedPurchaseGrantsPremium() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A billing client left by an earlier test of this sandbox is bound to that test's application.
        BillingManager.instance = null;
        InAppBillingService store = StartRun.installPlayStore(app, new File("stubs/backend/example-data.json"));
        StartRun run = new StartRun();
        assertTrue(run.launched(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        for (int i = 0; i < 300 && !"main".equals(run.top().getIntent().getStringExtra("page_key")); i++) {
            assertTrue(run.step(app));
        }
        run.open("premium", StartRun.extras(""));
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !texts.contains("$29.99"); i++) {
            assertTrue(run.step(app));
            texts.clear();
            StartRun.texts(run.top().getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("Free Trial", "$29.99", "Save 30%", "Continue Free for First Week")));
        ImageView back = run.top().findViewById(com.privaria.video.R.id.icon_primary);
        assertTrue("the header's back icon shows", back.isShown() && back.getDrawable() != null);

        // Continue: the backend creates the order, the store takes no payment, the account stays free.
        BillingTradeManager trade = BillingManager.getInstance().component;
        ((PremiumView) StartRun.field(run.top(), "currentPage")).footerView.continueButton.performClick();
        for (int i = 0; i < 100 && trade.billDetailCallback == null; i++) {
            assertTrue(run.step(app));
        }
        assertEquals("order1", trade.billDetailCallback.callback.idState.value);
        assertTrue(store.purchases.isEmpty());
        assertFalse(ConfigHolder.getInstance().isPremium());

        // The test's own purchase, for an order of its own (the cancels of order1 may still be on
        // their way): the app acknowledges it with Play and the backend, and a login then carries
        // the product's permissions.
        String[] order = {""};
        Logger2.post("/api/trade/order/create/v1", new PurchaseProduct("premium_month", "0", "USD"), new JsonCallback() {
            @Override
            public void onSuccess(JSONObject reply) {
                order[0] = reply.optString("id");
            }
        });
        for (int i = 0; i < 100 && order[0].isEmpty(); i++) {
            assertTrue(run.step(app));
        }
        JSONObject purchase = store.own("premium_month", order[0]);
        trade.queryPurchases();
        for (int i = 0; i < 100 && !purchase.getBoolean("acknowledged"); i++) {
            assertTrue(run.step(app));
        }
        assertTrue(purchase.getBoolean("acknowledged"));
        for (int i = 0; i < 10 && !ConfigHolder.getInstance().isPremium(); i++) {
            AccountManager.getInstance().store.login(new AnonymousLogin());
            for (int j = 0; j < 40 && !ConfigHolder.getInstance().isPremium(); j++) {
                assertTrue(run.step(app));
            }
        }
        assertTrue(ConfigHolder.getInstance().isPremium());
    }
}

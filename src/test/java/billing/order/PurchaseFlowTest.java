/*
 * Tests of the purchase flow against a local HttpServer that answers the product, order-create and
 * order-ack endpoints, with Logger2 pointed at it through a system property. The handlers record
 * each create or ack request body in posted with a "create " or "ack " prefix, and answer with
 * codes held in volatile fields that tests change between steps. Result codes passed to the app's
 * callbacks collect in codes, so each test can check both what the backend was told and what the
 * buyer heard. setUp clears the relevant singletons and the cached base url before each test, and
 * tearDown stops the server and clears the property again.
 */
package billing.order;

import static ads.manager.AdsManagerTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.AccountManager;
import app.billing.Product;
import app.billing.PurchaseInfo;
import app.billing.purchase.BillingManager;
import app.common.AppInfo;
import app.net.BackendClientTest;
import app.lifecycle.ActivityLifecycleTracker;
import app.net.Logger2;
import app.prefs2.PrefsStore;
import app.trade.AcknowledgeListener;
import app.trade.BillingTradeManager;
import billing.trade.ProductRecord;
import products.ProductManager;

/**
 * The purchase flow against a local backend. The served Play Billing client is never connected
 * here, so every purchase below is one the test itself hands to the app's Play callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseFlowTest {
    public HttpServer server;
    /**
     * Synchronized lists, because server handler threads append to them while the test thread
     * reads them.
     */
    public final List<String> posted = Collections.synchronizedList(new ArrayList<>());
    public final List<Integer> codes = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile, because the test thread sets these values and server threads read them when
     * building replies.
     */
    public volatile int ackReplyCode = 0;
    public volatile int productReplyCode = 0;

    @Before
    public void setUp() throws Exception {
        AppInfo.application = null;
        PrefsStore.instance = null;
        AccountManager.instance = null;
        BillingManager.instance = null;
        // No activity on screen: an earlier test's activity must not stay the current one.
        ActivityLifecycleTracker.instance = null;
        // Cleared along with the singletons so Logger2 does not reuse state from an earlier test.
        Logger2.mainHandler = null;
        // Port 0 lets the OS choose a free port, read back below to build the base url; a backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/trade/product/get/v1", exchange -> {
            BackendClientTest.read(exchange.getRequestBody());
            // The reply offers vip_month with status 1 and a monthly USD plan of 4990000 micros,
            // and vip_old with status 0, so the tests can check that only offered products are
            // kept.
            BackendClientTest.reply(exchange, 200, "{\"code\":" + productReplyCode + ",\"msg\":\"\",\"data\":["
                    + "{\"id\":\"vip_month\",\"type\":1,\"status\":1,\"title\":\"VIP\","
                    + "\"subs\":[{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1M\"}]},"
                    + "{\"id\":\"vip_old\",\"type\":1,\"status\":0}]}");
        });
        server.createContext("/api/trade/order/create/v1", exchange -> {
            posted.add("create " + BackendClientTest.read(exchange.getRequestBody()));
            // Every create request gets order id ord-1 for vip_month.
            BackendClientTest.reply(exchange, 200,
                    "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"ord-1\",\"productId\":\"vip_month\"}}");
        });
        server.createContext("/api/trade/order/ack/v1", exchange -> {
            posted.add("ack " + BackendClientTest.read(exchange.getRequestBody()));
            // Cancellations and payments both reach this endpoint; its reply code is ackReplyCode,
            // so a test can make the backend refuse.
            BackendClientTest.reply(exchange, 200, "{\"code\":" + ackReplyCode + ",\"msg\":\"no\",\"data\":{}}");
        });
        server.start();
        System.setProperty(Logger2.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Cleared so the next request reads the new property instead of a url cached from an
        // earlier server.
        Logger2.baseUrl = null;
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once; the property and cached url are cleared so no
        // later test calls a closed port.
        server.stop(0);
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
    }

    @Test
    public void catalogueSyncsFromTheBackendAndBuyingStaysUnpaidWithoutPlay() throws Exception {
        BillingManager billing = BillingManager.getInstance();
        // A refused fetch is tried again 2 s later.
        productReplyCode = 1;
        // With productReplyCode at 1 the backend refuses, and the registry counts one retry.
        billing.registry.fetchProducts();
        settle(() -> billing.registry.retryCount == 1);
        productReplyCode = 0;
        // Advancing the main looper 2 s runs the retry, which now gets code 0 and loads the
        // catalogue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle(() -> billing.registry.productMap.containsKey("vip_month"));
        // Only offered products (status 1) are kept.
        assertEquals(1, billing.registry.products.size());
        assertFalse(billing.registry.productMap.containsKey("vip_old"));

        // A new start restores the catalogue from prefs before the backend is asked (auth < 3).
        ProductManager restarted = new ProductManager(new BillingTradeManager());
        // Event 1 starts the new ProductManager, and its catalogue comes from what the first fetch
        // saved.
        restarted.getState().dispatch(1);
        settle(() -> !restarted.products.isEmpty());
        assertEquals("vip_month", ((Product) restarted.products.get(0)).getProductId());

        // Bad ids, then a known product while Play is not connected: no order is created.
        billing.purchaseProduct(null, codes::add);
        billing.purchaseProduct("", codes::add);
        billing.purchaseProduct("nope", codes::add);
        billing.purchaseProduct("vip_month", codes::add);
        // The codes follow the four calls in order: null id 100, empty id 101, unknown id 101, and
        // vip_month 200 while Play is not connected.
        assertEquals(List.of(100, 101, 101, 200), codes);
        // None of these calls reached the create endpoint.
        assertTrue(posted.isEmpty());
    }

    @Test
    public void anOrderIsCreatedAndAPlayPurchaseIsAcknowledgedWithTheBackend() throws Exception {
        BillingManager billing = BillingManager.getInstance();
        billing.registry.fetchProducts();
        settle(() -> billing.registry.productMap.containsKey("vip_month"));
        Product product = (Product) billing.registry.productMap.get("vip_month");

        // Play's details for the product: the order is created with the plan's price, then the
        // launch fails (no activity, Play not connected) and the order is cancelled.
        new DetailsQueryCallback(billing.purchaser, codes::add, "vip_month", product)
                .onQueryResult(null, List.of(details()), true);
        // Waits for both the create and the cancel request.
        settle(() -> posted.size() >= 2);
        // substring(7) strips the "create " prefix, which is seven characters, leaving the JSON
        // body.
        JSONObject create = new JSONObject(posted.get(0).substring(7));
        assertEquals("vip_month", create.getString("productId"));
        assertEquals("4990000", create.getString("priceMicros"));
        assertEquals("USD", create.getString("currency"));
        // substring(4) strips "ack "; the cancel goes to the ack endpoint with execute 2 for
        // ord-1.
        JSONObject cancel = new JSONObject(posted.get(1).substring(4));
        assertEquals("ord-1", cancel.getString("orderId"));
        assertEquals(2, cancel.getInt("execute"));
        // The failed launch gives the buyer 204.
        assertEquals(List.of(204), codes);

        // The buyer completes the purchase after all: Play's answer carries the order id. The
        // served client cannot acknowledge it (not connected), so the buyer hears 301 and the
        // backend is not told it was paid.
        codes.clear();
        BillingTradeManager trade = billing.component;
        trade.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                List.of(new Purchase(purchaseJson(), "sig")));
        assertEquals(List.of(301), codes);
        // Still two posts, so no payment was reported, and the launch callback has been cleared.
        assertEquals(2, posted.size());
        assertNull(trade.billDetailCallback);

        // Play acknowledges: the backend hears "pay" with the order and token, the buyer 0.
        codes.clear();
        // Builds the same state a successful acknowledgement would see: the converted purchase, a
        // record holding ord-1, and a result callback that writes to codes.
        PurchaseInfo info = BillingTradeManager.convertPurchase(new Purchase(purchaseJson(), "sig"));
        ProductRecord record = new ProductRecord();
        record.idState.setValue("ord-1");
        ExecuteResultCallback result = new ExecuteResultCallback(billing.purchaser, record, codes::add, "vip_month");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        new AcknowledgeListener(trade, new PromoSlot(info, result), info).onAcknowledgePurchaseResponse(ok);
        settle(() -> !codes.isEmpty());
        // The third post is the payment: ord-1, token tok-1 and execute 1.
        JSONObject pay = new JSONObject(posted.get(2).substring(4));
        assertEquals("ord-1", pay.getString("orderId"));
        assertEquals("tok-1", pay.getString("purchaseToken"));
        assertEquals(1, pay.getInt("execute"));
        assertEquals(List.of(0), codes);

        // The backend refusing the acknowledgement gives 301.
        codes.clear();
        // A backend reply code of 500 makes the same acknowledgement give the buyer 301.
        ackReplyCode = 500;
        new AcknowledgeListener(trade, new PromoSlot(info, result), info).onAcknowledgePurchaseResponse(ok);
        settle(() -> !codes.isEmpty());
        assertEquals(List.of(301), codes);
    }

    @Test
    public void playAnswersOtherThanAPurchaseCancelTheOrder() throws Exception {
        BillingManager billing = BillingManager.getInstance();
        billing.registry.fetchProducts();
        settle(() -> billing.registry.productMap.containsKey("vip_month"));
        BillingTradeManager trade = billing.component;
        ProductRecord record = new ProductRecord();
        record.idState.setValue("ord-1");
        // As BillingLauncher hands the launched order to the Play callback.
        trade.billDetailCallback = new ActivityHolder(billing.purchaser, codes::add, "vip_month", "ord-1", record);

        // Play codes 1 (user cancelled) and 6 (error) each cancel the order; the buyer hears 203
        // and 204 in that order.
        trade.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
        trade.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(6).build(), null);
        // A pending purchase (Play state 4) is not acknowledged and gives no answer yet.
        String pending = new JSONObject(purchaseJson()).put("purchaseState", 4).toString();
        trade.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                List.of(new Purchase(pending, "sig")));
        // Waits for the two cancellations; the pending purchase adds no post, so the count stays
        // 2.
        settle(() -> posted.size() >= 2);
        assertEquals(List.of(203, 204), codes);
        for (String ack : posted) {
            JSONObject cancel = new JSONObject(ack.substring(4));
            assertEquals("ord-1", cancel.getString("orderId"));
            assertEquals(2, cancel.getInt("execute"));
        }
        assertEquals(2, posted.size());
    }

    /**
     * Builds ProductDetails for vip_month with one monthly USD offer at 4990000 micros, through
     * the class's declared String constructor made accessible by reflection.
     */
    public static ProductDetails details() throws Exception {
        JSONObject phase = new JSONObject().put("priceAmountMicros", 4990000).put("priceCurrencyCode", "USD")
                .put("formattedPrice", "$4.99").put("billingPeriod", "P1M").put("recurrenceMode", 1);
        JSONObject offer = new JSONObject().put("offerIdToken", "offer-tok").put("basePlanId", "m")
                .put("pricingPhases", new JSONArray().put(phase)).put("offerTags", new JSONArray());
        JSONObject json = new JSONObject().put("productId", "vip_month").put("type", "subs")
                .put("title", "VIP").put("name", "VIP").put("description", "")
                .put("subscriptionOfferDetails", new JSONArray().put(offer));
        Constructor<ProductDetails> make = ProductDetails.class.getDeclaredConstructor(String.class);
        make.setAccessible(true);
        return make.newInstance(json.toString());
    }

    public static String purchaseJson() throws Exception {
        return new JSONObject().put("orderId", "GPA.1").put("productId", "vip_month")
                .put("purchaseToken", "tok-1").put("purchaseState", 0).put("purchaseTime", 1L)
                .put("acknowledged", false).put("obfuscatedProfileId", "ord-1").toString();
    }
}

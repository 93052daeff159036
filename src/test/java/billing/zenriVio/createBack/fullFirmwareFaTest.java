package billing.zenriVio.createBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StoreContents;
import com.tenjin.android.TenjinSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.sybeNo.StandInState;
import app.sybeNo.events.TenjinTracker;
import app.zenriVio.billing.PurchaseStore;
import telraRex.sybeNo.butIde.task.TaskScheduler;

/**
 * Each billing job as the engine runs it: a public static of fullFirmwareFa called once the game
 * has started (GameActivity), the answer arriving at the engine's natives (recorded by EngineNatives).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineNatives.class)
public class fullFirmwareFaTest {

    private static final String GEMS = "{\"productId\":\"gem_pack\",\"type\":\"inapp\",\"price\":\"$0.99\","
            + "\"title\":\"Gems\",\"description\":\"A pack of gems\",\"price_amount_micros\":990000,"
            + "\"price_currency_code\":\"USD\"}";
    private static final String VIP = "{\"productId\":\"vip_month\",\"type\":\"subs\",\"price\":\"$4.99\","
            + "\"title\":\"VIP\",\"description\":\"A month of VIP\",\"price_amount_micros\":4990000,"
            + "\"price_currency_code\":\"USD\"}";

    private final BlockingQueue<Throwable> uncaught = new LinkedBlockingQueue<>();
    private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void setUp() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        EngineNatives.calls.clear();
        StoreContents.clear();
        fullFirmwareFa.releaseResources();
        fullFirmwareFa.activity = null;
        fullFirmwareFa.purchasedProducts.clear();
        forgetStoreCache();
        TenjinTracker.sdkInstance = null;
        StandInState.clear(TenjinSDK.class);
        // The program starts as at launch; its startup ends at the sensor service (see GameActivityTest).
        TaskScheduler.getInstance().clear();
        assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(GameActivity.class).setup());
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    /** Empties the store's in-memory copy of the lists, as a new process would start. */
    private static void forgetStoreCache() throws Exception {
        Field memory = PurchaseStore.class.getDeclaredField("memory");
        memory.setAccessible(true);
        ((Map<?, ?>) memory.get(null)).clear();
    }

    /** Runs the game thread until the engine has heard the native (background steps included). */
    private static List<String> waitFor(String nativeName) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String call : EngineNatives.calls()) {
                if (call.startsWith(nativeName + "[")) {
                    return EngineNatives.calls();
                }
            }
            Thread.sleep(10);
        }
        return EngineNatives.calls();
    }

    /**
     * The access-token fetch with the credentials that read as "": the credentials library refuses the
     * empty JSON with a RuntimeException, which TokenFetcher doesn't catch, so its thread ends and
     * no callback runs.
     */
    private void assertTokenFetchEndsUncaught() throws InterruptedException {
        for (int i = 0; i < 500 && uncaught.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("no JSON input found", uncaught.poll().getMessage());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void startBilling() throws InterruptedException {
        fullFirmwareFa.fullIns();
        waitFor("diskOverride");
        EngineNatives.calls.clear();
    }

    @Test
    public void initConnectsTheStoreAndTellsTheEngineBillingIsReady() throws InterruptedException {
        // The game's start opened the Play-services gate: the engine hears "ready", not an init error.
        fullFirmwareFa.fullIns();

        assertEquals(Arrays.asList("diskOverride[]"), waitFor("diskOverride"));
        assertTrue(fullFirmwareFa.initialized);
        assertTrue(fullFirmwareFa.billingService != null);
    }

    @Test
    public void registeredSkusAreSavedAndReloadedOnTheNextInit() throws Exception {
        startBilling();

        fullFirmwareFa.delegationReSpecialization("gem_pack");
        fullFirmwareFa.releaseResources();
        forgetStoreCache();
        fullFirmwareFa.fullIns();
        waitFor("diskOverride");
        assertTrue(fullFirmwareFa.consumedTokens.contains("gem_pack"));

        fullFirmwareFa.createReSlid("vip_month");
        fullFirmwareFa.releaseResources();
        forgetStoreCache();
        fullFirmwareFa.fullIns();
        waitFor("diskOverride");
        assertTrue(fullFirmwareFa.restoredSkus.contains("vip_month"));
        assertTrue(fullFirmwareFa.purchasedSkus.contains("vip_month"));
    }

    @Test
    public void skuDetailsReachTheEngineThenDoneOrAnErrorCode() throws Exception {
        StoreContents.addProduct(GEMS);
        startBilling();
        fullFirmwareFa.delegationReSpecialization("gem_pack");

        fullFirmwareFa.immRecLibrary();

        assertEquals(Arrays.asList("preContainmentTarg[gem_pack, $0.99, Gems, A pack of gems]",
                "backwardPackageFeature[]"), waitFor("backwardPackageFeature"));

        // Once billing is released the query can't run: the engine gets the error code.
        EngineNatives.calls.clear();
        fullFirmwareFa.releaseResources();
        fullFirmwareFa.immRecLibrary();
        assertEquals(Arrays.asList("braRegi[-1, ]"), waitFor("braRegi"));
    }

    @Test
    public void buyingGetsTheFailureCodeOnceAndNeverAGrant() throws Exception {
        startBilling();
        startBilling(); // the engine inits billing twice: each outcome still reaches it once
        fullFirmwareFa.createReSlid("vip_month");

        // No such product in the store.
        assertTrue(fullFirmwareFa.benefitFacSlider("vip_month", "google"));
        assertEquals(Arrays.asList("asseHan[4, vip_month]"), waitFor("asseHan"));

        // The product exists; the flow is launched, and its outcome (no payment) reaches the engine.
        EngineNatives.calls.clear();
        StoreContents.addProduct(VIP);
        fullFirmwareFa.benefitFacSlider("vip_month", "google");
        assertEquals(Arrays.asList("asseHan[1, ]"), waitFor("asseHan"));

        // A consumable first needs the access token; the credentials are a hidden asset and read as "".
        EngineNatives.calls.clear();
        fullFirmwareFa.delegationReSpecialization("gem_pack");
        fullFirmwareFa.benefitFacSlider("gem_pack", "google");
        assertTokenFetchEndsUncaught();
        assertEquals(new ArrayList<String>(), EngineNatives.calls());
    }

    @Test
    public void aPaymentInTheFlowGoesToThePurchaseHandlerAndEndsAtTheHiddenProductType() throws Exception {
        String paid = "{\"productId\":\"vip_month\",\"purchaseState\":1,\"orderId\":\"GPA.3\","
                + "\"purchaseToken\":\"tok3\",\"developerPayload\":\"p\"}";
        StoreContents.addProduct(VIP);
        StoreContents.addPayment(paid, "sig"); // the test pays
        StoreContents.addPayment(paid.replace("\"purchaseState\":1", "\"purchaseState\":2"), "sig"); // then one pending
        startBilling();
        fullFirmwareFa.createReSlid("vip_month");

        assertTrue(fullFirmwareFa.benefitFacSlider("vip_month", "google"));
        shadowOf(Looper.getMainLooper()).idle();

        // The purchase handler counts the product: Tenjin gets its id, then the first count's event ("").
        assertEquals(Arrays.asList("vip_month", ""), StandInState.field(TenjinTracker.sdkInstance, "events"));
        // A pending payment gets no grant either.
        fullFirmwareFa.benefitFacSlider("vip_month", "google");
        shadowOf(Looper.getMainLooper()).idle();
        // After the price report, acknowledging or consuming is chosen by a product-type name that is
        // hidden (""): neither is taken, so the engine hears nothing of either payment.
        assertEquals(new ArrayList<String>(), EngineNatives.calls());
    }

    @Test
    public void aRestoreWithOnlyAnInAppPurchaseHeldFindsNothingOwned() throws Exception {
        StoreContents.addPurchase(BillingClient.SkuType.INAPP,
                "{\"productId\":\"gem_pack\",\"purchaseState\":1,\"purchaseToken\":\"tok4\"}", "sig");
        startBilling();
        fullFirmwareFa.createReSlid("gem_pack");

        fullFirmwareFa.dynRePref();

        assertEquals(Arrays.asList("databaseArchitectureHandle[-1, ]"), waitFor("databaseArchitectureHandle"));
    }

    @Test
    public void confirmingAPurchaseTheStoreNeverMadeGrantsNothing() throws Exception {
        startBilling();

        // A purchase of unknown state is refused with its state.
        fullFirmwareFa.grouInte("{\"productId\":\"gem_pack\",\"purchaseState\":0,\"orderId\":\"GPA.1\"}", "sig");
        assertEquals(Arrays.asList("asseHan[0, ]"), waitFor("asseHan"));

        // A purchase the store never made is not granted, whatever state it claims.
        EngineNatives.calls.clear();
        fullFirmwareFa.grouInte("{\"productId\":\"gem_pack\",\"purchaseState\":1,\"orderId\":\"GPA.1\"}", "sig");
        fullFirmwareFa.grouInte("{\"productId\":\"gem_pack\",\"purchaseState\":2,\"orderId\":\"GPA.1\"}", "sig");
        waitFor("deSetter");
        assertEquals(new ArrayList<String>(), EngineNatives.calls());
    }

    @Test
    public void restoreGrantsTheSubscriptionTheStoreHoldsThenConfirmsIt() throws Exception {
        String owned = "{\"productId\":\"vip_month\",\"purchaseState\":1,\"orderId\":\"GPA.2\","
                + "\"purchaseToken\":\"tok\",\"developerPayload\":\"p\"}";
        StoreContents.addPurchase(BillingClient.SkuType.SUBS, owned, "sig"); // the test pays
        startBilling();
        fullFirmwareFa.createReSlid("vip_month");

        fullFirmwareFa.dynRePref();

        assertEquals(Arrays.asList("deSetter[" + owned + ", sig, vip_month, , p]"), waitFor("deSetter"));
        // Checking the owned subscription with the server needs the access token, which never comes.
        assertTokenFetchEndsUncaught();
        assertEquals(1, EngineNatives.calls().size());

        EngineNatives.calls.clear();
        fullFirmwareFa.grouInte(owned, "sig");
        assertEquals(Arrays.asList("asObjectEx[vip_month, GPA.2, p]", "coRadioMethod[]"), waitFor("coRadioMethod"));
        assertFalse(fullFirmwareFa.purchasedProducts.contains("vip_month"));
    }

    @Test
    public void releaseEndsBillingUntilTheNextInit() throws InterruptedException {
        startBilling();
        fullFirmwareFa.releaseResources();

        assertFalse(fullFirmwareFa.initialized);
        assertNull(fullFirmwareFa.consumedTokens);
        fullFirmwareFa.benefitFacSlider("gem_pack", "google");
        assertEquals(Arrays.asList("asseHan[-1, ]"), waitFor("asseHan"));
    }
}

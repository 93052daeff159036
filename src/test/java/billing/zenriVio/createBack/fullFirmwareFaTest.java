package billing.zenriVio.createBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreContents;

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

import app.zenriVio.billing.PurchaseStore;
import engine.base.host.BaseGameActivity;

/**
 * Each billing job as the engine runs it: a public static of fullFirmwareFa called once the game's
 * activity exists, the answer arriving at the engine's natives (recorded by EngineNatives).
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

    private BaseGameActivity activity;

    @Before
    public void setUp() throws Exception {
        EngineNatives.calls.clear();
        StoreContents.clear();
        fullFirmwareFa.releaseResources();
        fullFirmwareFa.activity = null;
        fullFirmwareFa.purchasedProducts.clear();
        fullFirmwareFa.gmsAvailable = false;
        forgetStoreCache();
        activity = Robolectric.buildActivity(BaseGameActivity.class).setup().get();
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

    private void startBilling() throws InterruptedException {
        assertTrue(fullFirmwareFa.checkPlayServices(activity));
        fullFirmwareFa.fullIns();
        waitFor("diskOverride");
        EngineNatives.calls.clear();
    }

    @Test
    public void initConnectsTheStoreAndTellsTheEngineBillingIsReady() throws InterruptedException {
        assertTrue(fullFirmwareFa.checkPlayServices(activity));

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
    public void buyingGetsTheFailureCodeAndNeverAGrant() throws Exception {
        startBilling();
        fullFirmwareFa.createReSlid("vip_month");

        // No such product in the store.
        assertTrue(fullFirmwareFa.benefitFacSlider("vip_month", "google"));
        assertEquals(Arrays.asList("asseHan[4, vip_month]"), waitFor("asseHan"));

        // The product exists, but the flow ends without payment.
        EngineNatives.calls.clear();
        StoreContents.addProduct(VIP);
        fullFirmwareFa.benefitFacSlider("vip_month", "google");
        assertEquals(Arrays.asList("asseHan[1, ]"), waitFor("asseHan"));

        // A consumable first needs the access token; the credentials are a hidden asset, so it fails.
        EngineNatives.calls.clear();
        fullFirmwareFa.delegationReSpecialization("gem_pack");
        fullFirmwareFa.benefitFacSlider("gem_pack", "google");
        assertEquals(Arrays.asList("asseHan[-2, ]"), waitFor("asseHan"));
    }

    @Test
    public void confirmAndRestoreWithNothingOwned() throws Exception {
        startBilling();

        fullFirmwareFa.dynRePref();
        assertEquals(Arrays.asList("databaseArchitectureHandle[-1, ]"), waitFor("databaseArchitectureHandle"));

        // A purchase of unknown state is refused with its state.
        EngineNatives.calls.clear();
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
        StoreContents.addPurchase(owned, "sig"); // the test pays
        startBilling();
        fullFirmwareFa.createReSlid("vip_month");

        fullFirmwareFa.dynRePref();

        List<String> calls = waitFor("databaseArchitectureHandle");
        assertEquals("deSetter[" + owned + ", sig, vip_month, , p]", calls.get(0));
        // Checking the owned subscription with the server needs the access token, which fails.
        assertTrue(calls.get(1).startsWith("databaseArchitectureHandle[-1, "));

        EngineNatives.calls.clear();
        fullFirmwareFa.grouInte(owned, "sig");
        assertEquals(Arrays.asList("asObjectEx[vip_month, GPA.2, p]", "coRadioMethod[]"), waitFor("coRadioMethod"));
        assertFalse(fullFirmwareFa.purchasedProducts.contains("vip_month"));
    }

    @Test
    public void verifyWithTheServerFailsThePurchaseWhileItsAddressIsHidden() throws Exception {
        startBilling();
        String json = "{\"productId\":\"vip_month\",\"purchaseState\":1,\"purchaseToken\":\"tok\"}";
        VerifyTask verify = new VerifyTask(new BillingEventListener(activity), "vip_month", new Purchase(json, "sig"), json);

        verify.onSuccess("local-token");

        List<String> calls = waitFor("asseHan");
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("asseHan[-1, Expected URL scheme"));
    }

    @Test
    public void playServicesGateAndRelease() throws InterruptedException {
        fullFirmwareFa.fullIns();
        fullFirmwareFa.delegationReSpecialization("gem_pack");
        assertFalse(fullFirmwareFa.benefitFacSlider("gem_pack", "google"));
        assertEquals(Arrays.asList("borderDefinition[-1, ]", "iterRaiseLo[-1, ]"), waitFor("iterRaiseLo"));

        startBilling();
        fullFirmwareFa.releaseResources();

        assertFalse(fullFirmwareFa.initialized);
        assertNull(fullFirmwareFa.consumedTokens);
        fullFirmwareFa.benefitFacSlider("gem_pack", "google");
        assertEquals(Arrays.asList("asseHan[-1, ]"), waitFor("asseHan"));
    }
}

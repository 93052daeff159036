/*
 * Connects a native game layer to a Play billing helper (PurchaseStore) through static methods
 * only. Public entry points first check that fullIns has stored an activity and that
 * checkPlayServices has set gmsAvailable. They then post a task object to the UI thread to start
 * billing work. Results and errors go back the other way: small helpers wrap a code and message
 * (or a purchase) in a Runnable and post it to the game thread. All state is static and shared by
 * every caller: the activity, billingService, several flags and the SKU, token and product lists.
 * fullIns and a successful checkPlayServices must therefore run before any other entry point does
 * real work.
 */
package billing.zenriVio.createBack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import app.ads.codec.ByteDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.sybeNo.palette.paletteProgress;
import telraRex.sybeNo.butIde.crypto.CipherUtils;
import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.TextUtil;
import zenriVio.vxhup.text.DebugLog;

/**
 * Everything here is static, so the class holds one set of billing state for the whole process and
 * is never instantiated in the shown code.
 */
@SuppressLint("NamingConventionWarning")
public class fullFirmwareFa {
    private static final boolean productionEnabled = true;
    private static final boolean testPurchasesAllowed = true;
    /**
     * Billing helper that every flow goes through; releaseResources and verifyPurchaseToken test
     * it for null, while beginRestore, beginPurchaseFlow, queryOrRestore and
     * startBillingConnection dereference it directly and so need it set first.
     */
    static PurchaseStore billingService;
    static BillingResult billingResult;
    /**
     * isPurchasing and isRestoring are cleared just before the matching flow starts;
     * libraryRequested makes immRecLibrary post its connection task only once until
     * releaseResources clears it.
     */
    static boolean isPurchasing, isRestoring, libraryRequested;

    private static final String primaryLabel = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -101, new byte[]{});
    private static final String secondaryLabel = ByteDecoder.decodeLeadingKey((byte) -101, new byte[]{}, new byte[]{});
    private static final String tertiaryLabel = ByteDecoder.decodeLeadingKey((byte) -101, new byte[]{}, new byte[]{});
    private static final String extraLabel = ByteDecoder.decodeLeadingKey((byte) -101, new byte[]{}, new byte[]{});
    static final String LOG_TAG = fullFirmwareFa.class.getSimpleName();
    /**
     * Set only by fullIns; each report and post helper calls a method on it without a null check,
     * so those helpers are only usable after fullIns has stored a non-null activity.
     */
    static conGame activity;
    static boolean initialized = false;
    /**
     * Starts false and becomes true only in checkPlayServices; nothing here sets it back to false,
     * not even releaseResources.
     */
    private static boolean gmsAvailable = false;
    /**
     * releaseResources clears these three lists and then sets them to null; purchasedProducts is
     * left alone.
     */
    static List<String> purchasedSkus = new ArrayList<>();
    static List<String> restoredSkus = new ArrayList<>();
    static List<String> consumedTokens = new ArrayList<>();
    /**
     * Filled by restoreFromHistory when a saved subscription is still valid, and read by
     * logRestoreState to decide whether the restore found nothing.
     */
    static List<String> purchasedProducts = new ArrayList<>();
    static String userTag = "";
    static String purchaseToken = "";
    /**
     * queryDone and historyQueried are the two completion flags logRestoreState needs before it
     * reports an empty restore; historyQueried is set when no saved purchase record exists.
     */
    static boolean queryDone = false;
    static boolean historyQueried = false;
    static CountDownLatch latch;

    public static void warmUp() {
    }

    public static void release() {
    }

    /**
     * The activity is read and checked before the Play services check on purpose: reportInitError
     * runs through activity, so it can only be called once activity is known to be non-null.
     */
    public static void fullIns() {
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
        activity = (conGame) robProj.getActivity();
        if (activity == null) {
            DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
            return;
        }
        // gmsAvailable is only true after checkPlayServices succeeded, so calling fullIns first
        // sends an init error with code -1 to the game thread.
        if (!gmsAvailable) {
            reportInitError(-1, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
            return;
        }
        // The actual storage and billing setup runs later inside StorageInitTask on the UI thread;
        // fullIns returns right after queuing it.
        activity.runOnUiThread(new StorageInitTask());
    }

    /**
     * Needs a non-null activity; the message and code are handed to the game thread inside a
     * BorderDefinitionTask.
     */
    static void reportInitError(final int resultCode, final String errorMessage) {
        activity.runOnGameThread(new BorderDefinitionTask(errorMessage, resultCode));
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    static void sendDetails(String data, String sign, String date) {
        activity.runOnGameThread(new RecordWriteTask(data, sign, date));
    }

    /**
     * Same guard order as fullIns: activity before gmsAvailable, because reportSpecializationError
     * dereferences activity. On success a SkuRegistrationTask for the sku is queued on the UI
     * thread.
     */
    public static void delegationReSpecialization(final String sku) {
        if (activity == null) {
            DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
            return;
        }
        if (!gmsAvailable) {
            reportSpecializationError(-1, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
            return;
        }
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
        activity.runOnUiThread(new SkuRegistrationTask(sku));
    }

    /**
     * Follows the same checks and shares the same error path as delegationReSpecialization, but
     * queues a RestoreSkuTask.
     */
    public static void createReSlid(final String sku) {
        if (activity == null) {
            DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
            return;
        }
        if (!gmsAvailable) {
            reportSpecializationError(-1, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
            return;
        }
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
        activity.runOnUiThread(new RestoreSkuTask(sku));
    }

    static void reportSpecializationError(final int responseCode, final String debugMessage) {
        activity.runOnGameThread(new RaiseLogTask(debugMessage, responseCode));
    }

    /**
     * isRestoring is reset before the restore starts; the outcome comes back through the new
     * BillingListener, not through a return value.
     */
    static void beginRestore(final conGame activity) {
        isRestoring = false;
        logWithTimestamp(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
        billingService.startRestore(activity, new BillingListener());
    }

    /**
     * isPurchasing is reset before the flow starts; updates come back through SkuUpdateListener.
     */
    static void beginPurchaseFlow(final conGame activity) {
        isPurchasing = false;
        logWithTimestamp(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
        billingService.startPurchaseFlow(activity, new SkuUpdateListener());
    }

    /**
     * If queryOwnedItems reports that the query could not be started, the method falls back to the
     * purchase record saved on the device.
     */
    static void queryOrRestore(final conGame activity) {
        final boolean queryStarted = billingService.queryOwnedItems(activity, new PurchasesResponseHandler(activity));
        if (!queryStarted) {
            restoreFromHistory(activity);
        }
    }

    /**
     * Restores from the locally saved purchase JSON. Blank record: sets historyQueried and lets
     * logRestoreState decide whether to report an empty restore. Otherwise it rewrites the order
     * id with trimOrderId and builds a Purchase with an empty signature. If the record's expiry is
     * still in the future, the products are recorded and acknowledged; if not, the first product
     * goes to token verification. JSONException is only logged and is not reported to the game.
     */
    static void restoreFromHistory(final conGame activity) {
        logWithTimestamp(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
        final String record = PurchaseStore.loadSavedPurchase();
        if (!TextUtil.isBlank(record)) {
            try {
                final JSONObject purchaseRecordJson = new JSONObject(record);
                final String orderId = trimOrderId(purchaseRecordJson);
                purchaseRecordJson.put(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}), orderId);
                DebugLog.info(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101) + purchaseRecordJson.toString());
                final Purchase purchase = new Purchase(purchaseRecordJson.toString(), "");
                if (isSubscriptionValid(purchaseRecordJson)) {
                    purchasedProducts.addAll(purchase.getProducts());
                    // Passes the record as loaded from storage, not the JSON with the trimmed
                    // order id.
                    postAcknowledge(purchase, record);
                } else {
                    DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}) + purchase.getProducts().size());
                    if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                        reportError(-1, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
                        return;
                    }
                    // Only the first product is verified; any further products in the record are
                    // not passed on.
                    verifyPurchaseToken(activity, purchase, purchase.getProducts().get(0), purchase.getOriginalJson());
                }
            } catch (JSONException e) {
                DebugLog.info(LOG_TAG, e.getMessage());
            }
        } else {
            historyQueried = true;
            logRestoreState();
        }
    }

    static void reportError(int responseCode, String debugMessage) {
        activity.runOnGameThread(new ErrorReportTask(debugMessage, responseCode));
    }

    /**
     * Sends the static purchaseToken field to billingService.verifyToken; the purchase, sku and
     * original JSON travel in the PurchaseVerifyCallback. A missing billingService or any
     * exception thrown while starting verification becomes reportError with code -1.
     */
    static void verifyPurchaseToken(
            final conGame activity,
            final Purchase purchase,
            final String sku,
            final String originalJson) {
        DebugLog.info(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
        try {
            if (billingService != null) {
                billingService.verifyToken(purchaseToken, new PurchaseVerifyCallback(activity, sku, purchase, originalJson));
            } else {
                reportError(-1, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
            }
        } catch (Exception localException) {
            reportError(-1, localException.getMessage());
            DebugLog.info(LOG_TAG, localException.getMessage());
        }
    }

    /**
     * Copies activity into a local for the null check. The query callback hops to the UI thread,
     * hands every returned purchase to billingService.handlePurchases together with the billing
     * client, and logs how many came back. If the query cannot start, this is only logged and
     * nothing is sent to the game.
     */
    private static void queryOwnedPurchases() {
        final conGame activityReference = activity;
        if (activityReference == null) {
            DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
            return;
        }
        boolean queryStarted = billingService.queryPurchases(activityReference, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        billingService.handlePurchases(
                                billingService.getBillingClient(activity),
                                ByteDecoder.decodeLeadingKey((byte)-55, new byte[]{}, new byte[]{}),
                                purchases);
                        if (purchases.size() == 0) {
                            DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-55, new byte[]{}, new byte[]{}));
                        } else {
                            DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-55, new byte[]{}) + purchases.size() + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-55, new byte[]{}));
                        }
                    }
                });

            }
        });
        if(!queryStarted){
            DebugLog.warn(LOG_TAG,ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
        }

    }

    /**
     * Disconnects only when an activity exists, but PurchaseStore.reset runs whenever
     * billingService is non-null, even if disconnect threw. Clearing initialized and
     * libraryRequested lets fullIns and immRecLibrary start again. activity and gmsAvailable are
     * kept.
     */
    public static void releaseResources() {
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
        if (billingService != null) {
            try {
                if (activity == null) {
                    DebugLog.verbose(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
                } else {
                    billingService.disconnect(activity);
                }
            } catch (Exception e) {
                DebugLog.info(LOG_TAG, e.getMessage());
            }
            PurchaseStore.reset();
        }
        if (purchasedSkus != null) {
            purchasedSkus.clear();
            purchasedSkus = null;
        }

        if (consumedTokens != null) {
            consumedTokens.clear();
            consumedTokens = null;
        }
        if (restoredSkus != null) {
            restoredSkus.clear();
            restoredSkus = null;
        }
        initialized = false;
        libraryRequested = false;
    }

    /**
     * Builds a Purchase from the JSON and signature supplied by the caller. gmsAvailable is
     * checked before activity here, which is fine because that branch only logs. Parsing and
     * order-id errors inside the try are caught and reported through postFailure with code -1. A
     * purchase with no products is rejected before anything is queued.
     */
    public static void grouInte(final String originalJson, final String signature) throws JSONException {
        if (!gmsAvailable) {
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
            return;
        }
        if (activity == null) {
            DebugLog.debug(LOG_TAG,
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -101));
            return;
        }

        try {
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -101, new byte[]{}) + originalJson);
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -101, new byte[]{}, new byte[]{}) + signature);
            final JSONObject purchaseRecordJson = new JSONObject(originalJson);
            final String orderId = trimOrderId(purchaseRecordJson);
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -101) + orderId);
            purchaseRecordJson.put(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -101, new byte[]{}), orderId);
            Purchase purchase = new Purchase(purchaseRecordJson.toString(), signature);
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -101, new byte[]{}, new byte[]{}) + purchase.getProducts().toString());
            if (purchase.getProducts().size() == 0) {
                postFailure(-1, ByteDecoder.decodeLeadingKey((byte) -101, new byte[]{}, new byte[]{}));
                return;
            }

            // The handler receives the rewritten JSON object, with the trimmed order id in place,
            // alongside the Purchase built from it.
            activity.runOnUiThread(new PurchaseHandler(purchase, purchaseRecordJson));
        } catch (Exception e) {
            postFailure(-1, e.getMessage());
            DebugLog.info(LOG_TAG, e.getMessage());
        }
    }

    /**
     * A true result only means PurchaseQueryTask was queued on the UI thread; the query itself has
     * not run yet. The platform argument is not used in this method.
     */
    public static boolean benefitFacSlider(final String sku, final String platform) {
        if (!gmsAvailable) {
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
            return false;
        }
        if (activity == null) {
            DebugLog.verbose(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
            return false;
        }
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
        activity.runOnUiThread(new PurchaseQueryTask(sku));
        return true;
    }

    // Cuts the order id at the last occurrence of the separator, if present.
    static String trimOrderId(final JSONObject purchaseRecordJson) {
        // optString yields an empty string when the key is missing, so a record without an order
        // id produces an empty result; lastIndexOf > -1 means the separator was found, and only
        // the text before its last occurrence is kept.
        String orderId = purchaseRecordJson.optString(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
        String tag = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{});
        if(orderId.lastIndexOf(tag) > -1){
            orderId = orderId.substring(0, orderId.lastIndexOf(tag));
        }
        return orderId;
    }

    /**
     * Treats the stored value as an expiry time in epoch milliseconds and returns true only if it
     * is strictly later than now. For example, now 1000 and expiry 2000 gives true, while expiry
     * 1000 gives false. A blank field returns false. Text that is not a number makes
     * Long.parseLong throw NumberFormatException.
     */
    static boolean isSubscriptionValid(final JSONObject purchaseRecordJson) {
        if (TextUtil.isBlank(purchaseRecordJson.optString(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{})))) {
            return false;
        }
        long timestamp = System.currentTimeMillis();
        long expiredAt = Long.parseLong(purchaseRecordJson.optString(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{})));
        DebugLog.info(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}) + timestamp + ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}) + expiredAt);
        return timestamp < expiredAt;
    }

    /**
     * Runs BackwardFeatureTask on the game thread; like the other post helpers, it requires
     * activity to be set.
     */
    static void runBackwardFeature() {
        final Runnable nativeCallbackTask = new BackwardFeatureTask();
        activity.runOnGameThread(nativeCallbackTask);
    }

    static void postSkuDetails(SkuDetails skuDetails) {
        final Runnable detailsUpdateTask = new SkuDetailsReportTask(skuDetails);
        activity.runOnGameThread(detailsUpdateTask);
    }

    /**
     * The only place gmsAvailable becomes true. A failed check logs and returns false but leaves
     * the flag as it was.
     */
    public static boolean checkPlayServices(final conGame activity) {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
            return false;
        }
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
        gmsAvailable = true;
        return true;
    }

    /**
     * A false result from startConnection means the connection could not begin, which is reported
     * as an error with code -1. Later connection events reach PurchaseHistoryHandler.
     */
    static void startBillingConnection(final conGame activity) {
        final PurchaseHistoryHandler billingConnectionStateListener = new PurchaseHistoryHandler();
        final boolean billingServiceConnected = billingService.startConnection(activity, billingConnectionStateListener);
        if (!billingServiceConnected) {
            reportError(-1, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
        }
    }

    /**
     * libraryRequested is set only after both guards pass, so an attempt rejected for a missing
     * activity or Play services can be retried. Once set, repeated calls return early until
     * releaseResources clears it. The posted task is this package's ConnectionResult class,
     * written fully qualified because the Play services ConnectionResult is imported.
     */
    public static void immRecLibrary() {
        if (activity == null) {
            DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
            return;
        }
        if (!gmsAvailable) {
            reportLibraryError(-1, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
            return;
        }
        if (libraryRequested) {
            DebugLog.verbose(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
            return;
        }
        libraryRequested = true;
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
        activity.runOnUiThread(new billing.zenriVio.createBack.ConnectionResult());
    }

    /**
     * This and the helpers below share one pattern: wrap the arguments in a task and post it to
     * the game thread through activity, so all of them need a non-null activity.
     */
    static void reportLibraryError(final int responseCode, final String debugMessage) {
        activity.runOnGameThread(new ErrorRegisterTask(debugMessage, responseCode));
    }

    static void postError(int responseCode, String debugMessage) {
        activity.runOnGameThread(new DeviceLogTask(debugMessage, responseCode));
    }

    static void postFailure(final int code, final String message) {
        final Runnable errorReportTask = new FirmwareRunnable(message, code);
        activity.runOnGameThread(errorReportTask);
    }

    static void postCompletion() {
        final Runnable creationTask = new FirmwareStartTask();
        activity.runOnGameThread(creationTask);
    }

    static void postPurchase(Purchase purchase) {
        final Runnable purchaseTask = new PurchaseHandlerTask(purchase);
        activity.runOnGameThread(purchaseTask);
    }

    static void postPurchaseRecord(PurchaseHistoryRecord purchaseHistoryRecord) {
        final Runnable creationTask = new PurchaseRecordTask(purchaseHistoryRecord);
        activity.runOnGameThread(creationTask);
    }

    /**
     * Queues PurchaseSaveTask with the Purchase and its original JSON text.
     */
    static void postAcknowledge(Purchase purchase, final String originalJson) {
        final Runnable purchaseTask = new PurchaseSaveTask(purchase, originalJson);
        activity.runOnGameThread(purchaseTask);
    }

    /**
     * Creates a new SimpleDateFormat on each call, so no formatter is shared between threads.
     */
    private static String currentTimestamp() {
        Date localDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{}));
        return simpleDateFormat.format(localDate);
    }

    /**
     * The format string gets the current timestamp first and the message second, using the
     * device's default locale.
     */
    static void logWithTimestamp(String str) {
        final String billTag = String.format(Locale.getDefault(), ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}), currentTimestamp(), str);
        DebugLog.info(LOG_TAG, billTag);
    }

    /**
     * Reports an error only when the history check and the query have both finished and no product
     * was restored. For example, true, true and 0 products calls reportError(-1, ...), while true,
     * false and 0 only logs.
     */
    static void logRestoreState() {
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}) + historyQueried);
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}) + queryDone);
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101) + purchasedProducts.size());
        if (historyQueried && queryDone && purchasedProducts.size() == 0) {
            reportError(-1, ByteDecoder.decodeLeadingKey((byte)-101, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After the same activity and Play services guards, queues ResetPurchasesTask on the UI
     * thread. The failed-Play-services case goes through reportError.
     */
    public static void dynRePref() {
        DebugLog.verbose(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
        if (activity == null) {
            DebugLog.verbose(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
            return;
        }
        if (!gmsAvailable) {
            reportError(-1, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-101));
            return;
        }
        activity.runOnUiThread(new ResetPurchasesTask());
    }

    /**
     * Appends a fixed suffix to the device id from paletteProgress.canLinker, passes that string
     * through CipherUtils.encryptName, and uses the result as the name given to
     * CipherUtils.decryptAsset.
     */
    static String buildDeviceKey(Activity activity) {
        String deviceId = paletteProgress.canLinker(activity);
        String string = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-101, new byte[]{});
        return CipherUtils.decryptAsset(activity, CipherUtils.encryptName(deviceId + string));
    }

    /**
     * These methods and all the native declarations below have no Java body; they must be linked
     * to a loaded native library, otherwise calling one throws UnsatisfiedLinkError.
     */
    static native void asObjectEx(String first, String second, String third);

    static native void asseHan(int code, String message);

    static native void backwardPackageFeature();

    static native void borderDefinition(int code, String message);

    static native void braRegi(int code, String message);

    static native void coRadioMethod();

    static native void databaseArchitectureHandle(int code, String message);

    static native void deSetter(String first, String second, String third, String fourth, String fifth);

    static native void deviEqua(int code, String message);

    static native void diskOverride();

    static native void iterRaiseLo(int code, String message);

    static native void preContainmentTarg(String first, String second, String third, String fourth);

}

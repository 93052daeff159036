package billing.zenriVio.createBack;

/**
 * The billing manager under the name the purchase tasks use; a purchase failure reaches the engine
 * through asseHan.
 */
class BillingController extends fullFirmwareFa {
    static void handleResult(int code, String message) {
        asseHan(code, message);
    }
}

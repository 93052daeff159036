package billing.zenriVio.createBack;

/**
 * The billing manager under the name the activity and the tasks use; an acknowledge error reaches
 * the engine through deviEqua.
 */
class BillingManager extends fullFirmwareFa {
    static void handleResult(int code, String message) {
        deviEqua(code, message);
    }
}

package billing.zenriVio.createBack;

/**
 * The billing manager under the name the purchase handler uses.
 */
class BillingActivity extends fullFirmwareFa {
}

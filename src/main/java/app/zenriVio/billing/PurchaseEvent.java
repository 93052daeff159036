package app.zenriVio.billing;

/**
 * The store operation an answer belongs to.
 */
public enum PurchaseEvent {
    SETUP,
    CONSUME,
    PURCHASE,
    ACKNOWLEDGE,
    PURCHASE_HISTORY,
    SKU_DETAILS
}

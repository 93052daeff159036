package app.zenriVio.billing;

/**
 * The listener and the product type of one product details query.
 */
class SkuQueryContext {
    final PurchaseListener listener;
    final String sku;

    SkuQueryContext(PurchaseListener listener, String sku) {
        this.listener = listener;
        this.sku = sku;
    }
}

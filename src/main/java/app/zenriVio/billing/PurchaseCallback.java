package app.zenriVio.billing;

/**
 * Receives the result of a background step of the store (the access token fetch).
 */
public interface PurchaseCallback {
    void onSuccess(String result);

    void onFail(String message);
}

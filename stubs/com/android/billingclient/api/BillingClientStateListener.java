// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not to be had here.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}

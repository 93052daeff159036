// Stand-in for Google Play services' GooglePlayServicesUtil (com.google.android.gms:play-services-base),
// which is not to be had here. It answers that Play services are available, so the billing code goes
// on to the Play Billing stand-in (which answers "nothing bought").
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}

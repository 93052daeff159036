// Stand-in for Google Play services' ConnectionResult (com.google.android.gms:play-services-base),
// which is not to be had here: only the result code the project compares against.
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}

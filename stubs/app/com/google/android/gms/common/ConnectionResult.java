/* Stand-in for Play services' ConnectionResult (a host on the device): the result code the app checks. */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}

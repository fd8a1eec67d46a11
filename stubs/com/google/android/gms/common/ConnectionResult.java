/*
 * Stand-in for Google Play services' ConnectionResult, a device's part that no registry here
 * serves: only the result codes that the app reads.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}

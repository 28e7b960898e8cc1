// Stand-in for Google Play services (com.google.android.gms:play-services-base), which needs the
// Play services app that Robolectric lacks: the members the app calls.
package com.google.android.gms.common;

public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

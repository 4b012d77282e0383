// Stand-in for Google Play services' TrustedTime client: the library is not served and no network time source can be had here; it answers from the device clock.
package com.google.android.gms.time;

public class TrustedTimeClient {
    TrustedTimeClient() {
    }

    /** Milliseconds since the Unix epoch, from System.currentTimeMillis(). */
    public Long computeCurrentUnixEpochMillis() {
        return System.currentTimeMillis();
    }
}

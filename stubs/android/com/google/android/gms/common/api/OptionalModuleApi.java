// Stand-in for Play services base's OptionalModuleApi: play-services-base is left out (its
// availability check needs the Play services app, absent under Robolectric), but ML Kit's
// BarcodeScanner names this interface as its supertype.
package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

public interface OptionalModuleApi {
    Feature[] getOptionalFeatures();
}

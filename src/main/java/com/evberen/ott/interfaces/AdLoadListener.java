/*
 * Reports ad load success, or failure with the SDK's LoadAdError.
 */
package com.evberen.ott.interfaces;

import com.google.android.gms.ads.LoadAdError;

public interface AdLoadListener {
    void onAdLoaded2();
    void onAdFailed(LoadAdError adError);
}

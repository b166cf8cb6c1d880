// Stand-in for the Google Mobile Ads SDK (an ad service; no served version holds both the nativead and formats APIs the app calls): only the members the app calls. It serves no ads: every load ends in onAdFailedToLoad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

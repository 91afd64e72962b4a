// Stand-in for Google Mobile Ads' InterstitialAd: the ad service is not served or rebuilt here,
// so loading one does nothing.
package com.google.android.gms.ads;

public class InterstitialAd {

    /**
     * Empty; the real one fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}

// Stand-in for Google Mobile Ads' AdView: the ad service is not served or rebuilt here. It is a
// plain View that shows no ad and keeps the last call the screen made on it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private String state = "created";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only records state; the real AdView fetches an ad.
     */
    public void loadAd(AdRequest request) {
        state = "loaded";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        state = "destroyed";
    }

    /** The last of created, loaded, paused, resumed and destroyed. */
    public String getState() {
        return state;
    }
}

/*
 * Stand-in for AdMob's AdView (the served play-services-ads does not match the app's calls): an
 * empty banner frame that serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad server can be reached here, so no ad is loaded and the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}

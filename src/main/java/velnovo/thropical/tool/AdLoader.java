/*
 * Each call creates a new AdView, adds it at the end of container and then requests an ad, so
 * calling twice leaves two banners.
 */
package velnovo.thropical.tool;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Places a banner ad in a screen's ad container and loads it.
 */
public class AdLoader {
    public static void loadAd(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}

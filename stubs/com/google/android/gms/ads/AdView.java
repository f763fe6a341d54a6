// Stand-in for Google Mobile Ads, which no registry here serves: a banner that shows a plain label
// once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Only sets a fixed label, whereas the library's loadAd fetches an ad over the network.
     */
    public void loadAd(AdRequest request) {
        setText("Banner ad (stand-in)");
    }
}

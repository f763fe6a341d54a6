/*
 * Shows a full-screen app-open ad whenever the whole app returns to the foreground. Activity
 * lifecycle callbacks keep currentActivity pointed at the activity last started or resumed, and
 * ProcessLifecycleOwner triggers onStart on each process-level start. Each start shows a loaded ad
 * if it is under four hours old, or otherwise requests a new one. After the ad is dismissed the
 * stored ad is cleared and another is requested, so one ad is kept ready between foregrounds.
 */
package velnovo.thropical.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Used both to register the activity callbacks and as the context for loading ads.
     */
    private ToolBaseActivity application;
    private Activity currentActivity;

    /**
     * Static, so the flag is shared by every instance and blocks a second ad from opening while
     * one is on screen.
     */
    private static boolean isShowingAd = false;

    /**
     * Epoch milliseconds of the last successful load; zero until an ad arrives.
     */
    private long loadTime = 0;

    /**
     * Registration happens here, so creating the manager is enough to start receiving both
     * activity events and process start events.
     */
    public AppOpenManager(ToolBaseActivity application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Create the AdRequest.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For example, with numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded
        // 3 hours 59 minutes ago passes and one loaded 4 hours 1 minute ago does not.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            // Prevents overlapping requests from replacing an ad that is still fresh and unshown.
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The ad and its timestamp are set together so the freshness check measures from
                // this load.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();

            }
        };
        AdRequest request = createAdRequest();
        AppOpenAd.load(application, "ca-app-pub-0000000000000000/0000000000",
                request, 1, loadCallback);    // AD UNIT ID
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // A stale ad is treated as absent, so showAdIfAvailable falls through to loading a
        // replacement.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // Clearing the flag before loadAd lets the next foreground show the
                            // newly loaded ad.
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}

                        // The flag is set only once the ad actually appears; if showing fails, the
                        // stored ad stays and the flag stays false.
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.

                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over whichever activity was most recently started or resumed.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Every start without a usable ad queues a load, so the following foreground can show
            // one.
            loadAd();
        }
    }

    /**
     * Fires on process-level start, which happens once per return to the foreground rather than
     * once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity being destroyed clears the reference, even if it was not the current one.
        currentActivity = null;
    }
}

/*
 * Handles the load result of an interstitial request from KsAdManager.showInteractionAd. It clears
 * the manager's loading flag on both error and load, so the next request can go out. An error
 * reports an ID_AD_Interstitial error event and fires the finish callback. A loaded first ad gets
 * an InterstitialInteractionListener and is shown with sound, in landscape only if the activity
 * requests landscape. The callback then waits for the ad to close.
 */
package app.ad;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import stark.common.basic.event.IEventStat;

import adbase.AdBaseManager;

public final class InterstitialAdListener implements KsLoadManager.InterstitialAdListener {
    public final KsAdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public InterstitialAdListener(KsAdManager manager, Activity activity, IEventStat.IStatEventCallback finishCallback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = finishCallback;
    }

    @Override // com.kwad.sdk.api.KsLoadManager.InterstitialAdListener
    public final void onError(int i, String str) {
        // The flag is cleared first so that a failed request does not block every later
        // interstitial.
        this.manager.loading = false;
        AdBaseManager.reportAdEvent(this.activity, "ID_AD_Interstitial", "error");
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.InterstitialAdListener
    public final void onInterstitialAdLoad(List list) {
        // The flag is cleared before the list is checked, so a null or empty result also frees it.
        this.manager.loading = false;
        boolean z = false;
        if (list != null && !list.isEmpty()) {
            KsInterstitialAd ksInterstitialAd = (KsInterstitialAd) list.get(0);
            // Unlike the full-screen and reward paths, no isAdEnable check is made here; any
            // non-null first ad is shown.
            if (ksInterstitialAd != null) {
                KsAdManager ksAdManager = this.manager;
                ksInterstitialAd.setAdInteractionListener(new InterstitialInteractionListener(ksAdManager, this.callback));
                KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder().videoSoundEnable(true);
                Activity activity = this.activity;
                if (activity.getRequestedOrientation() == 0) {
                    z = true;
                }
                ksInterstitialAd.showInterstitialAd(this.activity, builder.showLandscape(z).build());
                // Success is reported right after the show call. A null or empty list reports
                // nothing and fires the callback below, as after an error.
                AdBaseManager.reportAdEvent(activity, "ID_AD_Interstitial", "success");
                return;
            }
        }
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.InterstitialAdListener
    public final void onRequestResult(int i) {
    }
}

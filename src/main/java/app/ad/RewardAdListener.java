/*
 * Handles the load result of a reward video request from KsAdManager.showRewardAd. An error
 * reports an ID_AD_Rewarded error event and fires the finish callback. If the first ad is non-null
 * and enabled, it gets a RewardInteractionListener and is shown with sound, in landscape only when
 * the activity requests landscape. A success event is then reported, and the callback waits for
 * the page to close.
 */
package app.ad;

import android.app.Activity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import stark.common.basic.event.IEventStat;

import adbase.AdBaseManager;

public final class RewardAdListener implements KsLoadManager.RewardVideoAdListener {
    public final KsAdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public RewardAdListener(KsAdManager manager, Activity activity, IEventStat.IStatEventCallback finishCallback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = finishCallback;
    }

    @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
    public final void onError(int i, String str) {
        this.manager.getClass();
        AdBaseManager.reportAdEvent(this.activity, "ID_AD_Rewarded", "error");
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
    public final void onRewardVideoAdLoad(List list) {
        if (list != null && !list.isEmpty()) {
            boolean z = false;
            KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) list.get(0);
            // If the first ad is null or not enabled, nothing is reported and the callback is
            // fired below, as after an error.
            if (ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable()) {
                KsAdManager ksAdManager = this.manager;
                ksAdManager.getClass();
                ksRewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(ksAdManager, this.callback));
                KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder().videoSoundEnable(true);
                Activity activity = this.activity;
                // 0 is SCREEN_ORIENTATION_LANDSCAPE; values such as sensorLandscape or unspecified
                // give showLandscape(false).
                if (activity.getRequestedOrientation() == 0) {
                    z = true;
                }
                ksRewardVideoAd.showRewardVideoAd(this.activity, builder.showLandscape(z).build());
                // Success means the show call was made; it is reported before any close event.
                AdBaseManager.reportAdEvent(activity, "ID_AD_Rewarded", "success");
                return;
            }
        }
        AdBaseManager.notifyCallback(this.callback);
    }

    /**
     * Nothing is done here; showing and reporting both happen in onRewardVideoAdLoad.
     */
    @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
    public final void onRewardVideoResult(List list) {
    }
}

/*
 * Fires the finish callback from showRewardAd when the reward video page closes. onPageDismiss is
 * the only handler with a body. Reward verify callbacks, step and extra rewards, skips and play
 * events are all ignored. The caller therefore learns only that the ad ended, not whether a reward
 * was earned.
 */
package app.ad;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Map;

import stark.common.basic.event.IEventStat;

import adbase.AdBaseManager;

public final class RewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KsAdManager manager;
    public final IEventStat.IStatEventCallback callback;

    public RewardInteractionListener(KsAdManager manager, IEventStat.IStatEventCallback finishCallback) {
        this.manager = manager;
        this.callback = finishCallback;
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onAdClicked() {
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onExtraRewardVerify(int i) {
    }

    /**
     * A play error or a skip does not fire the callback by itself; after the ad is shown, only
     * this dismiss does.
     */
    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onPageDismiss() {
        this.manager.getClass();
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onRewardStepVerify(int i, int i2) {
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onRewardVerify() {
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onVideoPlayEnd() {
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onVideoPlayError(int i, int i2) {
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onVideoPlayStart() {
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onVideoSkipToEnd(long j) {
    }

    @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
    public final void onRewardVerify(Map map) {
    }
}

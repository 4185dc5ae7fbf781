/*
 * Fires the finish callback from showInteractionAd when a shown interstitial is closed. onAdClosed
 * is the only handler with a body. Page dismiss, skip, clicks and video events are ignored, so a
 * video play error alone does not fire the callback.
 */
package app.ad;

import com.kwad.sdk.api.KsInterstitialAd;

import stark.common.basic.event.IEventStat;

import adbase.AdBaseManager;

public final class InterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener {
    public final KsAdManager manager;
    public final IEventStat.IStatEventCallback callback;

    public InterstitialInteractionListener(KsAdManager manager, IEventStat.IStatEventCallback finishCallback) {
        this.manager = manager;
        this.callback = finishCallback;
    }

    @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
    public final void onAdClicked() {
    }

    /**
     * Here closing is signalled by onAdClosed, while the full-screen and reward listeners act on
     * onPageDismiss.
     */
    @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
    public final void onAdClosed() {
        this.manager.getClass();
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
    public final void onAdShow() {
    }

    @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
    public final void onPageDismiss() {
    }

    @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
    public final void onSkippedAd() {
    }

    @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
    public final void onVideoPlayEnd() {
    }

    @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
    public final void onVideoPlayError(int i, int i2) {
    }

    @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
    public final void onVideoPlayStart() {
    }
}

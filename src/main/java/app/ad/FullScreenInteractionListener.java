/*
 * Waits for the full-screen video page to close and then fires the finish callback given to
 * showFullVideoAd. Dismissal is the only event acted on. Clicks, skips, play start, play end and
 * play errors are ignored, so a play error alone does not fire the callback.
 */
package app.ad;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import stark.common.basic.event.IEventStat;

import adbase.AdBaseManager;

public final class FullScreenInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KsAdManager manager;
    public final IEventStat.IStatEventCallback callback;

    public FullScreenInteractionListener(KsAdManager manager, IEventStat.IStatEventCallback finishCallback) {
        this.manager = manager;
        this.callback = finishCallback;
    }

    @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onAdClicked() {
    }

    /**
     * After a successful show, closing this page is what hands control back to the caller.
     */
    @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onPageDismiss() {
        this.manager.getClass();
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onSkippedVideo() {
    }

    @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onVideoPlayEnd() {
    }

    @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onVideoPlayError(int i, int i2) {
    }

    @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onVideoPlayStart() {
    }
}

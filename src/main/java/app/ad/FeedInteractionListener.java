/*
 * Reacts to user actions on a shown feed ad. Only a dislike does anything: it clears the container
 * the ad was placed in and fires the finish callback. Clicks, shows and download-dialog events are
 * ignored.
 */
package app.ad;

import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;

import stark.common.basic.event.IEventStat;

import adbase.AdBaseManager;

public final class FeedInteractionListener implements KsFeedAd.AdInteractionListener {
    public final KsAdManager manager;
    public final ViewGroup container;
    public final IEventStat.IStatEventCallback callback;

    public FeedInteractionListener(KsAdManager manager, ViewGroup container, IEventStat.IStatEventCallback finishCallback) {
        this.manager = manager;
        this.container = container;
        this.callback = finishCallback;
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onAdClicked() {
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onAdShow() {
    }

    /**
     * Once a feed ad has loaded and shown, this is the only handler that fires the callback given
     * to showExpressAdWithCallback.
     */
    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onDislikeClicked() {
        this.manager.getClass();
        AdBaseManager.clearContainer(this.container);
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onDownloadTipsDialogShow() {
    }
}

/*
 * Receives the result of the feed ad request made by KsAdManager.showExpressAdWithCallback and
 * places the first ad's view in the caller's container. An error reports an ID_AD_Express error
 * event and fires the finish callback. A usable ad is muted, given a FeedInteractionListener bound
 * to the same container and callback, and its view is added. A successful show does not fire the
 * callback; after that, only a dislike in FeedInteractionListener fires it.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import stark.common.basic.event.IEventStat;

import adbase.AdBaseManager;

public final class FeedAdListener implements KsLoadManager.FeedAdListener {
    public final KsAdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;
    public final ViewGroup container;

    public FeedAdListener(KsAdManager manager, Activity activity, IEventStat.IStatEventCallback finishCallback, ViewGroup container) {
        this.manager = manager;
        this.activity = activity;
        this.callback = finishCallback;
        this.container = container;
    }

    @Override // com.kwad.sdk.api.KsLoadManager.FeedAdListener
    public final void onError(int i, String str) {
        this.manager.getClass();
        AdBaseManager.reportAdEvent(this.activity, "ID_AD_Express", "error");
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.FeedAdListener
    public final void onFeedAdLoad(List list) {
        // Only the first ad is used; a null or empty list leaves the container as it was and fires
        // the callback below, as after an error.
        if (list != null && !list.isEmpty()) {
            KsFeedAd ksFeedAd = (KsFeedAd) list.get(0);
            if (ksFeedAd != null) {
                KsAdManager ksAdManager = this.manager;
                ksAdManager.getClass();
                // Feed video plays without sound, while the full-screen, interstitial and reward
                // ads are shown with sound enabled.
                ksFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).build());
                IEventStat.IStatEventCallback finishCallback = this.callback;
                ViewGroup viewGroup = this.container;
                ksFeedAd.setAdInteractionListener(new FeedInteractionListener(ksAdManager, viewGroup, finishCallback));
                View feedView = ksFeedAd.getFeedView(this.activity);
                // A View can have only one parent, so the view is added only when detached. If
                // getFeedView returns null or a view that is already attached, the container keeps
                // its content and no callback fires.
                if (feedView != null && feedView.getParent() == null) {
                    AdBaseManager.clearContainer(viewGroup);
                    viewGroup.addView(feedView);
                }
                return;
            }
        }
        AdBaseManager.notifyCallback(this.callback);
    }
}

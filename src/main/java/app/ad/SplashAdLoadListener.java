/*
 * Handles the result of the splash ad request started by SplashAdLoader.loadSplashAd. An error
 * logs the code, reports a launch error event and sends the app to its main screen through the
 * wrapper. A loaded ad has its view built with a SplashInteractionListener and, if the activity is
 * still alive, placed full size in the container. A launch success event is then reported, and
 * leaving the splash waits for that listener.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import app.ui.listener.SplashAdWrapper;

import app.util.SortProvider;

public final class SplashAdLoadListener implements KsLoadManager.SplashScreenAdListener {
    public final SplashAdLoader manager;
    public final ADBaseSplashActivity activity;
    public final SplashAdWrapper finishCallback;
    public final FrameLayout container;

    public SplashAdLoadListener(SplashAdLoader manager, ADBaseSplashActivity activity, SplashAdWrapper finishCallback, FrameLayout container) {
        this.manager = manager;
        this.activity = activity;
        this.finishCallback = finishCallback;
        this.container = container;
    }

    @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
    public final void onError(int i, String str) {
        LogUtil.e(i, str);
        ADBaseSplashActivity activity = this.activity;
        this.manager.getClass();
        SortProvider.reportAdLaunch(activity, "error");
        this.finishCallback.goToMain();
    }

    @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
    public final void onRequestResult(int i) {
    }

    @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
    public final void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        LogUtil.e(ksSplashScreenAd.toString());
        this.manager.getClass();
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener(this.finishCallback);
        Activity activity = this.activity;
        View view = ksSplashScreenAd.getView(activity, splashInteractionListener);
        // If the activity is finishing, the view is not added, but success is still reported and
        // goToMain is left to the interaction listener.
        if (!activity.isFinishing()) {
            FrameLayout frameLayout = this.container;
            frameLayout.removeAllViews();
            // -1 is MATCH_PARENT, so the ad fills the container in both directions.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            frameLayout.addView(view);
        }
        SortProvider.reportAdLaunch(activity, "success");
    }
}

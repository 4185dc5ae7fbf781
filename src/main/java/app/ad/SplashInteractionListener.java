/*
 * Moves the app from the splash ad to its main screen through SplashAdWrapper.goToMain when the ad
 * ends, fails to show, or is skipped. Clicks, show start and download-dialog events do nothing.
 */
package app.ad;

import com.kwad.sdk.api.KsSplashScreenAd;

import app.ui.listener.SplashAdWrapper;

public final class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashAdWrapper finishCallback;

    public SplashInteractionListener(SplashAdWrapper finishCallback) {
        this.finishCallback = finishCallback;
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onAdClicked() {
    }

    /**
     * End, show error and skip each lead to goToMain; a click alone does not leave the splash.
     */
    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onAdShowEnd() {
        this.finishCallback.goToMain();
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onAdShowError(int i, String str) {
        this.finishCallback.goToMain();
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onAdShowStart() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onDownloadTipsDialogCancel() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onDownloadTipsDialogShow() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onSkippedAd() {
        this.finishCallback.goToMain();
    }
}

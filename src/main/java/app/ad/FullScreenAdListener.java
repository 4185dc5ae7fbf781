/*
 * Handles the load result of a full-screen video request from KsAdManager.showFullVideoAd. An
 * error reports an ID_AD_FullVideo error event and fires the finish callback. If the first ad is
 * enabled, it gets a FullScreenInteractionListener and is shown with sound in the activity's
 * orientation, and a success event is reported. The callback then waits until the ad page is
 * dismissed. A missing or disabled first ad fires the callback at once.
 */
package app.ad;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import stark.common.basic.event.IEventStat;

import adbase.AdBaseManager;

public final class FullScreenAdListener implements KsLoadManager.FullScreenVideoAdListener {
    public final KsAdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public FullScreenAdListener(KsAdManager manager, Activity activity, IEventStat.IStatEventCallback finishCallback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = finishCallback;
    }

    @Override // com.kwad.sdk.api.KsLoadManager.FullScreenVideoAdListener
    public final void onError(int i, String str) {
        this.manager.getClass();
        AdBaseManager.reportAdEvent(this.activity, "ID_AD_FullVideo", "error");
        AdBaseManager.notifyCallback(this.callback);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.FullScreenVideoAdListener
    public final void onFullScreenVideoAdLoad(List list) {
        if (list != null && !list.isEmpty()) {
            boolean z = false;
            KsFullScreenVideoAd ksFullScreenVideoAd = (KsFullScreenVideoAd) list.get(0);
            // If the first ad is null or not enabled, nothing is reported and the callback is
            // fired below, as after an error.
            if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable()) {
                KsAdManager ksAdManager = this.manager;
                ksAdManager.getClass();
                ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(ksAdManager, this.callback));
                KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder().videoSoundEnable(true);
                Activity activity = this.activity;
                // Landscape is chosen only when the activity requests SCREEN_ORIENTATION_LANDSCAPE
                // (0). Sensor-landscape and every other value pass false to showLandscape.
                if (activity.getRequestedOrientation() == 0) {
                    z = true;
                }
                ksFullScreenVideoAd.showFullScreenVideoAd(this.activity, builder.showLandscape(z).build());
                // Success is reported right after the show call, not when the page closes.
                AdBaseManager.reportAdEvent(activity, "ID_AD_FullVideo", "success");
                return;
            }
        }
        AdBaseManager.notifyCallback(this.callback);
    }

    /**
     * Nothing is done here; showing and reporting both happen in onFullScreenVideoAdLoad.
     */
    @Override // com.kwad.sdk.api.KsLoadManager.FullScreenVideoAdListener
    public final void onFullScreenVideoResult(List list) {
    }
}

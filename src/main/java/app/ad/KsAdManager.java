/*
 * Connects KsAdSDK to the AdBaseManager interface. init starts the SDK, and each show method
 * builds a KsScene from its id string and starts an asynchronous load. That load's listener shows
 * the ad and fires the caller's callback on failure or when the ad is closed or disliked. In debug
 * mode every id used is a fixed value instead of the parsed string. Only interstitial requests are
 * guarded by the loading flag.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

import adbase.AdBaseManager;

public final class KsAdManager extends AdBaseManager {
    // 插屏广告加载中，防止重复请求
    public boolean loading;

    @Override // adbase.AdBaseManager
    public final void init(Context context, AppConfigManager.ADConfig adConfig) {
        this.adConfig = adConfig;
        // The boolean result of KsAdSDK.init is only logged, so a failed init does not stop later
        // show calls. The logged app id is the same debug-or-configured choice passed to the SDK.
        LogUtil.e("init ret = ", Boolean.valueOf(KsAdSDK.init(context, new SdkConfig.Builder().appId(this.debug ? "90009" : adConfig.idApp()).appName(AppUtil.getName(context)).showNotification(true).debug(this.debug).build())), this.debug ? "90009" : adConfig.idApp());
    }

    @Override // adbase.AdBaseManager
    public final void showExpressAd(Activity activity, String str, ViewGroup viewGroup, float f, float f2) {
    }

    @Override // adbase.AdBaseManager
    public final void showExpressAdWithCallback(Activity activity, String str, ViewGroup viewGroup, float f, float f2, IEventStat.IStatEventCallback iStatEventCallback) {
        // Outside debug mode, a non-numeric id makes Long.parseLong throw before any listener
        // exists, so the callback never fires.
        KsAdSDK.getLoadManager().loadConfigFeedAd(new KsScene.Builder(this.debug ? 4000000075L : Long.parseLong(str)).adNum(1).build(), new FeedAdListener(this, activity, iStatEventCallback, viewGroup));
    }

    @Override // adbase.AdBaseManager
    public final void showFullVideoAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        LogUtil.e("init showFullVideoAd = ", str);
        // No flag guards this request, so repeat calls start separate loads, each with its own
        // listener and callback.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(new KsScene.Builder(this.debug ? 90009002L : Long.parseLong(str)).setBackUrl("ksad://returnback").screenOrientation(1).build(), new FullScreenAdListener(this, activity, iStatEventCallback));
    }

    @Override // adbase.AdBaseManager
    public final void showInteractionAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        // A call rejected here returns without ever firing its callback.
        if (this.loading) {
            return;
        }
        // The id is parsed first, so a bad one throws with the flag still clear. The flag is set
        // before the request, so repeat calls are rejected until InterstitialAdListener clears it
        // on load or error.
        long sceneId = this.debug ? 4000000276L : Long.parseLong(str);
        this.loading = true;
        LogUtil.e("init showInteractionAd = ", str);
        KsAdSDK.getLoadManager().loadInterstitialAd(new KsScene.Builder(sceneId).setBackUrl("ksad://returnback").build(), new InterstitialAdListener(this, activity, iStatEventCallback));
    }

    @Override // adbase.AdBaseManager
    public final void showRewardAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        LogUtil.e("init showRewardAd = ", str);
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(this.debug ? 90009001L : Long.parseLong(str)).setBackUrl("ksad://returnback").build(), new RewardAdListener(this, activity, iStatEventCallback));
    }
}

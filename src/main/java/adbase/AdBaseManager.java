package adbase;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

/**
 * Base of the ad managers: the config and debug flag, the show methods, and the helpers the ad
 * listeners share.
 */
public abstract class AdBaseManager {
    public AppConfigManager.ADConfig adConfig;
    public boolean debug;

    public abstract void init(Context context, AppConfigManager.ADConfig adConfig);

    public abstract void showExpressAd(Activity activity, String str, ViewGroup viewGroup, float f, float f2);

    public abstract void showExpressAdWithCallback(Activity activity, String str, ViewGroup viewGroup, float f, float f2, IEventStat.IStatEventCallback iStatEventCallback);

    public abstract void showFullVideoAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback);

    public abstract void showInteractionAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback);

    public abstract void showRewardAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback);

    /** Shows the ad of the given type with its id from the config; no type notifies the callback at once. */
    public void showAd(Activity activity, AppConfigManager.ADType adType, IEventStat.IStatEventCallback callback) {
        if (adType == null) {
            notifyCallback(callback);
            return;
        }
        switch (adType) {
            case INTERSTITIAL:
                showInteractionAd(activity, adConfig.idInterstitial(), callback);
                break;
            case FULL_VIDEO:
                showFullVideoAd(activity, adConfig.idFullVideo(), callback);
                break;
            default:
                showRewardAd(activity, adConfig.idReward(), callback);
                break;
        }
    }

    /** Reports an ad event under its key, with the state ("success" or "error"). */
    public static void reportAdEvent(Context context, String key, String state) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", state);
        UmengUtil.umEvent(context, key, map);
    }

    public static void notifyCallback(IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    public static void clearContainer(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
        }
    }
}

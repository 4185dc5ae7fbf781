package app.ad;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import app.ui.listener.SplashAdWrapper;

import app.util.SortProvider;

public final class SplashAdLoader extends SortProvider {
    @Override // app.util.SortProvider
    public final void loadSplashAd(ADBaseSplashActivity activity, FrameLayout frameLayout, String str, SplashAdWrapper splashAdWrapper) {
        // Empty IDs and IDs with non-digit characters skip loading and go straight to main, so
        // parseLong below sees digits only. A digit string too long for a long still throws.
        if (TextUtils.isEmpty(str) || !TextUtils.isDigitsOnly(str)) {
            LogUtil.e("无效的快手开屏广告ID");
            splashAdWrapper.goToMain();
            return;
        }
        // In debug mode a fixed scene ID replaces the parsed one.
        long j = AdManagerHolder.instance.debug ? 4000000042L : Long.parseLong(str);
        KsScene build = new KsScene.Builder(j).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadSplashScreenAd(build, new SplashAdLoadListener(this, activity, splashAdWrapper, frameLayout));
    }
}

package option;

import android.widget.FrameLayout;

import app.ui.listener.SplashAdWrapper;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * A splash ad source: whether it is enabled, and loading its ad into the splash screen's container.
 */
public interface Toggle {
    boolean isEnabled();

    void loadSplashAd(ADBaseSplashActivity activity, FrameLayout frameLayout, String adId, SplashAdWrapper callback);
}

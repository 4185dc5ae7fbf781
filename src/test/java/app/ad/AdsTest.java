/*
 * Robolectric tests for the KsAdSDK ad glue: KsAdManager, shared through AdManagerHolder.instance,
 * its load listeners, and the splash loader. Ad events are read back from the "UmengUtil" log tag
 * in the form "key {state=...}". The tests check that every ad kind still runs its done callback
 * when no ad comes. They check that the loading flag drops a second interstitial request and
 * clears once an ad arrives. They also check that the splash screen finishes into HomeActivity on
 * every path.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.listener.SplashAdWrapper;
import app.upload.UpdateResultCallback;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.a_2;
import stark.common.core.splash.ADBaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The manager is one shared instance, so its loading flag would outlive a test; reset clears
     * it after each one.
     */
    private final KsAdManager manager = AdManagerHolder.instance;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> done = new ArrayList<>();

    @After
    public void reset() {
        manager.loading = false;
        // The splash test sets adLimited; clearing it here keeps later tests from running with it
        // on.
        a_2.n().adLimited = false;
    }

    /** The ad events reported so far, as "key {state=...}". */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        // Collects the messages logged under the "UmengUtil" tag, in the order they were logged.
        ShadowLog.getLogsForTag("UmengUtil").forEach(item -> events.add(item.msg));
        return events;
    }

    @Test
    public void eachAdLoadsAndOnNoFillReportsAndNotifies() {
        // init hands the app id to KsAdSDK.config, which the next line checks.
        manager.init(activity, new AppConfigManager.ADConfig("5550", "11", "12", "13"));
        assertEquals("5550", KsAdSDK.config.appId);
        manager.showExpressAdWithCallback(activity, "10", new FrameLayout(activity), 0f, 0f, () -> done.add("express"));
        manager.showFullVideoAd(activity, "12", () -> done.add("full"));
        manager.showRewardAd(activity, "13", () -> done.add("reward"));
        // A page's ad setting shows its ad through the manager, then resets its count.
        AppConfigManager.PageFFTConfig page = new AppConfigManager.PageFFTConfig(AppConfigManager.ADType.INTERSTITIAL);
        // A non-zero state is set so that the later assertion of 0 shows onConfirm reset the
        // count.
        page.state = 3;
        // The cast picks IStatEventCallback as the lambda's type; onConfirm shows an interstitial
        // through the manager, and the lambda records that it ended.
        new UpdateResultCallback(manager, activity, page, (IEventStat.IStatEventCallback) () -> done.add("inter")).onConfirm();
        assertEquals(List.of("express", "full", "reward", "inter"), done);
        assertEquals(List.of("ID_AD_Express {state=error}", "ID_AD_FullVideo {state=error}",
                "ID_AD_Rewarded {state=error}", "ID_AD_Interstitial {state=error}"), events());
        assertEquals(0, page.state);
        assertFalse(manager.loading);

        // A load with no ad to show (none, a null one, a disabled one) notifies too.
        done.clear();
        // Each listener gets a load with nothing to show: an empty list, a list holding one null,
        // an ad whose isAdEnable is false, and a null list. Each must still call its done callback
        // once.
        new FeedAdListener(manager, activity, () -> done.add("express"), new FrameLayout(activity)).onFeedAdLoad(List.of());
        new FullScreenAdListener(manager, activity, () -> done.add("full")).onFullScreenVideoAdLoad(Collections.singletonList(null));
        new RewardAdListener(manager, activity, () -> done.add("reward")).onRewardVideoAdLoad(List.of(disabledReward()));
        new InterstitialAdListener(manager, activity, () -> done.add("inter")).onInterstitialAdLoad(null);
        assertEquals(List.of("express", "full", "reward", "inter"), done);
    }

    /**
     * An ad that reports itself disabled; its other methods do nothing, so any attempt to show it
     * would leave no trace in done.
     */
    private static KsRewardVideoAd disabledReward() {
        return new KsRewardVideoAd() {
            public boolean isAdEnable() {
                return false;
            }

            public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            }

            public void showRewardVideoAd(Activity a, KsVideoPlayConfig config) {
            }
        };
    }

    @Test
    public void interstitialDropsASecondRequestWhileOneLoads() {
        // Loading is forced on as if a request were in flight, so the call must add neither a
        // callback entry nor an event.
        manager.loading = true;
        manager.showInteractionAd(activity, "11", () -> done.add("dropped"));
        assertTrue(done.isEmpty() && events().isEmpty());

        // The SDK hands over an ad: it is shown, the flag clears, and closing it notifies.
        List<KsInterstitialAd.AdInteractionListener> listeners = new ArrayList<>();
        KsInterstitialAd ad = new KsInterstitialAd() {
            public void setAdInteractionListener(AdInteractionListener listener) {
                listeners.add(listener);
            }

            public void showInterstitialAd(Activity a, KsVideoPlayConfig config) {
                done.add("shown");
            }
        };
        // The listener shows the ad, clears loading and registers its interaction listener, which
        // the anonymous ad captures in listeners.
        new InterstitialAdListener(manager, activity, () -> done.add("closed")).onInterstitialAdLoad(List.of(ad));
        assertFalse(manager.loading);
        // onPageDismiss alone does not notify; only onAdClosed adds "closed", as the done list
        // shows.
        listeners.get(0).onPageDismiss();
        listeners.get(0).onAdClosed();
        assertEquals(List.of("shown", "closed"), done);
        assertEquals(List.of("ID_AD_Interstitial {state=success}"), events());
    }

    private static ADBaseSplashActivity splash() {
        return Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
    }

    private static void assertWentToMain(ADBaseSplashActivity splash) {
        assertTrue(splash.isFinishing());
        assertEquals("flc.ast.HomeActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashGoesToMainOnBadIdLimitErrorSkipAndEnd() {
        SplashAdWrapper loader = new SplashAdWrapper(new SplashAdLoader());
        // Cases in order: an id with a letter, an empty id, a valid id while ads are limited (i ==
        // 2), and a valid id that gets no ad. Each must still finish into the home screen.
        String[] ids = {"12a", "", "123", "123"};
        for (int i = 0; i < 4; i++) {
            a_2.n().adLimited = i == 2;
            // A fresh splash activity per case, since each load finishes the one it was given.
            ADBaseSplashActivity shown = splash();
            loader.loadSplashAd(shown, new FrameLayout(shown), ids[i], new SplashAdWrapper(shown));
            assertWentToMain(shown);
        }
        // Only the no-fill load was sent: bad ids and a limited ad go on without one.
        assertEquals(List.of("ID_AD_Launch {state=error}"), events());

        // The SDK hands over a splash ad: its view fills the container; a click stays, skip or end go on.
        List<KsSplashScreenAd.SplashScreenAdInteractionListener> listeners = new ArrayList<>();
        // The ad records the interaction listener and returns a blank view, so the test can fire
        // clicks, skips and ends by hand.
        KsSplashScreenAd ad = (context, listener) -> {
            listeners.add(listener);
            return new View(context);
        };
        ADBaseSplashActivity shown = splash();
        FrameLayout frame = new FrameLayout(shown);
        // An existing child is added first; a child count of 1 after loading shows it was removed
        // before the ad view went in.
        frame.addView(new View(shown));
        new SplashAdLoadListener(new SplashAdLoader(), shown, new SplashAdWrapper(shown), frame).onSplashScreenAdLoad(ad);
        assertEquals(1, frame.getChildCount());
        listeners.get(0).onAdClicked();
        assertFalse(shown.isFinishing());
        listeners.get(0).onSkippedAd();
        assertWentToMain(shown);
        // getNextStartedActivity consumes each start it returns, so passing a second time shows
        // that the end started HomeActivity again.
        listeners.get(0).onAdShowEnd();
        assertWentToMain(shown);
        // Index 1, because the no-fill launch error from the first part is still in the log.
        assertEquals("ID_AD_Launch {state=success}", events().get(1));
    }
}

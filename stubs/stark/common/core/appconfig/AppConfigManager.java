// Stand-in for the maker's app config (not served): the ad ids and the per-page ad setting it hands out.
package stark.common.core.appconfig;

public class AppConfigManager {

    public enum ADType {
        INTERSTITIAL,
        FULL_VIDEO,
        REWARD
    }

    public static class ADConfig {
        public String appId;
        public String interstitialId;
        public String fullVideoId;
        public String rewardId;

        public ADConfig(String appId, String interstitialId, String fullVideoId, String rewardId) {
            this.appId = appId;
            this.interstitialId = interstitialId;
            this.fullVideoId = fullVideoId;
            this.rewardId = rewardId;
        }

        public String idApp() {
            return appId;
        }

        public String idInterstitial() {
            return interstitialId;
        }

        public String idFullVideo() {
            return fullVideoId;
        }

        public String idReward() {
            return rewardId;
        }
    }

    /** The ad a page shows, and how many times the page was entered since the last ad. */
    public static class PageFFTConfig {
        public ADType adType;
        public int state;

        public PageFFTConfig(ADType adType) {
            this.adType = adType;
        }

        public ADType getADType() {
            return adType;
        }

        public void resetState() {
            state = 0;
        }
    }
}

/*
 * Holds Facebook interstitial and banner state for AdManager, which reads the public ad objects
 * and flags directly. The loaded flags are set only by the SDK listeners attached here. The banner
 * visible flags are written only by AdManager, and interstitialShown is written both here and
 * there. loadInterstitial must run before AdManager.showInterstitial uses interstitial, and
 * loadBanners must run before the banner show methods touch bannerOne and bannerTwo.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookManager {
    public Context context;
    public InterstitialAd interstitial;
    public boolean interstitialShown;
    public boolean interstitialLoaded;

    public AdView bannerOne;
    public boolean bannerOneVisible;
    public boolean bannerOneLoaded;
    /**
     * Used for every new InterstitialAd that loadInterstitial builds.
     */
    public String interstitialId;

    public AdView bannerTwo;
    public boolean bannerTwoVisible;
    public boolean bannerTwoLoaded;
    /**
     * Placement ids for the two banners built in loadBanners.
     */
    public String bannerOneId;
    public String bannerTwoId;

    public FacebookManager(Context context, String intersticialId, String bannerOneId, String bannerTwoId) {
        this.context = context;
        this.interstitialShown = false;
        this.interstitialLoaded = false;
        this.bannerOneLoaded = false;
        this.bannerOneVisible = false;
        this.bannerTwoLoaded = false;
        this.bannerTwoVisible = false;

        this.interstitialId = intersticialId;
        this.bannerOneId = bannerOneId;
        this.bannerTwoId = bannerTwoId;
    }

    public void loadInterstitial() {
        // Each call replaces the interstitial and its listener. interstitialLoaded stays false
        // until the new one's onAdLoaded, so AdManager does not show it before then.
        this.interstitialLoaded = false;
        this.interstitial = new InterstitialAd(this.context, this.interstitialId);
        this.interstitial.setAdListener(new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
                FacebookManager.this.interstitialShown = true;
                // Starts the next load while this ad is displayed, so another one can be ready,
                // unless it has already been replaced by a new one that is loading.
                if (ad == FacebookManager.this.interstitial) {
                    FacebookManager.this.interstitial.loadAd();
                }
            }

            public void onInterstitialDismissed(Ad ad) {
                // a closed ad is done with: release it
                ad.destroy();
            }

            // Errors leave interstitialLoaded false, and AdManager skips this network.
            public void onError(Ad ad, AdError error) {
            }

            public void onAdLoaded(Ad ad) {
                FacebookManager.this.interstitialLoaded = true;
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        this.interstitial.loadAd();
    }

    /**
     * Builds a 50-high banner for each id and adds it, hidden, to its layout. onAdLoaded sets the
     * loaded flag, and onError clears it, even after an earlier load. Each call creates new views
     * and adds them again, so both layouts must be non-null.
     */
    public void loadBanners(LinearLayout adOneLayout, LinearLayout adTwoLayout) {
        this.bannerOne = new AdView(this.context, this.bannerOneId, AdSize.BANNER_HEIGHT_50);
        // Stays hidden until AdManager sees bannerOneLoaded and makes it visible.
        this.bannerOne.setVisibility(View.GONE);
        this.bannerOne.setAdListener(new AdListener() {
            public void onError(Ad ad, AdError error) {
                FacebookManager.this.bannerOneLoaded = false;
            }

            public void onAdLoaded(Ad ad) {
                FacebookManager.this.bannerOneLoaded = true;
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        adOneLayout.addView(this.bannerOne);
        this.bannerOne.loadAd();
        // The second banner repeats the same steps with bannerTwoId and its own flags.
        this.bannerTwo = new AdView(this.context, this.bannerTwoId, AdSize.BANNER_HEIGHT_50);
        this.bannerTwo.setVisibility(View.GONE);
        this.bannerTwo.setAdListener(new AdListener() {
            public void onError(Ad ad, AdError error) {
                FacebookManager.this.bannerTwoLoaded = false;
            }

            public void onAdLoaded(Ad ad) {
                FacebookManager.this.bannerTwoLoaded = true;
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        adTwoLayout.addView(this.bannerTwo);
        this.bannerTwo.loadAd();
    }
}

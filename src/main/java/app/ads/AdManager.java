/*
 * Coordinates interstitial and banner ads across three networks, tried in the order held in
 * networkOrder: facebook, then admob, then startapp. The constructor picks one of three
 * interstitial id pairs and builds a FacebookManager and an AdMobManager on the same Context.
 * initBanners must run before showBanners, because the show methods read the banner views it sets
 * up. Each show method takes an index into networkOrder and returns whether that slot counts as
 * shown. The no-argument showInterstitial and showBanners try indexes 0, 1 and 2 and stop at the
 * first success. The loaded and shown flags they read live in the two managers, where listener
 * callbacks set them.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import stickers.italia.whatsapp.R;

public class AdManager {
    public FacebookManager facebookAds;
    public AdMobManager admobAds;
    /**
     * Network names indexed 0 to 2, compared case-insensitively against "facebook", "admob",
     * "startapp" and, in hasEnabledNetwork, "no". Every index passed to the show methods must be
     * below the list's size, 3 as built, or get throws IndexOutOfBoundsException.
     */
    public ArrayList<String> networkOrder;
    public Context context;
    /**
     * StartApp banners, null until initBanners stores them.
     */
    public Banner bannerOne;
    public Banner bannerTwo;

    public AdManager(Context context, String bannerOneId, String bannerTwoId) {
        String intersticialIdFacebook;
        String intersticialIdAdMob;
        // picks one of the three interstitial id pairs at random
        int index = (int) (Math.random() * 3.0d);
        if (index == 0) {
            intersticialIdFacebook = context.getString(R.string.fb_intersticial);
            intersticialIdAdMob = context.getString(R.string.admob_intersticial);
        } else if (index == 1) {
            intersticialIdFacebook = context.getString(R.string.fb_intersticial2);
            intersticialIdAdMob = context.getString(R.string.admob_intersticial2);
        } else {
            intersticialIdFacebook = context.getString(R.string.fb_intersticial3);
            intersticialIdAdMob = context.getString(R.string.admob_intersticial3);
        }
        // Facebook also gets both banner ids; AdMob gets only its interstitial id, since its
        // banners arrive as views through initBanners.
        this.facebookAds = new FacebookManager(context, intersticialIdFacebook, bannerOneId, bannerTwoId);
        this.admobAds = new AdMobManager(context, intersticialIdAdMob);
        this.context = context;
        this.networkOrder = new ArrayList<>();
        this.networkOrder.add("facebook");
        this.networkOrder.add("admob");
        this.networkOrder.add("startapp");
    }

    /**
     * StartApp needs no load here. If the Facebook load throws, the exception is swallowed and the
     * AdMob load is skipped, because it comes second in the same try.
     */
    public void loadInterstitials() {
        try {
            this.facebookAds.loadInterstitial();
            this.admobAds.loadInterstitial();
        } catch (Exception e) {
        }
    }

    /**
     * Returns at once: the waits run on a thread of their own, and each try runs on the main
     * thread, where views may change. Each banner waits at least 1 s and at most 2 s, so both take
     * 2 to 4 s in all.
     */
    public void showBanners() {
        // The first slot's chain, with its sleeps, finishes before the second slot's chain starts.
        // An exception ends only the chain it occurs in.
        new Thread(() -> {
            try {
                // Only a false result moves on to the next index after the pause, so a listener
                // that marks an ad loaded during the sleep still counts.
                boolean shownByFirst = onMainThread(() -> showFirstBanner(0));
                Thread.sleep(1000);
                if (!shownByFirst) {
                    boolean shownBySecond = onMainThread(() -> showFirstBanner(1));
                    Thread.sleep(1000);
                    if (!shownBySecond) {
                        onMainThread(() -> showFirstBanner(2));
                    }
                }
            } catch (Exception e) {
            }
            try {
                boolean shownByFirst = onMainThread(() -> showSecondBanner(0));
                Thread.sleep(1000);
                if (!shownByFirst) {
                    boolean shownBySecond = onMainThread(() -> showSecondBanner(1));
                    Thread.sleep(1000);
                    if (!shownBySecond) {
                        onMainThread(() -> showSecondBanner(2));
                    }
                }
            } catch (Exception e) {
            }
        }).start();
    }

    /**
     * Wraps show in a FutureTask, posts it to the main looper and blocks in get until it has run
     * there. It must not be called on the main thread, where get would wait for a task queued
     * behind itself. An exception from show comes back from get wrapped in ExecutionException.
     */
    private boolean onMainThread(Callable<Boolean> show) throws Exception {
        FutureTask<Boolean> task = new FutureTask<>(show);
        new Handler(Looper.getMainLooper()).post(task);
        return task.get();
    }

    /**
     * Tries only the network at index i. Facebook and AdMob return their interstitialShown flag,
     * and only when their interstitialLoaded is true. startapp returns true after
     * StartAppAd.showAd. Any other name, such as "no", returns true without showing anything.
     */
    public boolean showInterstitial(int i) {
        if (this.networkOrder.get(i).equalsIgnoreCase("facebook")) {
            if (this.facebookAds.interstitialLoaded) {
                if (this.facebookAds.interstitialLoaded) {
                    try {
                        this.facebookAds.interstitial.show();
                        // Reloading at once replaces interstitial and resets interstitialLoaded to
                        // false, so later calls skip Facebook until the new ad's onAdLoaded.
                        this.facebookAds.loadInterstitial();
                        this.facebookAds.interstitialShown = true;
                    } catch (Exception e) {
                        this.facebookAds.interstitialShown = false;
                    }
                }
                return this.facebookAds.interstitialShown;
            }
            return false;
        } else if (this.networkOrder.get(i).equalsIgnoreCase("admob")) {
            if (this.admobAds.interstitialLoaded) {
                // The try runs only when interstitial.a.b() returns true; otherwise the flag's
                // current value is returned.
                if (this.admobAds.interstitial.a.b()) {
                    try {
                        // The flag is set before the call and is reset to false only if the call
                        // throws.
                        this.admobAds.interstitialShown = true;
                        this.admobAds.interstitial.a.c();
                    } catch (Exception e) {
                        this.admobAds.interstitialShown = false;
                    }
                }
                return this.admobAds.interstitialShown;
            }
            return false;
        } else if (!this.networkOrder.get(i).equalsIgnoreCase("startapp")) {
            return true;
        } else {
            StartAppAd.showAd(this.context);
            return true;
        }
    }

    /**
     * False only when all three entries equal "no", ignoring case. With the list as the
     * constructor builds it, the result is true.
     */
    public boolean hasEnabledNetwork() {
        return !this.networkOrder.get(0).equalsIgnoreCase("no") || !this.networkOrder.get(1).equalsIgnoreCase("no") || !this.networkOrder.get(2).equalsIgnoreCase("no");
    }

    /**
     * Facebook banners are created and added to the two layouts, AdMob views are stored and
     * hidden, and StartApp banners are hidden until a show call picks them. One try covers every
     * step, so an exception early on leaves later fields unset, for example bannerOne null.
     */
    public void initBanners(LinearLayout facebookLayoutOne, LinearLayout facebookLayoutTwo, AdView admobViewOne, AdView admobViewTwo, Banner startapp1, Banner startapp2) {
        try {
            this.facebookAds.loadBanners(facebookLayoutOne, facebookLayoutTwo);
            this.admobAds.setBanners(admobViewOne, admobViewTwo);
            this.bannerOne = startapp1;
            this.bannerTwo = startapp2;
            this.bannerOne.hideBanner();
            this.bannerTwo.hideBanner();
        } catch (Exception e) {
        }
    }

    /**
     * Changes view visibility, so it must run on the main thread, as showBanners ensures through
     * onMainThread. Facebook and AdMob views become visible only when their loaded flag is true,
     * and the visible flag is returned. startapp is shown without a check.
     */
    public final boolean showFirstBanner(int i) {
        if (this.networkOrder.get(i).equalsIgnoreCase("facebook")) {
            if (this.facebookAds.bannerOneLoaded) {
                if (this.facebookAds.bannerOneLoaded) {
                    try {
                        // If setVisibility throws, the catch hides the view and clears the flag,
                        // so showBanners moves on to the next index.
                        this.facebookAds.bannerOne.setVisibility(View.VISIBLE);
                        this.facebookAds.bannerOneVisible = true;
                    } catch (Exception e) {
                        this.facebookAds.bannerOne.setVisibility(View.GONE);
                        this.facebookAds.bannerOneVisible = false;
                    }
                } else {
                    this.facebookAds.bannerOne.setVisibility(View.GONE);
                }
                return this.facebookAds.bannerOneVisible;
            }
            return false;
        } else if (this.networkOrder.get(i).equalsIgnoreCase("admob")) {
            if (this.admobAds.bannerOneLoaded) {
                if (this.admobAds.bannerOneLoaded) {
                    try {
                        this.admobAds.bannerOne.setVisibility(View.VISIBLE);
                        this.admobAds.bannerOneShown = true;
                    } catch (Exception e) {
                        this.admobAds.bannerOne.setVisibility(View.GONE);
                        this.admobAds.bannerOneShown = false;
                    }
                } else {
                    this.admobAds.bannerOne.setVisibility(View.GONE);
                }
                return this.admobAds.bannerOneShown;
            }
            return false;
        } else if (!this.networkOrder.get(i).equalsIgnoreCase("startapp")) {
            return true;
        } else {
            this.bannerOne.showBanner();
            return true;
        }
    }

    /**
     * Same steps as showFirstBanner, using the second slot's views and flags.
     */
    public final boolean showSecondBanner(int i) {
        if (this.networkOrder.get(i).equalsIgnoreCase("facebook")) {
            if (this.facebookAds.bannerTwoLoaded) {
                if (this.facebookAds.bannerTwoLoaded) {
                    try {
                        this.facebookAds.bannerTwo.setVisibility(View.VISIBLE);
                        this.facebookAds.bannerTwoVisible = true;
                    } catch (Exception e) {
                        this.facebookAds.bannerTwo.setVisibility(View.GONE);
                        this.facebookAds.bannerTwoVisible = false;
                    }
                } else {
                    this.facebookAds.bannerTwo.setVisibility(View.GONE);
                }
                return this.facebookAds.bannerTwoVisible;
            }
            return false;
        } else if (this.networkOrder.get(i).equalsIgnoreCase("admob")) {
            if (this.admobAds.bannerTwoLoaded) {
                if (this.admobAds.bannerTwoLoaded) {
                    try {
                        this.admobAds.bannerTwo.setVisibility(View.VISIBLE);
                        this.admobAds.bannerTwoShown = true;
                    } catch (Exception e) {
                        this.admobAds.bannerTwo.setVisibility(View.GONE);
                        this.admobAds.bannerTwoShown = false;
                    }
                } else {
                    this.admobAds.bannerTwo.setVisibility(View.GONE);
                }
                return this.admobAds.bannerTwoShown;
            }
            return false;
        } else if (!this.networkOrder.get(i).equalsIgnoreCase("startapp")) {
            return true;
        } else {
            this.bannerTwo.showBanner();
            return true;
        }
    }

    /**
     * Runs on the calling thread, with no pause between tries. An exception, including one from an
     * index past the list's end, is swallowed and ends the chain.
     */
    public void showInterstitial() {
        try {
            if (showInterstitial(0)) {
                return;
            }
            if (!showInterstitial(1)) {
                showInterstitial(2);
            }
        } catch (Exception e) {
        }
    }
}

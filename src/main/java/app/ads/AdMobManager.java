/*
 * Holds AdMob interstitial and banner state for AdManager, which reads these public fields
 * directly. loadInterstitial builds a new h and attaches a listener whose callbacks set
 * interstitialLoaded and interstitialShown. setBanners stores two AdView objects, hides them and
 * attaches listeners that set or clear each banner's loaded flag. The banner shown flags are
 * written only by AdManager.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import c.d.b.b.a.h;

import com.google.android.gms.ads.AdView;

public class AdMobManager {
    public Context context;
    public h interstitial;
    public boolean interstitialLoaded;
    public boolean interstitialShown;
    public boolean bannerOneShown;
    public AdView bannerOne;
    public boolean bannerOneLoaded;
    public boolean bannerTwoShown;
    public AdView bannerTwo;
    public boolean bannerTwoLoaded;
    /**
     * The interstitial id picked in AdManager's constructor, passed to each new h.
     */
    public String adUnitId;

    public AdMobManager(Context context, String intersticialId) {
        this.context = context;
        this.interstitialLoaded = false;
        this.interstitialShown = false;

        this.bannerOneLoaded = false;
        this.bannerOneShown = false;
        this.bannerTwoLoaded = false;
        this.bannerTwoShown = false;

        this.adUnitId = intersticialId;
    }

    /**
     * Each call replaces interstitial and its listener. Unlike FacebookManager, it does not reset
     * interstitialLoaded, which only the listener's d() sets.
     */
    public void loadInterstitial() {
        this.interstitial = new h(this.context);
        this.interstitial.a(this.adUnitId);
        this.interstitial.a.a(new c.d.b.b.a.d.a_2().a().a);
        this.interstitial.a(new c.d.b.b.a.b_2() {
            public void a() {
                // request the next interstitial once this one is closed
                AdMobManager.this.interstitial.a.a(new c.d.b.b.a.d.a_2().a().a);
            }

            public void a(int i) {
            }

            public void d() {
                AdMobManager.this.interstitialLoaded = true;
            }

            public void e() {
                AdMobManager.this.interstitialShown = true;
            }
        });
    }

    public void setBanners(AdView adOne, AdView adTwo) {
        this.bannerOne = adOne;
        this.bannerTwo = adTwo;
        // Views start GONE; the show methods in AdManager make them visible once a listener has
        // set the loaded flag.
        this.bannerOne.setVisibility(View.GONE);
        this.bannerOne.a(new c.d.b.b.a.d.a_2().a());
        this.bannerOne.setAdListener(new c.d.b.b.a.b_2() {
            // a(int) clears the loaded flag, and d() sets it.
            public void a(int i) {
                AdMobManager.this.bannerOneLoaded = false;
            }

            public void d() {
                AdMobManager.this.bannerOneLoaded = true;
            }
        });
        this.bannerTwo.setVisibility(View.GONE);
        this.bannerTwo.a(new c.d.b.b.a.d.a_2().a());
        this.bannerTwo.setAdListener(new c.d.b.b.a.b_2() {
            public void a(int i) {
                AdMobManager.this.bannerTwoLoaded = false;
            }

            public void d() {
                AdMobManager.this.bannerTwoLoaded = true;
            }
        });
    }
}

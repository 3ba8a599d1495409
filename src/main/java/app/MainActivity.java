/*
 * Lays out two rows of ad slots, each a Facebook layout, an AdMob view and a StartApp banner, and
 * hands all six to one AdManager. initBanners must come first, since it fills and loads the slots;
 * loadInterstitials then queues its loads on the main looper, and the posted step behind them
 * decides what is shown.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import app.ads.AdManager;
import stickers.italia.whatsapp.R;

/**
 * The launcher: builds the banner slots, loads the ads, then shows the banners and an
 * interstitial once the loads are delivered.
 */
public class MainActivity extends Activity {
    public AdManager adManager;
    public LinearLayout facebookLayoutOne;
    public LinearLayout facebookLayoutTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // Left empty here: initBanners places each Facebook banner as the first child of its
        // layout.
        this.facebookLayoutOne = new LinearLayout(this);
        this.facebookLayoutTwo = new LinearLayout(this);
        AdView admobViewOne = new AdView(this);
        AdView admobViewTwo = new AdView(this);
        Banner startappOne = new Banner(this);
        Banner startappTwo = new Banner(this);
        // Add order is screen order from the top: Facebook, AdMob, StartApp for row one, then the
        // same for row two.
        screen.addView(this.facebookLayoutOne);
        screen.addView(admobViewOne);
        screen.addView(startappOne);
        screen.addView(this.facebookLayoutTwo);
        screen.addView(admobViewTwo);
        screen.addView(startappTwo);
        setContentView(screen);

        this.adManager = new AdManager(this, getString(R.string.fb_banner), getString(R.string.fb_banner2));
        this.adManager.initBanners(this.facebookLayoutOne, this.facebookLayoutTwo, admobViewOne, admobViewTwo, startappOne, startappTwo);
        // Queued before the post below, so the Facebook interstitial has loaded by the time
        // showInterstitial runs.
        this.adManager.loadInterstitials();
        // posted after the loads, so it runs once they are delivered; showBanners changes views
        new Handler(Looper.getMainLooper()).post(() -> {
            this.adManager.showBanners();
            if (this.adManager.hasEnabledNetwork()) {
                this.adManager.showInterstitial();
            }
        });
    }
}

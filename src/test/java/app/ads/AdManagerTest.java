/*
 * Drives AdManager through ad views whose loads report only when the main looper is idled, so each
 * test picks how far loading has got before it shows anything. The tests cover paired interstitial
 * ids, the default order facebook, admob, startapp, falling through to the next network when one
 * has nothing loaded, and turning networks off with "no".
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LinearLayout layoutOne = new LinearLayout(activity);
    private final LinearLayout layoutTwo = new LinearLayout(activity);
    private final AdView admobOne = new AdView(activity);
    private final AdView admobTwo = new AdView(activity);
    private final Banner startappOne = new Banner(activity);
    private final Banner startappTwo = new Banner(activity);

    private AdManager withBanners(String bannerOneId, String bannerTwoId) {
        AdManager manager = new AdManager(activity, bannerOneId, bannerTwoId);
        manager.initBanners(layoutOne, layoutTwo, admobOne, admobTwo, startappOne, startappTwo);
        return manager;
    }

    /**
     * Runs every callback posted to the main looper, which is where the ad loads report success or
     * failure.
     */
    private static void deliverLoads() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, while showBanners waits on its own thread. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds; it returns without failing, so the
        // assertions after it report a timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            deliverLoads();
        }
    }

    @Test
    public void constructorPicksOneInterstitialPairAndOrdersNetworks() {
        AdManager manager = new AdManager(activity, "b1", "b2");
        List<String> facebookIds = Arrays.asList("fb-interstitial-1", "fb-interstitial-2", "fb-interstitial-3");
        List<String> admobIds = Arrays.asList("admob-interstitial-1", "admob-interstitial-2", "admob-interstitial-3");
        // The Facebook and AdMob interstitial ids share one index, e.g. fb-interstitial-2 comes
        // with admob-interstitial-2; -1 would mean an id outside the list.
        int index = facebookIds.indexOf(manager.facebookAds.interstitialId);
        assertTrue(index >= 0);
        assertEquals(index, admobIds.indexOf(manager.admobAds.adUnitId));
        assertEquals(Arrays.asList("facebook", "admob", "startapp"), manager.networkOrder);
    }

    @Test
    public void loadInterstitialsSetsBothLoadedFlags() {
        AdManager manager = new AdManager(activity, "b1", "b2");
        manager.loadInterstitials();
        // Without this idle both flags would still be false, as the loads are only queued.
        deliverLoads();
        assertTrue(manager.facebookAds.interstitialLoaded);
        assertTrue(manager.admobAds.interstitialLoaded);
    }

    @Test
    public void initBannersAddsHiddenBannersAndLoadsThem() {
        AdManager manager = withBanners("b1", "b2");
        // Each Facebook banner becomes the first child of its layout.
        assertSame(manager.facebookAds.bannerOne, layoutOne.getChildAt(0));
        assertSame(manager.facebookAds.bannerTwo, layoutTwo.getChildAt(0));
        for (View view : new View[] {manager.facebookAds.bannerOne, manager.facebookAds.bannerTwo, admobOne, admobTwo, startappOne, startappTwo}) {
            assertEquals(View.GONE, view.getVisibility());
        }
        // StartApp banners have no loaded flag; only the four Facebook and AdMob banners report
        // loads.
        deliverLoads();
        assertTrue(manager.facebookAds.bannerOneLoaded && manager.facebookAds.bannerTwoLoaded);
        assertTrue(manager.admobAds.bannerOneLoaded && manager.admobAds.bannerTwoLoaded);
    }

    @Test
    public void showBannersShowsFacebookFirst() throws InterruptedException {
        AdManager manager = withBanners("b1", "b2");
        deliverLoads();
        long start = System.nanoTime();
        manager.showBanners();
        // showBanners must hand its waiting to another thread and return in under half a second.
        assertTrue("the calling thread must not wait", System.nanoTime() - start < 500_000_000L);
        idleUntil(() -> manager.facebookAds.bannerTwo.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, manager.facebookAds.bannerOne.getVisibility());
        assertEquals(View.VISIBLE, manager.facebookAds.bannerTwo.getVisibility());
        assertEquals(View.GONE, admobOne.getVisibility());
        assertEquals(View.GONE, startappTwo.getVisibility());
    }

    @Test
    public void failedFacebookBannerFallsBackToAdMob() throws InterruptedException {
        // Empty placement ids make both Facebook banner loads fail, while the AdMob ones still
        // load.
        AdManager manager = withBanners("", "");
        deliverLoads();
        manager.showBanners();
        idleUntil(() -> admobTwo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, manager.facebookAds.bannerOne.getVisibility());
        assertEquals(View.VISIBLE, admobOne.getVisibility());
        assertEquals(View.VISIBLE, admobTwo.getVisibility());
        assertEquals(View.GONE, startappOne.getVisibility());
    }

    @Test
    public void startAppEndsTheBannerChainWhenNothingLoaded() {
        AdManager manager = withBanners("b1", "b2");
        // No idle has run, so nothing is loaded: calls 0 and 1 return false, and only 2, StartApp,
        // returns true and shows its banner.
        assertFalse(manager.showFirstBanner(0));
        assertFalse(manager.showFirstBanner(1));
        assertTrue(manager.showFirstBanner(2));
        assertEquals(View.VISIBLE, startappOne.getVisibility());
    }

    @Test
    public void showInterstitialShowsFacebookAndLoadsTheNext() {
        AdManager manager = new AdManager(activity, "b1", "b2");
        manager.loadInterstitials();
        deliverLoads();
        // Kept to show that showing replaces the interstitial with a new one whose load is
        // started.
        InterstitialAd shown = manager.facebookAds.interstitial;
        manager.showInterstitial();
        assertTrue(manager.facebookAds.interstitialShown);
        assertFalse(manager.admobAds.interstitialShown);
        assertNotSame(shown, manager.facebookAds.interstitial);
        // the next Facebook one is still loading, so a second call falls back to AdMob
        manager.showInterstitial();
        assertTrue(manager.admobAds.interstitialShown);
    }

    @Test
    public void closingTheAdMobInterstitialRequestsTheNext() {
        AdManager manager = new AdManager(activity, "b1", "b2");
        // Moves AdMob ahead of Facebook so the AdMob interstitial is the one shown.
        manager.networkOrder.set(0, "admob");
        manager.loadInterstitials();
        deliverLoads();
        manager.showInterstitial();
        assertTrue(manager.admobAds.interstitialShown);
        // Showing cleared the loaded flag, and the closed callback only queued the next request.
        assertFalse(manager.admobAds.interstitial.a.b());
        deliverLoads();
        // Delivering that request loads the next AdMob interstitial.
        assertTrue(manager.admobAds.interstitial.a.b());
    }

    @Test
    public void showInterstitialWithNoneLoadedEndsAtStartApp() {
        AdManager manager = new AdManager(activity, "b1", "b2");
        // Drops earlier log lines so the count below holds only this call's.
        ShadowLog.clear();
        manager.showInterstitial();
        assertFalse(manager.facebookAds.interstitialShown || manager.admobAds.interstitialShown);
        // Exactly one StartApp full-screen ad, logged under its tag, after Facebook and AdMob had
        // nothing loaded.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void noInEverySlotDisablesAllNetworks() {
        AdManager manager = new AdManager(activity, "b1", "b2");
        assertTrue(manager.hasEnabledNetwork());
        manager.networkOrder.set(0, "no");
        // Upper case still disables: once slot 2 is also set, the result is false, which needs
        // "NO" to count.
        manager.networkOrder.set(1, "NO");
        assertTrue(manager.hasEnabledNetwork());
        manager.networkOrder.set(2, "no");
        assertFalse(manager.hasEnabledNetwork());
    }

    @Test
    public void consentFormListenerIgnoresItsError() {
        c.d.b.b.a.t.c_2 listener = new ConsentFormListener();
        // Passes if handling an error, and then null, throws nothing.
        listener.a(new c.d.b.b.a.t.b_2());
        listener.a(null);
    }
}

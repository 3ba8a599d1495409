/*
 * Starts MainActivity under Robolectric and checks that its posted step shows both Facebook
 * banners and the Facebook interstitial.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.ads.AdManagerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsFacebookBannersAndInterstitial() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued ad loads and then the step MainActivity posted behind them.
        shadowOf(Looper.getMainLooper()).idle();
        // Banner visibility changes arrive later from showBanners' own thread, so keep idling
        // until the second one appears.
        AdManagerTest.idleUntil(() -> activity.facebookLayoutTwo.getChildAt(0).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.facebookLayoutOne.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, activity.facebookLayoutTwo.getChildAt(0).getVisibility());
        assertTrue(activity.adManager.facebookAds.interstitialShown);
    }
}

/*
 * Runs the ad loaders inside a Robolectric activity, idling the main looper so posted callbacks
 * run before the asserts. The splash tests count how often the loader's close callback fires, and
 * the banner test checks that a failed load empties its container. The last test checks that the
 * reward video and interstitial ads leave two views in the activity's content.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.sdk.support.util.AdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    /**
     * Counts calls of the splash loader's close callback; JUnit makes a fresh instance for each
     * test, so it starts at zero.
     */
    private int closes;

    private void loadSplash() {
        activity.setContentView(container);
        AdHelper.getAdManager().createAdNative(activity)
                .loadSplashAd(new AdSlot.Builder().setCodeId("splash").build(), new SplashAdLoader(container, () -> closes++), 5000);
        // Idling runs whatever the load posted to the main looper, so the asserts below see the
        // finished load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsInItsContainerAndItsCloseReachesOnClose() {
        loadSplash();
        assertEquals(1, container.getChildCount());
        assertEquals(0, closes);
        // A click on the splash view is expected to close it: the view leaves the container and
        // the close callback runs once.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(1, closes);
    }

    @Test
    public void failedSplashLoadReachesOnClose() {
        // With failNextLoad set, the splash load is expected to add no view and still end in
        // exactly one close.
        TTAdNative.failNextLoad = true;
        loadSplash();
        assertEquals(0, container.getChildCount());
        assertEquals(1, closes);
    }

    @Test
    public void bannerRendersIntoItsContainerAndAnErrorEmptiesIt() {
        AdHelper.showBannerAd(activity, container, "banner", 600, 150);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        // The same container is reused, so the failed second load must remove the banner that the
        // first load added.
        TTAdNative.failNextLoad = true;
        AdHelper.showBannerAd(activity, container, "banner", 600, 150);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void rewardVideoAndInterstitialShowOverTheActivity() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        RewardVideoAdLoader loader = new RewardVideoAdLoader(activity);
        AdHelper.getAdManager().createAdNative(activity).loadRewardVideoAd(new AdSlot.Builder().build(), loader);
        AdHelper.showInterstitialAd(activity, "interstitial");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loader.rewardVideoAd);
        assertNotNull(AdHelper.fullScreenVideoAd);
        assertEquals(2, content.getChildCount());
    }
}

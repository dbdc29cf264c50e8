/*
 * Robolectric tests for the ad helpers and the exit dialog, run against a SettingActivity. All
 * tests share the InterstitialAdManager singleton. Before each test a listener is added that
 * records "continue" and "retry" in calls. After each test the listeners and any loaded ad are
 * cleared, so nothing carries into the next test. The tests cover filling the banner, the
 * interstitial's show, close and failure paths, both answers to the exit dialog, and the native ad
 * view's assets.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.banner.BannerAdLoader;
import ads.interstitial.AdCallbacks;
import ads.interstitial.InterstitialAdManager;
import ads.nativeview.NativeAdInflater;

import app.dialog.end.EndDialogFragment;

import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.ui.setting.SettingActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The singleton, so its listeners and ad outlive each test unless reset clears them.
     */
    private final InterstitialAdManager manager = InterstitialAdManager.INSTANCE;
    /**
     * The callbacks in the order they arrived; tests compare the whole list.
     */
    private final List<String> calls = new ArrayList<>();
    private SettingActivity activity;

    @Before
    public void listen() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        manager.getListeners().add(new AdCallbacks.Listener() {
            @Override
            public void onContinue() {
                calls.add("continue");
            }

            @Override
            public void onRetry() {
                calls.add("retry");
            }
        });
    }

    @After
    public void reset() {
        manager.getListeners().clear();
        // Drops any ad a test left loaded, such as the one the exit dialog preloads, so the next
        // test's show finds none.
        manager.interstitialAd = null;
    }

    @Test
    public void theBannerLoaderFillsItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        // run is called directly instead of being posted, so the container is filled at once.
        new BannerAdLoader(container).run();

        AdView banner = (AdView) container.getChildAt(0);
        // The loader removes any earlier views first, so the AdView is the container's first
        // child.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void aShownInterstitialContinuesWhenClosed() {
        // Mask 6 sets bits 2 and 4, so the default ad unit id and mode are used and the null id
        // passed here is ignored.
        InterstitialAdManager.load$default(manager, activity, null, 0, 6);
        // show takes the loaded ad and clears the field; no listener hears anything until the ad
        // is closed.
        manager.show(activity);
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(calls.isEmpty());

        // Pressing the positive button closes the ad; idling the main looper runs any work the
        // close posted before calls is checked.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("continue"), calls);
    }

    @Test
    public void withNoAdLoadedShowContinuesAtOnceAndAFailedLoadRetries() {
        // No ad is loaded, so show calls onClosed at once and opens no dialog.
        manager.show(activity);
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(List.of("continue"), calls);

        // This load fails, so the ad stays null and retry follows the earlier continue.
        manager.load(activity, "");
        assertNull(manager.interstitialAd);
        assertEquals(List.of("continue", "retry"), calls);
    }

    /**
     * Shows the exit dialog, checks that it cannot be cancelled, and presses the given button. The
     * looper is idled after showing and after the click, so the fragment transaction and the
     * button's work have finished.
     */
    private void answerExitDialog(int button) {
        EndDialogFragment dialog = new EndDialogFragment(activity);
        dialog.show(activity.getSupportFragmentManager(), "end");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isCancelable());
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogYesFinishesTheActivity() {
        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogNoKeepsTheActivityAndPreloadsAnAd() {
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        // Answering no leaves an interstitial loaded in the manager.
        assertNotNull(manager.interstitialAd);
    }

    @Test
    public void theNativeAdViewShowsTheAdsAssets() {
        NativeAdInflater inflater = new NativeAdInflater();
        // No icon and a solid-colour media content, so the icon view must be hidden.
        NativeAd withoutIcon = new NativeAd("Headline", "Body", null, new MediaContent(new ColorDrawable(0xFF3F51B5)));
        NativeAdView view = inflater.createAdView(activity, withoutIcon);

        assertEquals("Headline", ((TextView) view.findViewById(R.id.ad_title)).getText().toString());
        assertEquals("Body", ((TextView) view.findViewById(R.id.ad_text)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.ad_icon).getVisibility());
        // Pending main-looper work runs before the media view's image child is checked.
        shadowOf(Looper.getMainLooper()).idle();
        MediaView media = view.findViewById(R.id.ad_media_view);
        assertTrue(((ImageView) media.getChildAt(0)).getAdjustViewBounds());
        assertEquals(withoutIcon, view.getNativeAd());

        // An icon and no media, so the icon view becomes visible.
        NativeAd withIcon = new NativeAd("Headline", "Body", new NativeAd.Image(new ColorDrawable(0xFFFF4081)), null);
        view = inflater.createAdView(activity, withIcon);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ad_icon).getVisibility());
    }
}

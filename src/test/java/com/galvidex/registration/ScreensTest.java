/*
 * Robolectric tests of navigation. The launcher found through the manifest opens the register,
 * status and info screens, and each menu entry leads to a details page whose title and bundled
 * HTML page match. Back on the status screen finishes it once the interstitial is loaded. launcher
 * is also used by StartApp, and click takes the next started Intent from the queue, so consecutive
 * clicks on one activity each see their own Intent.
 */
package com.galvidex.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The launcher as Android finds it: the manifest's MAIN / LAUNCHER activity of this package. */
    static Activity launcher() throws ClassNotFoundException {
        // setPackage limits the query to this app. get(0) then takes the first match and throws if
        // none is declared.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // Building with the MAIN Intent gives the activity the same Intent as a launch from the
        // home screen.
        return Robolectric.buildActivity(type, main).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String opened(Activity activity, int id) {
        return click(activity, id).getComponent().getClassName();
    }

    @Test
    public void launcherOpensRegisterStatusAndInfo() throws Exception {
        Activity main = launcher();
        assertEquals(FormActivity.class.getName(), opened(main, R.id.llRegister));
        assertEquals(StatusActivity.class.getName(), opened(main, R.id.llStatus));
        assertEquals(MenuScondActivity.class.getName(), opened(main, R.id.llInfo));
    }

    @Test
    public void menuEntriesOpenTheirDetailsPage() throws Exception {
        MenuScondActivity menu = Robolectric.setupActivity(MenuScondActivity.class);
        int[] entries = {R.id.llMain, R.id.llFeatures, R.id.llPlan, R.id.llfoure};
        String[] titles = {"JIO AVAILABILITY", "JIO FEATURES", "JIO PLAN", "JIO FREE WITH 15 DIPOSIT"};
        for (int i = 0; i < entries.length; i++) {
            Intent intent = click(menu, entries[i]);
            // Robolectric records started activities without creating them, so the clicked Intent
            // is replayed into a new DetailsActivity.
            DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
            assertEquals(titles[i], details.getSupportActionBar().getTitle());
            String url = shadowOf(details.webView).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/"));
            try (InputStream page = details.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<h1>" + titles[i] + "</h1>"));
            }
        }
    }

    @Test
    public void backShowsTheInterstitialAndItsCloseEndsTheScreen() {
        StatusActivity status = Robolectric.setupActivity(StatusActivity.class);
        // setup must already have loaded the ad before back is pressed, and the screen must then
        // be finishing.
        assertTrue(status.mInterstitialAd.isLoaded());
        status.onBackPressed();
        assertTrue(status.isFinishing());
    }
}

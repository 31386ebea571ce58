/*
 * Robolectric tests of the home screen; the field initialisers build it afresh for each test,
 * since JUnit makes a new instance per test method. They check that the assets under image are
 * copied byte for byte into the app-named folder. They check that a banner carrying
 * Globle.bannerid ends the main layout, and where the top and promo tiles send the user. The
 * shadow activity records each started intent, so getNextStartedActivity returns them in click
 * order.
 */
package com.selvelix.leather.coat.nituapps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

	private final HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
	private final ShadowActivity shadow = shadowOf(activity);

	@Test
	public void startCopiesAssetsAndShowsBanner() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
		String[] names = activity.getAssets().list("image");
		// Without this guard, the loop below would pass with nothing checked on an empty asset
		// list.
		assertTrue(names.length > 0);
		for (String name : names) {
			byte[] asset = activity.getAssets().open("image/" + name).readAllBytes();
			assertArrayEquals(asset, Files.readAllBytes(new File(folder, name).toPath()));
		}

		RelativeLayout mainLayout = activity.findViewById(R.id.mainLayout);
		View banner = mainLayout.getChildAt(mainLayout.getChildCount() - 1);
		assertEquals(Globle.bannerid, ((AdView) banner).getAdUnitId());
	}

	@Test
	public void topTilesOpenStartCreationsAndDeveloperPage() {
		LinearLayout tops = activity.findViewById(R.id.tops);
		// Before checkActivities is turned on, Robolectric records any intent as started, so the
		// developer page shows up even with no app to open it.
		tops.getChildAt(2).performClick();
		Intent sent = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps", sent.getDataString());

		// From here an activity starts only where the manifest or an installed app takes it.
		shadowOf(activity.getApplication()).checkActivities(true);
		tops.getChildAt(0).performClick();
		sent = shadow.getNextStartedActivity();
		assertEquals(StartMainActivity.class.getName(), sent.getComponent().getClassName());
		// The flags must equal exactly this pair; any extra flag fails the check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, sent.getFlags());
		tops.getChildAt(1).performClick();
		sent = shadow.getNextStartedActivity();
		assertEquals(FolderPhotoActivity.class.getName(), sent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, sent.getFlags());
		tops.getChildAt(2).performClick();
		// Now no activity takes the developer page, and the activity answers with this toast
		// instead of starting one.
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void promoTilesOpenTheirStorePageAndFallBack() {
		int i = 0;
		for (int row : new int[] { R.id.adView_1, R.id.adView_2, R.id.adView_3 }) {
			LinearLayout tiles = activity.findViewById(row);
			assertEquals(3, tiles.getChildCount());
			// i counts tiles across all three rows, 0 to 8, and picks the package that each tile
			// must name.
			for (int k = 0; k < 3; k++, i++) {
				tiles.getChildAt(k).performClick();
				Intent sent = shadow.getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, sent.getAction());
				assertEquals("market://details?id=" + Globle.ads_package_grid[i], sent.getDataString());
			}
		}

		// No app takes market://, a browser takes the https store page.
		shadowOf(activity.getApplication()).checkActivities(true);
		String page = "https://play.google.com/store/apps/details?id=" + Globle.ads_package_grid[4];
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(page));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		// Row adView_2, tile 1 is index 1×3+1 = 4, which matches the page built above.
		View tile = ((LinearLayout) activity.findViewById(R.id.adView_2)).getChildAt(1);
		tile.performClick();
		assertEquals(page, shadow.getNextStartedActivity().getDataString());

		shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(web, "browser");
		tile.performClick();
		// When neither address resolves, the click ends in this toast.
		assertEquals("Opps.. Something Wrong..!!!", ShadowToast.getTextOfLatestToast());
	}
}

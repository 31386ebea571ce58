/*
 * Robolectric tests of the pick-and-save screen, reached the way a user reaches it: the home
 * screen's Start tile sends the intent that starts the activity. Native graphics keep bitmap sizes
 * real, so a 40 by 30 pick can be traced from the gallery result through the shown photo into the
 * saved JPEG.
 */
package com.selvelix.leather.coat.nituapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMainActivityTest {

	private StartMainActivity activity;
	private File folder;

	/** Starts the home screen, which makes the folder, and follows its Start tile. */
	@Before
	public void startFromHome() {
		// Globle.bmp is static, so clearing it keeps a bitmap from an earlier test from turning
		// the save-before-pick case into a real save.
		Globle.bmp = null;
		HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
		((LinearLayout) home.findViewById(R.id.tops)).getChildAt(0).performClick();
		Intent start = shadowOf(home).getNextStartedActivity();
		activity = Robolectric.buildActivity(StartMainActivity.class, start).setup().get();
		folder = new File(Environment.getExternalStorageDirectory(), home.getString(R.string.app_name));
	}

	@Test
	public void pickedPhotoShowsAndSaveAddsItToTheFolder() throws Exception {
		// Written to the cache directory, outside the app-named folder, so the picked file never
		// counts as a saved one.
		File picked = new File(activity.getCacheDir(), "picked.png");
		FileOutputStream out = new FileOutputStream(picked);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		activity.findViewById(R.id.gallery).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		// Answers the recorded pick request with RESULT_OK and a file URI, as the gallery would;
		// the request code comes from that recorded start, so it matches PICK_IMAGE.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.photo)).getDrawable()).getBitmap();
		assertEquals(40, shown.getWidth());
		assertEquals(30, shown.getHeight());

		// Comparing the listings before and after the save finds the one new name without knowing
		// the time-based file name.
		Set<String> before = new HashSet<>(Arrays.asList(folder.list()));
		activity.findViewById(R.id.save).performClick();
		Set<String> added = new HashSet<>(Arrays.asList(folder.list()));
		added.removeAll(before);
		assertEquals(1, added.size());
		Bitmap saved = BitmapFactory.decodeFile(new File(folder, added.iterator().next()).getPath());
		assertEquals(40, saved.getWidth());
		assertEquals(30, saved.getHeight());
	}

	@Test
	public void saveBeforePickWritesNothing() {
		int before = folder.list().length;
		activity.findViewById(R.id.save).performClick();
		assertEquals("Pick a photo from the Gallery first", ShadowToast.getTextOfLatestToast());
		// With nothing picked, the folder must hold the same number of files as before the click.
		assertEquals(before, folder.list().length);
	}
}

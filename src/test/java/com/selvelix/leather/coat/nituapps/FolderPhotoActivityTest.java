/*
 * Robolectric tests of the photo grid with native graphics, so bitmaps written and decoded here
 * keep their real pixel sizes. One test fills the app-named folder with two PNGs and checks the
 * first row. The other starts on the folder as made and expects only the toast.
 */
package com.selvelix.leather.coat.nituapps;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderPhotoActivityTest {

	private File folder;

	@Before
	public void makeFolder() {
		folder = new File(Environment.getExternalStorageDirectory(),
				RuntimeEnvironment.getApplication().getString(R.string.app_name));
		// Made before each test because the activity lists this folder; mkdirs leaves an existing
		// folder as it is.
		folder.mkdirs();
	}

	@Test
	public void showsEachPhotoOfTheFolderAsATile() throws Exception {
		for (String name : new String[] { "a.png", "b.png" }) {
			FileOutputStream out = new FileOutputStream(new File(folder, name));
			Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
		FolderPhotoActivity activity = Robolectric.buildActivity(FolderPhotoActivity.class).setup().get();
		LinearLayout row = (LinearLayout) ((LinearLayout) activity.findViewById(R.id.photos)).getChildAt(0);
		// Both files land in the first row, because a new row opens only at indexes 0 and 3.
		assertEquals(2, row.getChildCount());
		Bitmap tile = ((BitmapDrawable) ((ImageView) row.getChildAt(1)).getDrawable()).getBitmap();
		// 20 is the file's own width rather than the width/3 layout size, so the tile holds the
		// decoded bitmap; both files are 20 wide, so listing order cannot affect this.
		assertEquals(20, tile.getWidth());
	}

	@Test
	public void emptyFolderSaysSoAndShowsNoTile() {
		FolderPhotoActivity activity = Robolectric.buildActivity(FolderPhotoActivity.class).setup().get();
		assertEquals("No photos yet", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((LinearLayout) activity.findViewById(R.id.photos)).getChildCount());
	}
}

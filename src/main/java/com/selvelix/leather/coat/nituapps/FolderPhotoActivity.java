/*
 * Lists every file in the app-named folder on external storage and shows each one as a square
 * image tile, three tiles to a row. An absent or empty folder shows a toast and adds no tiles.
 */
package com.selvelix.leather.coat.nituapps;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;

/*
 * Creations: every photo of the app's folder, three tiles to a row.
 */
public class FolderPhotoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_folderphoto);

		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		int width = size.x;

		String Foldername = getResources().getString(R.string.app_name);
		// listFiles returns null when the folder is absent or unreadable, and it gives its files
		// in no guaranteed order.
		File[] files = new File(Environment.getExternalStorageDirectory() + "/" + Foldername).listFiles();
		if (files == null || files.length == 0) {
			Toast.makeText(this, "No photos yet", Toast.LENGTH_LONG).show();
			return;
		}

		LinearLayout photos=(LinearLayout)findViewById(R.id.photos);
		LinearLayout row = null;
		for(int i=0;i<files.length;i++){
			// Files 0, 3, 6 and so on open a new row, so seven files give rows of 3, 3 and 1;
			// index 0 always creates a row first, so row is set before the first add.
			if(i%3==0){
				row = new LinearLayout(this);
				photos.addView(row);
			}
			ImageView imageView =new ImageView(this);
			imageView.setPadding(8, 8, 8, 8);
			// e.g. a 1080 px wide display gives 360 by 360 tiles, with 8 px padding inside each.
			imageView.setLayoutParams(new LinearLayout.LayoutParams(width/3,width/3));
			imageView.setImageBitmap(BitmapFactory.decodeFile(files[i].getPath()));
			row.addView(imageView);
		}
	}
}

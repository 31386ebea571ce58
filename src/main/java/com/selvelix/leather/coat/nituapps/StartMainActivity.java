/*
 * Lets the user pick a gallery image, decodes it into the static Globle.bmp and shows it. Save
 * then writes that same bitmap as a JPEG into the app-named external folder. The shared static
 * field carries the image from onActivityResult to SavePhoto, so a save needs an earlier
 * successful pick.
 */
package com.selvelix.leather.coat.nituapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * Start: the user picks a photo from the gallery into Globle.bmp and saves it into the app's
 * folder, where it becomes one of the Creations.
 */
public class StartMainActivity extends Activity {

	/**
	 * Request code sent with the pick intent; onActivityResult acts only on results that carry it.
	 */
	static final int PICK_IMAGE = 1;
	ImageView photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_startmain);

		photo=(ImageView)findViewById(R.id.photo);

		findViewById(R.id.gallery).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(pick, PICK_IMAGE);
			}
		});

		findViewById(R.id.save).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SavePhoto();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a result for another request leaves Globle.bmp and the shown photo
		// as they were.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				// decodeStream returns null for data that is not an image; that clears the view
				// and makes a later Save ask for a pick again.
				Globle.bmp = BitmapFactory.decodeStream(in);
				in.close();
				photo.setImageBitmap(Globle.bmp);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Opps.. Something Wrong..!!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Writes Globle.bmp as a JPEG into the folder that HomePageActivity creates, named after the
	 * time of the save so that each save adds a new file.
	 */
	private void SavePhoto() {
		if (Globle.bmp == null) {
			Toast.makeText(this, "Pick a photo from the Gallery first", Toast.LENGTH_LONG).show();
			return;
		}
		String Foldername = getResources().getString(R.string.app_name);
		// e.g. a save at millisecond count 123456 writes 123456.jpg in the folder; if the folder
		// does not exist, the stream cannot open and the catch shows the toast.
		File file = new File(Environment.getExternalStorageDirectory() + "/" + Foldername, System.currentTimeMillis() + ".jpg");
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			Globle.bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
			Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Opps.. Something Wrong..!!!", Toast.LENGTH_LONG).show();
		} finally {
			try {
				if (out != null) out.close();
			} catch (IOException e) {
			}
		}
	}
}

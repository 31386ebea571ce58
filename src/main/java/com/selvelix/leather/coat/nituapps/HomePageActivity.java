/*
 * Full-screen home screen. On creation it makes a folder under external storage named after the
 * app and copies every file in the "image" asset folder into it. It then adds a banner ad,
 * prepares an interstitial, and builds one row of three navigation icons and three rows of three
 * promo icons. Each promo icon spins once and opens a store listing for its package name. The
 * interstitial load is attempted again whenever the user presses back or returns to this screen.
 */
package com.selvelix.leather.coat.nituapps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * Welcome Activity
 */

@SuppressWarnings("deprecation")
public class HomePageActivity extends Activity {

	/**
	 * Built once in onCreate and reused by every loadAds call; the banner gets its own separate
	 * request.
	 */
	AdRequest adRequest;
	 /**
	  * Set from the app_name string; it is both the folder name and part of every copied file's
	  * path.
	  */
	 private String Foldername = "";
	 /**
	  * Filled from the display size in onCreate. Only width is read, as the side of each square
	  * icon: width/3, so a 1080 px wide screen gives 360 px squares.
	  */
	 int width,height;
	 /**
	  * External storage root + "/" + Foldername. It must be set before
	  * createSecuredirectoryifNotExist runs.
	  */
	 String secureImagesvoltpath="";
	 InterstitialAd interstitialAds;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_homepage);
		
		adRequest=new AdRequest.Builder().build();
		
		 Foldername = getResources().getString(R.string.app_name);
		 secureImagesvoltpath = Environment.getExternalStorageDirectory() +"/" + Foldername;
		 // Runs before CopyAssets because opening a FileOutputStream fails when the parent folder
		 // is missing.
		 createSecuredirectoryifNotExist();
		 
		 Display display = getWindowManager().getDefaultDisplay();
		 Point size = new Point();
		 display.getSize(size);
		 width = size.x;
		 height = size.y; 
		 
		 // Runs on every onCreate and overwrites any file of the same name already in the folder.
		 CopyAssets(); 
		 
		 AdView mAdView = new AdView(this);
			mAdView.setAdUnitId(Globle.bannerid);
			mAdView.setAdSize(AdSize.BANNER);
			// No alignment rule is given, so the banner sits at the top of mainLayout across its
			// full width.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layout.addView(mAdView,params);
			
			mAdView.loadAd(new AdRequest.Builder().build());
			
			// Must exist before loadAds, which onBackPressed and onRestart also call.
			interstitialAds=new InterstitialAd(this);
			interstitialAds.setAdUnitId(Globle.interid);
    	
    	loadAds();
		
		LinearLayout lin=(LinearLayout)findViewById(R.id.tops);
		// Builds the three navigation icons. The tag stores index i, and the click handler reads
		// it back to choose the target.
		for(int i=0;i<3;i++){
			final ImageView imageView =new ImageView(this);
			imageView.setPadding(8, 8, 8, 8);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(width/3,width/3));
			imageView.setTag(i);
			imageView.setImageResource(Globle.Start_Creations_more[i]);
			lin.addView(imageView);
	       
			imageView.setOnClickListener(new OnClickListener() {
	         	@Override
	         	public void onClick(View v) {
	         		// 0 opens StartMainActivity and 1 opens FolderPhotoActivity. CLEAR_TOP with
	         		// SINGLE_TOP reuses an instance already on the stack instead of stacking a new
	         		// copy.
	         		int pos=(Integer) imageView.getTag();
	         		
	         		if(pos==0){
	         			startActivity(new Intent(HomePageActivity.this,StartMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP 
		         				| Intent.FLAG_ACTIVITY_SINGLE_TOP));
	         		}else if(pos==1){
	         			startActivity(new Intent(HomePageActivity.this,FolderPhotoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP 
		         				| Intent.FLAG_ACTIVITY_SINGLE_TOP));
	         		}else if(pos==2){
		         		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps");
		      		  Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		      		  // If nothing can handle the URL, startActivity throws
		      		  // ActivityNotFoundException, and a toast is shown instead of crashing.
		      		  try {
		      		   startActivity(myAppLinkToMarket);
		      		  } catch (ActivityNotFoundException e) {
		      		   Toast.makeText(HomePageActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		      		  }
	         		}
	         		
	         	}
	         	
	         	});
	         
		}
	          
		LinearLayout adView_1=(LinearLayout)findViewById(R.id.adView_1);
		// First promo row, grid entries 0–2. The tag holds the package name that the click handler
		// passes on.
		for(int i=0;i<3;i++){
			final ImageView imageView =new ImageView(this);
			imageView.setPadding(8, 8, 8, 8);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(width/3,width/3));
			   
			imageView.setTag(Globle.ads_package_grid[i]);
			imageView.setImageResource(Globle.ads_image_grid[i]);
			
			adView_1.addView(imageView);
	         
	        // Turns the icon 0→350 degrees about its center, once, over 1000 ms at constant speed.
	        // It then jumps back to unrotated, because the transformation is not kept after the
	        // end.
	        RotateAnimation anim = new RotateAnimation(0f, 350f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	          anim.setInterpolator(new LinearInterpolator());
	          anim.setRepeatCount(0);
	          anim.setDuration(1000);

	          
			imageView.startAnimation(anim);
			
			imageView.setOnClickListener(new OnClickListener() {
	         	@Override
	         	public void onClick(View v) {
	         	String marketlink=imageView.getTag().toString();
	         	OpenPlaystore(marketlink);
	         	}
	         	
	         	});
	         
		}
	          
		LinearLayout adView_2=(LinearLayout)findViewById(R.id.adView_2);
		// Second promo row, grid entries 3–5, built the same way as the first.
		for(int i=3;i<6;i++){
			final ImageView imageView =new ImageView(this);
			imageView.setPadding(8, 8, 8, 8);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(width/3,width/3));
			   
			imageView.setTag(Globle.ads_package_grid[i]);
			imageView.setImageResource(Globle.ads_image_grid[i]);
			
			adView_2.addView(imageView);
	         
	        RotateAnimation anim = new RotateAnimation(0f, 350f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	          anim.setInterpolator(new LinearInterpolator());
	          anim.setRepeatCount(0);
	          anim.setDuration(1000);

	          
			imageView.startAnimation(anim);
			
			
			
			imageView.setOnClickListener(new OnClickListener() {
	         	@Override
	         	public void onClick(View v) {
	         	String marketlink=imageView.getTag().toString();
	         	OpenPlaystore(marketlink);
	         	}
	         	
	         	});
	         
		}
		
		LinearLayout adView_3=(LinearLayout)findViewById(R.id.adView_3);
		// Third promo row, grid entries 6–8.
		for(int i=6;i<9;i++){
			final ImageView imageView =new ImageView(this);
			imageView.setPadding(8, 8, 8, 8);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(width/3,width/3));
			   
			imageView.setTag(Globle.ads_package_grid[i]);
			imageView.setImageResource(Globle.ads_image_grid[i]);
			
			adView_3.addView(imageView);
	         
	        RotateAnimation anim = new RotateAnimation(0f, 350f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	          anim.setInterpolator(new LinearInterpolator());
	          anim.setRepeatCount(0);
	          anim.setDuration(1000);

	          
			imageView.startAnimation(anim);
			
			
			
			imageView.setOnClickListener(new OnClickListener() {
	         	@Override
	         	public void onClick(View v) {
	         	String marketlink=imageView.getTag().toString();
	         	OpenPlaystore(marketlink);
	         	}
	         	
	         	});
	         
		}
	}

	

	private void OpenPlaystore(String marketlink) {
		String urlString="market://details?id="+marketlink;
		try {
			 Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlString));
	         startActivity(goToMarket);	
		} catch (Exception e) {
			try {
				 urlString=urlString.replace("market://details?id=", "https://play.google.com/store/apps/details?id=");
				 Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlString));
		         startActivity(goToMarket);
			} catch (Exception e2) {
				Toast.makeText(getApplicationContext(), "Opps.. Something Wrong..!!!", Toast.LENGTH_LONG).show();
			}
		}
		
	}



	/**
	 * Reports its result only to stdout. mkdirs also creates missing parents. If a plain file
	 * already holds this path, the exists/isDirectory check fails and mkdirs returns false, so the
	 * "not created" branch runs.
	 */
	public void createSecuredirectoryifNotExist() {
		
		File dir = new File(secureImagesvoltpath);
		 if (dir.exists() && dir.isDirectory()) {
		  System.out.println("Directory exist");
		  
		 } else {
		  try {

		   if (dir.mkdirs()) {
		    System.out.println("Directory created");
		   } else {
		    System.out.println("Directory is not created");
		   }
		  } catch (Exception e) {
		   e.printStackTrace();
		  }
		 }

	}
	
	
	/**
	 * Copy file from assets to the mobile's SD card 
	 * or any secondary memory
	 */
	private void CopyAssets() {
		// Lists the names under the "image" asset folder and copies each one to the same name
		// inside Foldername.
		AssetManager assetManager = getAssets();
		String[] files = null;
		try {
			files = assetManager.list("image");
		} catch (IOException e) {
			Log.e("tag", e.getMessage());
		}
		for (String filename : files) {
			System.out.println("File name => " + filename);
			InputStream in = null;
			OutputStream out = null;
			// A failure on one file is logged, and the loop moves on to the next file.
			try {
				in = assetManager.open("image/"+filename);
				out = new FileOutputStream(Environment.getExternalStorageDirectory().toString()+ "/"+Foldername+"/"+filename);
				copyFile(in, out);
				in.close();
				out.flush();
				out.close();
			} catch (Exception e) {
				Log.e("tag", e.getMessage());
			} finally {
				// Closes whichever streams were opened, even after an exception mid-copy. Errors
				// while closing are ignored.
				try {
					if (in != null) in.close();
				} catch (IOException e) {
				}
				try {
					if (out != null) out.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * Reads up to 1024 bytes per pass and writes exactly the count read, until read returns -1. A
	 * 2500-byte file goes as 1024, 1024 and 452. It leaves closing both streams to the caller.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
	
	}

	

	
	 /**
	  * The default back handling finishes the activity first, then another interstitial load is
	  * requested.
	  */
	 @Override
	 public void onBackPressed() {
		super.onBackPressed();
		
		loadAds();
	}

	
	/**
	 * Called when the user comes back from another screen, such as StartMainActivity, so a fresh
	 * interstitial load is requested.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}
	
	/**
	 * loadAd returns before the ad arrives. show only runs if an ad is already loaded at the
	 * moment of the isLoaded check; otherwise nothing is shown on this call.
	 */
	public void loadAds(){
		interstitialAds.loadAd(adRequest);
		if (interstitialAds.isLoaded()) {
		  interstitialAds.show();
		}
	}
}

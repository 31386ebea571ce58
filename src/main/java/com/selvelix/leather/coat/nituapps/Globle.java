/*
 * Holds app-wide static values shared across screens. HomePageActivity reads the two ad unit ids
 * when it builds its banner and interstitial, the three drawable ids for its home buttons, and the
 * grid arrays for its promo rows. Each image array is paired with the package array of the same
 * suffix: entry i of one goes with entry i of the other.
 */
package com.selvelix.leather.coat.nituapps;

import android.graphics.Bitmap;

public class Globle {
	public static Bitmap bmp=null;
	public static int position=1;
	public static String bannerid="ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";// use when you will show banner ads
	/*
	 * use when you will show interstitial ads
	 */
	public static String interid="ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
	
	/**
	 * Order matters: HomePageActivity picks its click action by index, with 0 as start, 1 as
	 * creations and 2 as more.
	 */
	public static int[] Start_Creations_more={R.drawable.start,R.drawable.creations,
		R.drawable.more};
	
	
	/**
	 * Nine images, each at the same index as its package name in ads_package_hori, so the two
	 * arrays must stay the same length and order.
	 */
	public static int[] ads_image_hori ={R.drawable.allwomenphotosuit,R.drawable.manblacksuit,
		R.drawable.modelphotosuit,R.drawable.policephotosuit,R.drawable.thaiwedding,
	R.drawable.thifphotosuit,R.drawable.womenfashion,R.drawable.womenphotosuit,
	R.drawable.womenshirt};
	
	public static String[] ads_package_hori ={"com.allwomen.photo.suit.sampleapps",
		"com.man.black.suit.sampleapps","com.model.photo.suit.sampleapps",
		"com.police.photo.suit.sampleapps","com.thai.wedding.suit.sampleapps",
		"com.thif.photo.suit.sampleapps","com.selvelix.fashion.suit.sampleapps",
		"com.selvelix.photo.suit.sampleapps","com.selvelix.shirt.photo.suit.sampleapps"};
	
	
	/**
	 * HomePageActivity reads these in three rows of three, at indices 0–2, 3–5 and 6–8. Both grid
	 * arrays need at least nine entries in matching order.
	 */
	public static int[] ads_image_grid ={R.drawable.allwomenphotosuit,R.drawable.manblacksuit,
		R.drawable.modelphotosuit,R.drawable.policephotosuit,R.drawable.thaiwedding,
	R.drawable.thifphotosuit,R.drawable.womenfashion,R.drawable.womenphotosuit,
	R.drawable.womenshirt};
	
	public static String[] ads_package_grid ={"com.allwomen.photo.suit.sampleapps",
		"com.man.black.suit.sampleapps","com.model.photo.suit.sampleapps",
		"com.police.photo.suit.sampleapps","com.thai.wedding.suit.sampleapps",
		"com.thif.photo.suit.sampleapps","com.selvelix.fashion.suit.sampleapps",
		"com.selvelix.photo.suit.sampleapps","com.selvelix.shirt.photo.suit.sampleapps"};
}

// Stand-in for the ad service's AdSize, which is not rebuilt here: BANNER is only a marker.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}

// Stand-in for the StartApp ad SDK (see StartAppSDK.java): it only lets the app's calls run.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

	public static void disableSplash() {
	}

	public static void onBackPressed(Context context) {
	}
}

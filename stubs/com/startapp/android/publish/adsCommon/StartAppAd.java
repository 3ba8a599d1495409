// Stand-in for StartApp (an ad service) with no ad server: its full-screen ad is one log line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private static final String TAG = "StartAppAd";

    public static void showAd(Context context) {
        Log.i(TAG, "stand-in: StartApp full-screen ad shown");
    }
}

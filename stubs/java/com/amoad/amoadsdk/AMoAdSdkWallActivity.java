package com.amoad.amoadsdk;

import android.app.Activity;

/**
 * Stand-in for the AMoAd ad wall: an empty screen, left with back.
 */
public class AMoAdSdkWallActivity extends Activity {
}

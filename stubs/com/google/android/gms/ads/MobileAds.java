package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK (not the real one): only what the app calls. Initialising does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}

// Stand-in for StartApp's ad SDK, which no registry serves: it shows no ad.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void onBackPressed(Activity activity) {
    }
}

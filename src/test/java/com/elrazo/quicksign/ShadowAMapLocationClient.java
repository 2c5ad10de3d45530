/*
 * Takes the place of AMap's location client under Robolectric. setLocationListener keeps one
 * listener. startLocation builds a fix from the setting and posts it to the main looper, so the
 * fix arrives only when the test lets main-thread work run. Construction, options and stopLocation
 * do nothing.
 */
package com.elrazo.quicksign;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's position behind AMap's location client, which a JVM doesn't have: the
 * setting {@code quicksign.location} (a system property, "latitude,longitude") is the fix that
 * startLocation() delivers to the listener on the main thread. Without the setting the device has
 * no fix: the listener gets a failed location (error 12, at 0,0), as AMap reports one.
 */
@Implements(className = "com.amap.api.location.AMapLocationClient", isInAndroidSdk = false)
public class ShadowAMapLocationClient {
    public static final String SETTING = "quicksign.location";

    /**
     * Only one listener is kept, so a second setLocationListener replaces the first.
     */
    private AMapLocationListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void unRegisterLocationListener(AMapLocationListener listener) {
        // Clears the listener only if it is the stored one. Any other listener passed in is
        // ignored.
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    @Implementation
    protected void startLocation() {
        AMapLocation fix = new AMapLocation("lbs");
        // Any value that doesn't split into exactly two parts counts as no fix. "23.125,113.361"
        // gives two parts, parsed after trimming, and a part that isn't a number throws from
        // startLocation.
        String[] latLon = System.getProperty(SETTING, "").split(",");
        if (latLon.length == 2) {
            fix.setLatitude(Double.parseDouble(latLon[0].trim()));
            fix.setLongitude(Double.parseDouble(latLon[1].trim()));
        } else {
            fix.setErrorCode(12);
            fix.setErrorInfo("缺少定位权限或无法定位");
        }
        // The listener is read when the post runs, not when it is made, so a listener unregistered
        // in between receives nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    @Implementation
    protected void stopLocation() {
    }
}

package com.elrazo.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.elrazo.quicksign.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared pickers, started as their callers start them, return what the person picks. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Test
    public void districtPickerReturnsProvinceCityAndCounty() {
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        ARouter.getInstance().build("/district/activity").withString("netin", "netin").navigation(main, 1);
        Activity picker = AppDriver.follow(main);

        tap(picker, "广东省");
        tap(picker, "广州市");
        tap(picker, "天河区");

        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("440000 广东省 440100 广州市 440106 天河区", result.getStringExtra("provinceid") + " " + result.getStringExtra("provincename")
                + " " + result.getStringExtra("cityid") + " " + result.getStringExtra("cityname")
                + " " + result.getStringExtra("countyno") + " " + result.getStringExtra("countyname"));
    }

    /** Waits until a row showing this text is on screen, then taps it. */
    static void tap(Activity activity, String text) {
        View[] row = new View[1];
        AppDriver.waitFor(() -> (row[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View v = row[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof SuperTextView && text.equals(((SuperTextView) view).getLeftString())
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.elrazo.quicksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrazo.LoginActivity;
import com.elrazo.login.LoginFragment;
import com.elrazo.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesLoginScreenWithFirstRunNotice() {
        Activity settled = AppDriver.start();

        assertEquals(LoginActivity.class, settled.getClass());
        Fragment host = ((FragmentActivity) settled).getSupportFragmentManager().findFragmentById(R.id.login_nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LoginFragment);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("温馨提示", ((TextView) notice.findViewById(R.id.txt_title)).getText().toString());
    }
}

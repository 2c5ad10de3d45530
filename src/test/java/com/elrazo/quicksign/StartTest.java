/*
 * Checks that starting the app from its launcher settles on LoginActivity, with LoginFragment as
 * the current fragment in the login host, and that a dialog containing the first-run notice text
 * is open.
 */
package com.elrazo.quicksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrazo.LoginActivity;
import com.elrazo.login.LoginFragment;
import com.elrazo.login.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void launcherReachesLoginScreenWithFirstRunNotice() {
        Activity settled = AppDriver.start();

        assertEquals(LoginActivity.class, settled.getClass());
        Fragment host = ((FragmentActivity) settled).getSupportFragmentManager().findFragmentById(R.id.login_nav_host_fragment);
        // The check reads the host's child fragment manager and its primary navigation fragment,
        // not the host itself, so it needs LoginFragment to be the fragment shown.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LoginFragment);
        assertNotNull(AppDriver.dialogWith("温馨提示"));
    }
}

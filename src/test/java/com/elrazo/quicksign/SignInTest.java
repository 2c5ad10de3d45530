/*
 * Robolectric tests that drive sign-in through AppDriver. A known account must end on
 * MainActivity. The remember-password box must carry the password into the next login screen.
 * Expiring the sessions while the main screen is open must send the app back to LoginActivity. A
 * wrong password must leave the login screen up, with the server's message as the latest toast.
 * Each test runs under the rule that AppDriver.endsWithItsWork returns.
 */
package com.elrazo.quicksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.elrazo.LoginActivity;
import com.elrazo.common.CommonInputItem;
import com.elrazo.login.R;
import com.elrazo.main.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void storedAccountSignsInToTheMainScreen() {
        Activity settled = AppDriver.signIn("13800138000", "abc12345");

        assertEquals(MainActivity.class, settled.getClass());
    }

    @Test
    public void rememberPasswordKeepsThePasswordForTheNextStart() {
        FragmentActivity login = AppDriver.openLogin();
        CheckBox remember = login.findViewById(R.id.cb_savepw);
        // The assert checks that the tap really checked the box before signing in, so a later
        // failure points at saving, not at the tap.
        AppDriver.tap(remember);
        assertTrue(remember.isChecked());
        assertEquals(MainActivity.class, AppDriver.signIn(login, "13800138000", "abc12345").getClass());

        // A second login activity is opened, and both checks read that new activity's views, so
        // they see only what was stored, not the first screen's state.
        FragmentActivity next = AppDriver.openLogin();

        assertTrue(((CheckBox) next.findViewById(R.id.cb_savepw)).isChecked());
        assertEquals("abc12345", ((CommonInputItem) next.findViewById(R.id.inputpassword)).getEditText().getText().toString());
    }

    @Test
    public void expiredSessionSendsTheAppBackToLogin() {
        MainActivity main = (MainActivity) AppDriver.signIn("13800138000", "abc12345");
        // Sessions expire only after sign-in has reached the main screen, so the navigation below
        // is the first action that meets an expired session.
        Backend.start().expireSessions();

        ((BottomNavigationView) main.findViewById(com.elrazo.main.R.id.nav_view)).setSelectedItemId(1002);
        // Waits until the app has asked to start some activity. Without this wait, follow could
        // run before any start request exists.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class, AppDriver.follow(main).getClass());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        Activity settled = AppDriver.signIn("13800138000", "wrong-password");

        assertEquals(LoginActivity.class, settled.getClass());
        // The toast must match the server's message character for character, so a changed message
        // on either side fails this test.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }
}

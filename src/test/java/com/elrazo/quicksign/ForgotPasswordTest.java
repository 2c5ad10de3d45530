/*
 * Drives the app's forgotten-password flow against the stub backend, then checks the result by
 * signing in. reset() walks the login page's path through account, captcha, SMS code and new
 * password, and returns once the expected toast has shown. Each test then tries passwords with
 * AppDriver.signIn and reads which screen it lands on. MainActivity means the password was
 * accepted and LoginActivity means it was refused. Both tests reset the same account on the one
 * shared backend.
 */
package com.elrazo.quicksign;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elrazo.LoginActivity;
import com.elrazo.forgetpwd.ForgetPwdStep1Fragment;
import com.elrazo.forgetpwd.ForgetPwdVM;
import com.elrazo.login.LoginFragment;
import com.elrazo.login.R;
import com.elrazo.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    /**
     * The phone number for the SMS is not taken from this account. It is read from the server's
     * answer held in the view model.
     */
    private static final String ACCOUNT = "13500135000";

    /** Login page -> forgotten password: account and captcha, SMS code to the account's phone, new password. */
    private static FragmentActivity reset(String smsCode, String newPassword, String answer) {
        FragmentActivity login = AppDriver.openLogin();
        AppDriver.tap(login.findViewById(R.id.tv_forget_pwd));
        AppDriver.waitFor(() -> AppDriver.currentPage(login, R.id.login_nav_host_fragment) instanceof ForgetPwdStep1Fragment);
        Fragment page = AppDriver.currentPage(login, R.id.login_nav_host_fragment);
        ForgetPwdVM vm = new ViewModelProvider(page).get(ForgetPwdVM.class);
        // The supplier passed here is the view model's unique code for the captcha on screen.
        // readCaptcha uses it, so the typed captcha belongs to the request the backend issued.
        String captcha = AppDriver.readCaptcha(login, R.id.et_imgcode, () -> vm.getUniqueCodeLiveData().getValue());
        AppDriver.type(login, R.id.et_username, ACCOUNT);
        AppDriver.type(login, R.id.et_imgcode, captcha);
        AppDriver.tapText(login, "获取验证码");
        // A non-null base response marks the code request as answered. Only after that can the
        // mobile response's phone be read below without a null.
        AppDriver.waitFor(() -> vm.getBaseResponseLiveData().getValue() != null);
        // A null smsCode means the code the backend last sent to that phone is used. A given code,
        // such as the wrong-code test's "000000", is typed as it is.
        String sms = smsCode != null ? smsCode : Backend.start().lastSms(vm.getForgetPwdGetMobileResponseLiveData().getValue().getPhone());
        AppDriver.type(login, R.id.et_getverify, sms);
        AppDriver.type(login, R.id.et_password, newPassword);
        AppDriver.tap(login.findViewById(R.id.btn_next));
        // The toast text is each test's expected outcome, either the success message or the
        // server's refusal, and reset returns only after it.
        AppDriver.waitFor(() -> ShadowToast.showedToast(answer));
        return login;
    }

    @Test
    public void resetPasswordSignsInAndTheOldOneIsRefused() {
        FragmentActivity login = reset(null, "newpass88", "修改密码成功");

        // back on the login page, which stays, shows its captcha and signs in
        AppDriver.waitFor(() -> AppDriver.currentPage(login, R.id.login_nav_host_fragment) instanceof LoginFragment);
        // The first sign-in reuses the login activity that reset left open. The second opens a
        // fresh login with the old password, which must stay on LoginActivity.
        assertEquals(MainActivity.class, AppDriver.signIn(login, ACCOUNT, "newpass88").getClass());
        assertEquals(LoginActivity.class, AppDriver.signIn(ACCOUNT, "zxcv5678").getClass());
    }

    @Test
    public void wrongSmsCodeIsRefusedWithTheServersMessage() {
        reset("000000", "another77", "短信验证码错误或已失效");

        // After a refused SMS code the requested password must not work, so sign-in stays on the
        // login screen.
        assertEquals(LoginActivity.class, AppDriver.signIn(ACCOUNT, "another77").getClass());
    }
}

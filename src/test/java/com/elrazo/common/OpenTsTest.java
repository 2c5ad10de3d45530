/*
 * Drives the authorised T+S opening form from start to finish under Robolectric. The test signs
 * in, opens the form by route with the merchant's name, ID and number, then fills in the bank
 * card, the bank phone, the image code and the SMS code, taking both codes from the test backend.
 * It then checks the toast, the result code and the merchant's stored flag. The order of steps is
 * fixed: the image code needs the view model's unique code first, and the SMS code exists only
 * after the send is confirmed.
 */
package com.elrazo.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel;
import com.elrazo.quicksign.AppDriver;
import com.elrazo.quicksign.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Opening instant settlement (T+S) through the authorised form, for a merchant of 13800138000. */
@RunWith(RobolectricTestRunner.class)
public class OpenTsTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void tsOpenedThroughTheAuthorisedFormIsStoredOnTheMerchant() {
        // The signed-in activity starts the form with request code 1001, and AppDriver.follow
        // hands back the form it started.
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        // the route and values the merchant list opens the form with after two failed face checks
        ARouter.getInstance().build("/opentswithauth/activity").withString("leadFlag", "").withString("realName", "赵静")
                .withString("idCardNo", "110105199203030022").withString("merchantNo", "849000000000002").navigation(main, 1001);
        Activity form = AppDriver.follow(main);
        // The form masks the 18-character ID it was given, keeping the first four and last four
        // characters and starring the ten between them.
        assertEquals("1101**********0022", ((TextView) form.findViewById(R.id.tvIdCardNo)).getText().toString());
        MerchantWithAuthOpenTsViewmodel vm = new ViewModelProvider((FragmentActivity) form).get(MerchantWithAuthOpenTsViewmodel.class);
        // The image code can only be answered once the view model holds the unique code the
        // backend issued for it.
        AppDriver.waitFor(() -> vm.getUniqueCodeLiveData().getValue() != null);

        type(form, R.id.etBankCardNum, "6217000110098765432");
        type(form, R.id.etBankPhone, "13700137002");
        // The code typed is the answer that Backend.start().captcha gives for the view model's
        // verification code, so it matches what the form asked for.
        type(form, R.id.etImageCode, Backend.start().captcha(vm.getUniqueCodeLiveData().getValue().getVerificationCode()));
        AppDriver.tap(form.findViewById(R.id.tvButton));
        // The toast confirms the SMS went out; only after that can lastSms return the code sent to
        // 13700137002.
        AppDriver.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.etCheckCode, Backend.start().lastSms("13700137002"));
        AppDriver.tap(form.findViewById(R.id.btnNext));
        // The form finishing marks the end of the submission. The toast, the result code and the
        // stored flag are only checked after that.
        AppDriver.waitFor(form::isFinishing);

        assertEquals("T+S开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Reading isOpenTS back from the merchant stored under 849000000000002, the number the
        // route passed in, shows that the opening reached the backend.
        assertEquals("Y", Backend.start().merchant("mercNum", "849000000000002").get("isOpenTS"));
    }

    /**
     * Sets the text directly, with no key events, so any watcher sees a single change.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}

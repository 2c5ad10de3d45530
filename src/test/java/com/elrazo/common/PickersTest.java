/*
 * Opens each shared picker the way its callers do: by ARouter route, or by an explicit intent
 * carrying server data built with Gson. Each test taps an entry by its text, then reads the result
 * code and extras that Robolectric recorded for the picker. The district and bank pickers load
 * their lists from the backend after sign-in. The MCC, personal MCC and fee pickers show only what
 * their intent hands them. The MCC list chains to a third-level list, and the test passes that
 * list's answer back by hand.
 */
package com.elrazo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrazo.common.bean.BusinessMccResponse;
import com.elrazo.common.bean.BusinessScopeResponse;
import com.elrazo.common.bean.FeeRealMerchantResponse;
import com.elrazo.common.bean.GetPersonalMccResponse;
import com.elrazo.common.bean.PersonalMccBean;
import com.elrazo.common.choosefeeInfo.FeeListActivity;
import com.elrazo.common.choosemcc.MccListActivity;
import com.elrazo.common.choosemcc.MccListPersonalActivity;
import com.elrazo.quicksign.AppDriver;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shared pickers, started as their callers start them, return what the person picks. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void districtPickerReturnsProvinceCityAndCounty() {
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        // The result is read right after the county tap, so the picker sets its result on that
        // third tap with no confirm step.
        ARouter.getInstance().build("/district/activity").withString("netin", "netin").navigation(main, 1);
        Activity picker = AppDriver.follow(main);

        AppDriver.tapText(picker, "广东省");
        AppDriver.tapText(picker, "广州市");
        AppDriver.tapText(picker, "天河区");

        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Joining the six extras into one string makes a single failure show which level is wrong:
        // province 440000, city 440100, county 440106.
        assertEquals("440000 广东省 440100 广州市 440106 天河区", result.getStringExtra("provinceid") + " " + result.getStringExtra("provincename")
                + " " + result.getStringExtra("cityid") + " " + result.getStringExtra("cityname")
                + " " + result.getStringExtra("countyno") + " " + result.getStringExtra("countyname"));
    }

    @Test
    public void bankListFiltersByNameAndReturnsTheChosenBank() {
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        ARouter.getInstance().build("/banklist/activity").navigation(main, 1021);
        Activity picker = AppDriver.follow(main);
        // The list comes from the backend, so the test first waits for a bank that the filter must
        // later hide.
        AppDriver.waitFor(() -> AppDriver.find(picker.getWindow().getDecorView(), "中国工商银行") != null);

        ((EditText) picker.findViewById(R.id.etSearchBank)).setText("建设");
        // Idling the main looper lets the text-change filtering run before the hidden bank is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppDriver.find(picker.getWindow().getDecorView(), "中国工商银行"));
        AppDriver.tapText(picker, "中国建设银行");

        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The chosen bank's number, name and link number come back as three separate extras.
        assertEquals("105 中国建设银行 CCB", result.getStringExtra("bankNo") + " " + result.getStringExtra("bankName") + " " + result.getStringExtra("bankLinkNo"));
    }

    @Test
    public void mccPickerReturnsAnMccOfTheChosenCategory() {
        Activity picker = openMccList();

        AppDriver.tapText(picker, "零售");
        // Tapping a category starts the third-level list for a result. Its intent is kept because
        // receiveResult must be given that same intent.
        AppDriver.waitFor(() -> shadowOf(picker).peekNextStartedActivityForResult() != null);
        Intent third = shadowOf(picker).peekNextStartedActivityForResult().intent;
        Activity thirdList = AppDriver.follow(picker);
        AppDriver.tapText(thirdList, "超市、便利店");
        // Robolectric does not pass the third list's result back by itself. The test hands its
        // code and intent to the picker, which then sets its own result from them.
        shadowOf(picker).receiveResult(third, shadowOf(thirdList).getResultCode(), shadowOf(thirdList).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("5411", ((BusinessScopeResponse.SdataBean) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getMcc());
    }

    @Test
    public void personalMccPickerReturnsTheChosenMcc() {
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        // Gson's default lenient parsing accepts the unquoted keys and values. The two entries are
        // the whole list the picker shows.
        GetPersonalMccResponse mccs = new Gson().fromJson("{mccs:[{mccCode:'5411',name:超市},{mccCode:'5812',name:餐馆}]}", GetPersonalMccResponse.class);
        main.startActivityForResult(new Intent(main, MccListPersonalActivity.class).putExtra("mccresp", mccs), 2);
        Activity picker = AppDriver.follow(main);

        AppDriver.tapText(picker, "餐馆");

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("5812", ((PersonalMccBean) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getMccCode());
    }

    @Test
    public void feeListReturnsTheChosenTemplate() {
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        // The picker lists the posPay templates. VIP002 is the second template, and it is picked
        // by its description.
        FeeRealMerchantResponse fees = new Gson().fromJson("{posPay:[{rateCode:VIP001,rateDesc:VIP标准费率},{rateCode:VIP002,rateDesc:VIP优惠费率}]}", FeeRealMerchantResponse.class);
        main.startActivityForResult(new Intent(main, FeeListActivity.class).putExtra("feeInfo", fees), 1001);
        Activity picker = AppDriver.follow(main);

        AppDriver.tapText(picker, "VIP优惠费率");

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("VIP002", ((FeeRealMerchantResponse.SdataBean) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getRateCode());
    }

    @Test
    public void mccSearchAsksForANameOrCodeThenListsTheMatches() {
        Activity picker = openMccList();

        // An empty search is refused with a toast and starts nothing; the test then types a term
        // and searches again.
        AppDriver.tapText(picker, "搜索");

        assertEquals("请输入名称或MCC码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).peekNextStartedActivity());

        ((EditText) picker.findViewById(R.id.mccInput)).setText("便利");
        AppDriver.tapText(picker, "搜索");
        AppDriver.waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        // The matches for 便利 come back in the next started activity under mccInfo, and the first
        // of them carries 5411.
        BusinessScopeResponse found = (BusinessScopeResponse) shadowOf(picker).getNextStartedActivity().getSerializableExtra("mccInfo");
        assertEquals("5411", found.getSdata().get(0).getMcc());
    }

    /** Opens the MCC list as step 2 does, with the categories the server lists. */
    private static Activity openMccList() {
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        // There is a single category, RETAIL, named 零售, with an empty picUrl. Request code 104 is
        // the one step 2 uses.
        BusinessMccResponse categories = new Gson().fromJson("{list:[{customCode:RETAIL,customName:零售,picUrl:''}]}", BusinessMccResponse.class);
        main.startActivityForResult(new Intent(main, MccListActivity.class).putExtra("mccData", categories), 104);
        return AppDriver.follow(main);
    }
}

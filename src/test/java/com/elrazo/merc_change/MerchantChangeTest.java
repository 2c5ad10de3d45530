/*
 * Runs merchant changes from home grid cell 2: a basic info change, a fee template change and a
 * settlement account change. It also covers a fee change reached from merchant management, and an
 * unknown merchant number. lookUp clears Robolectric's record of earlier starts, opens the change
 * screen, picks the change type and searches the number. It then waits until the host shows the
 * page for that type. Pickers are not run; AppDriver.answer hands the page the extras a picker
 * would return, in the shapes PickersTest checks. Each test ends by reading the stored merchant
 * from the test backend.
 */
package com.elrazo.merc_change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrazo.common.bean.PersonalMccBean;
import com.elrazo.merc_change.basicinfo.MerchantChangeBasicInfoFragment;
import com.elrazo.merc_manage.merchant.MerchantListAdapter;
import com.elrazo.merc_change.databinding.FragmentMerchantchangeBasicinfoBinding;
import com.elrazo.merc_change.databinding.FragmentMerchantchangeFeeinfoStep2Binding;
import com.elrazo.merc_change.databinding.FragmentMerchantchangeSettleinfoBinding;
import com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoFragment;
import com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoStep2Fragment;
import com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoStep2ViewModel;
import com.elrazo.merc_change.query.MerchantChangeQueryFragment;
import com.elrazo.merc_change.realmerchantfeeinfo.RealMerchantChangeFeeInfoViewModel;
import com.elrazo.merc_change.settleinfo.MerchantChangeSettleInfoFragment;
import com.elrazo.quicksign.AppDriver;
import com.elrazo.quicksign.Backend;
import com.minovel.etbankcode.EtScanCardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Merchant change from the home grid's second cell: look a merchant up, then change it. */
@RunWith(RobolectricTestRunner.class)
public class MerchantChangeTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void aBasicInfoChangeIsStoredAndShownByTheNextQuery() {
        Activity main = AppDriver.signIn("13900139000", "qwer1234");
        FragmentActivity change = lookUp(main, R.id.rl_basic_change, "849000000000109", MerchantChangeBasicInfoFragment.class);
        // getBinding reads the binding attached to the page's root view, giving typed access to
        // its fields.
        FragmentMerchantchangeBasicinfoBinding page = DataBindingUtil.getBinding(AppDriver.currentPage(change, R.id.host_fragment).requireView());
        assertEquals("深圳南山书店", page.merchantNameView.getText().toString());

        AppDriver.tap(change.findViewById(R.id.et_area));
        // The answer carries what the district picker returns: ids and names for province, city
        // and county.
        AppDriver.answer(change, new Intent().putExtra("provinceid", "440000").putExtra("provincename", "广东省").putExtra("cityid", "440300")
                .putExtra("cityname", "深圳市").putExtra("countyno", "440305").putExtra("countyname", "南山区"));
        AppDriver.tap(change.findViewById(R.id.et_type));
        PersonalMccBean mcc = new PersonalMccBean();
        mcc.setMccCode("5411");
        mcc.setName("超市、便利店");
        // The industry comes back as a PersonalMccBean under data, the shape the personal MCC
        // picker returns.
        AppDriver.answer(change, new Intent().putExtra("data", mcc));
        page.legalPhoneNumView.setText("13700137109");
        AppDriver.tap(change.findViewById(R.id.btn_next));
        AppDriver.waitFor(change::isFinishing);

        Map<String, String> stored = Backend.start().merchant("mercNum", "849000000000109");
        // The backend stores the county code, 440305, as the area, and stores the industry by its
        // name.
        assertEquals("440305", stored.get("regMerAreaCode"));
        assertEquals("超市、便利店", stored.get("industry"));
        // A second lookup of the same number must show the changed phone, county and industry.
        FragmentActivity again = lookUp(main, R.id.rl_basic_change, "849000000000109", MerchantChangeBasicInfoFragment.class);
        FragmentMerchantchangeBasicinfoBinding shown = DataBindingUtil.getBinding(AppDriver.currentPage(again, R.id.host_fragment).requireView());
        assertEquals("13700137109", shown.legalPhoneNumView.getText().toString());
        assertEquals("南山区", shown.addressInfoView.getText().toString());
        assertEquals("超市、便利店", shown.busScopeInfoView.getText().toString());

        // back from the found merchant to the query page, which stays
        again.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.currentPage(again, R.id.host_fragment) instanceof MerchantChangeQueryFragment);
        // A second later the query page must still be current, and not replaced by another
        // navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppDriver.currentPage(again, R.id.host_fragment) instanceof MerchantChangeQueryFragment);
    }

    @Test
    public void aFeeChangeToAVipTemplateIsStored() {
        Activity main = AppDriver.signIn("13900139000", "qwer1234");
        FragmentActivity change = lookUp(main, R.id.rl_fee_change, "849000000000110", MerchantChangeFeeInfoFragment.class);
        // Step one's next button leads to step 2, which holds the template choice.
        AppDriver.tap(change.findViewById(R.id.btn_next));
        AppDriver.waitFor(() -> AppDriver.currentPage(change, R.id.host_fragment) instanceof MerchantChangeFeeInfoStep2Fragment);
        Fragment step2 = AppDriver.currentPage(change, R.id.host_fragment);
        FragmentMerchantchangeFeeinfoStep2Binding page = DataBindingUtil.getBinding(step2.requireView());

        page.rbProfitVip.performClick();
        MerchantChangeFeeInfoStep2ViewModel vm = new ViewModelProvider(step2).get(MerchantChangeFeeInfoStep2ViewModel.class);
        // Choosing the VIP profit type makes the view model load VIP templates. The tap waits
        // until they exist.
        AppDriver.waitFor(() -> vm.getVipFeeRateLiveData().getValue() != null);
        AppDriver.tap(page.tvVipFee);
        AppDriver.waitFor(() -> AppDriver.dialogWith("VIP优惠费率") != null);
        AlertDialog templates = (AlertDialog) AppDriver.dialogWith("VIP优惠费率");
        // The item is clicked by the position of its text, so the template order does not matter.
        shadowOf(templates).clickOnItem(Arrays.asList(shadowOf(templates).getItems()).indexOf("VIP优惠费率"));
        // A debit rate of 0.50% shows once the template has been applied to the page.
        AppDriver.waitFor(() -> "0.50%".equals(page.tvDebitRateVip.getText().toString()));
        AppDriver.tap(page.btnSubmit);
        AppDriver.waitFor(change::isFinishing);

        Map<String, String> stored = Backend.start().merchant("mercNum", "849000000000110");
        assertEquals("VIP002", stored.get("rateCode"));
        assertEquals("VIP", stored.get("profitType"));
    }

    @Test
    public void aSettlementAccountChangeWithTheScannedCardIsStored() throws IOException {
        // Granting the camera and storage permissions lets the scan screen open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        FragmentActivity change = lookUp(main, R.id.rl_settle_change, "849000000000002", MerchantChangeSettleInfoFragment.class);
        FragmentMerchantchangeSettleinfoBinding page = DataBindingUtil.getBinding(AppDriver.currentPage(change, R.id.host_fragment).requireView());
        assertEquals("赵静", page.accountNameView.getText().toString());

        AppDriver.tap(page.ivTakePhoto);
        scanCard(change, "6222020012340000022");
        // The scanned number 6222020012340000022 is answered with the bank name 中国工商银行, which the
        // page shows.
        AppDriver.waitFor(() -> "中国工商银行".equals(page.bankNameView.getText().toString()));
        AppDriver.tap(change.findViewById(R.id.tv_open_city));
        AppDriver.answer(change, new Intent().putExtra("provinceid", "440000").putExtra("provincename", "广东省").putExtra("cityid", "440300")
                .putExtra("cityname", "深圳市").putExtra("countyname", "南山区"));
        AppDriver.tap(page.btnSubmit);
        AppDriver.waitFor(change::isFinishing);

        Map<String, String> stored = Backend.start().merchant("mercNum", "849000000000002");
        assertEquals("6222020012340000022", stored.get("bankaccNum"));
        assertEquals("中国工商银行", stored.get("bankName"));
        assertEquals("440300", stored.get("bankCityCode"));
        // The photo chosen during the scan is stored with the account.
        assertNotNull(stored.get("bankCardPicture"));
    }

    @Test
    public void aRealMerchantsFeeChangeFromItsDetailIsStored() {
        Activity main = AppDriver.signIn("13900139000", "qwer1234");
        RecyclerView grid = main.findViewById(com.elrazo.main.R.id.recyclerView);
        // Grid cell 2 opens merchant management, where merchants are listed under this account.
        AppDriver.tap(grid.getChildAt(2));
        Activity manage = AppDriver.follow(main);
        RecyclerView merchants = manage.findViewById(com.elrazo.merc_manage.R.id.rvMerchantList);
        // More than one merchant is drawn before the search, so the narrowing is visible.
        AppDriver.waitFor(() -> merchants.getChildCount() > 1);
        ((EditText) manage.findViewById(com.elrazo.merc_manage.R.id.editMerchantName)).setText("茶饮");
        AppDriver.tap(manage.findViewById(com.elrazo.merc_manage.R.id.ivSearch));
        // Searching 茶饮 must narrow the list to a single merchant.
        AppDriver.waitFor(() -> ((MerchantListAdapter) merchants.getAdapter()).getData().size() == 1);
        AppDriver.tap(merchants.getChildAt(0));
        // The fee change opens from the merchant's detail as loaded.
        AppDriver.waitFor(() -> AppDriver.shown(manage, com.elrazo.merc_manage.R.id.tv_feeinfo_change) != null
                && "深圳南山茶饮店".contentEquals(((TextView) AppDriver.shown(manage, com.elrazo.merc_manage.R.id.tv_merchant_name)).getText()));
        // Earlier starts are dropped so that follow returns the fee change page.
        while (shadowOf(manage).getNextStartedActivity() != null) {
        }
        AppDriver.tap(AppDriver.shown(manage, com.elrazo.merc_manage.R.id.tv_feeinfo_change));
        FragmentActivity change = (FragmentActivity) AppDriver.follow(manage);
        assertEquals(RealMerchantChangeFeeInfoActivity.class, change.getClass());

        RealMerchantChangeFeeInfoViewModel vm = new ViewModelProvider(change).get(RealMerchantChangeFeeInfoViewModel.class);
        // The templates load through the view model and must exist before the template field is
        // tapped.
        AppDriver.waitFor(() -> vm.getVipFeeRateLiveData().getValue() != null);
        AppDriver.tap(change.findViewById(R.id.tv_fee_template));
        AppDriver.waitFor(() -> AppDriver.dialogWith("VIP标准费率(T+S)") != null);
        AlertDialog templates = (AlertDialog) AppDriver.dialogWith("VIP标准费率(T+S)");
        // Exactly two T+S templates are offered, in this order, and the first is picked.
        assertEquals(Arrays.asList("VIP标准费率(T+S)", "VIP优惠费率(T+S)"), Arrays.asList(shadowOf(templates).getItems()));
        shadowOf(templates).clickOnItem(0);
        AppDriver.tap(change.findViewById(R.id.btn_submit));
        AppDriver.waitFor(change::isFinishing);

        // 849000000000004 is the merchant the name search found, and VIP001 is the first
        // template's code.
        assertEquals("VIP001", Backend.start().merchant("mercNum", "849000000000004").get("rateCode"));
    }

    @Test
    public void aQueryForAnUnknownMerchantShowsTheServersMessage() {
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        // lookUp is not used here because it waits for a change page that never comes for an
        // unknown number.
        AppDriver.tap(((RecyclerView) main.findViewById(com.elrazo.main.R.id.recyclerView)).getChildAt(1));
        FragmentActivity change = (FragmentActivity) AppDriver.follow(main);
        AppDriver.tap(change.findViewById(R.id.rl_settle_change));
        AppDriver.waitFor(() -> change.findViewById(R.id.et_merchant_no) != null);
        ((EditText) change.findViewById(R.id.et_merchant_no)).setText("849000000009999");
        AppDriver.tap(change.findViewById(R.id.iv_search));
        // The server's message for an unknown merchant is shown as a toast.
        AppDriver.waitFor(() -> "商户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Home grid's second cell, the change type, the merchant number typed and searched; waits for the change page. */
    private static FragmentActivity lookUp(Activity main, int type, String mercNum, Class<? extends Fragment> page) {
        // Robolectric keeps a record of every screen started so far (the pickers of a change before): drop them.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // Before tapping, the grid's second cell is checked to be the merchant change entry.
        RecyclerView grid = main.findViewById(com.elrazo.main.R.id.recyclerView);
        assertEquals("商户变更", ((TextView) grid.getChildAt(1).findViewById(com.elrazo.main.R.id.textHome)).getText().toString());
        AppDriver.tap(grid.getChildAt(1));
        FragmentActivity change = (FragmentActivity) AppDriver.follow(main);
        assertEquals(MerchantChangeActivity.class, change.getClass());
        AppDriver.tap(change.findViewById(type));
        AppDriver.waitFor(() -> change.findViewById(R.id.et_merchant_no) != null);
        ((EditText) change.findViewById(R.id.et_merchant_no)).setText(mercNum);
        AppDriver.tap(change.findViewById(R.id.iv_search));
        // The expected page class differs by change type; it is the one that the caller passes in.
        AppDriver.waitFor(() -> page.isInstance(AppDriver.currentPage(change, R.id.host_fragment)));
        return change;
    }

    /** On the card scan screen the page opens: picks a card picture, types the number, and hands the answer back. */
    private static void scanCard(Activity from, String cardNo) throws IOException {
        // The page starts the scan screen for a result. Its intent is kept so the answer can be
        // returned against it.
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        // Robolectric does not launch the started screen, so it is built from the request intent.
        Activity scan = Robolectric.buildActivity(EtScanCardActivity.class, request).setup().get();
        // The scan screen's pick, number and ok views are found by their tags.
        scan.getWindow().getDecorView().findViewWithTag("pick").performClick();
        File photo = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×5 blank bitmap, written as a JPEG at quality 80, serves as the card photo.
            Bitmap.createBitmap(8, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The scan screen's picture request is answered with the photo's file URI.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) scan.getWindow().getDecorView().findViewWithTag("number")).setText(cardNo);
        scan.getWindow().getDecorView().findViewWithTag("ok").performClick();
        // The scan's result code and intent go back to the page against its original request.
        shadowOf(from).receiveResult(request, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }
}

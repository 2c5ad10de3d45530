/*
 * Signs in as the agent account with 11 merchants and exercises merchant management under
 * Robolectric: the list's paging and filters, the stored detail, a settlement card change, and the
 * resubmission of a rejected merchant through the three onboarding steps. openMerchantList reaches
 * the list from the home grid and waits for its first rows. openDetail builds on it with a name
 * search and waits until the detail and its card list have loaded. The tests share the backend's
 * data, so the card change and the resubmission alter merchants that the list and detail tests
 * read. Small helpers read the text of shown views and cast the list adapter.
 */
package com.elrazo.merc_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrazo.BaseApp;
import com.elrazo.merc_manage.changesettle.MerchantChangeSettleFragment;
import com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel;
import com.elrazo.merc_manage.merchant.MerchantListAdapter;
import com.elrazo.merc_manage.merchant.MerchantListFragment;
import com.elrazo.netin.step2.Step2RealFragment;
import com.elrazo.netin.step3.Step3Fragment;
import com.elrazo.quicksign.AppDriver;
import com.elrazo.quicksign.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Merchant management from the home grid's third cell, as the agent of 13900139000 (11 merchants). */
@RunWith(RobolectricTestRunner.class)
public class MerchantManageTest {
    /**
     * Every test in the class runs inside this rule from AppDriver.
     */
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void theListPagesAndFiltersByStatusAndName() {
        // These permissions are granted before the list opens, ahead of the liveness check that
        // the T+S button starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity manage = openMerchantList();
        MerchantListAdapter rows = rows(manage);
        // The first page holds 10 of the account's 11 merchants; the last one arrives only after
        // scrolling.
        assertEquals(10, rows.getData().size());
        RecyclerView list = manage.findViewById(R.id.rvMerchantList);

        // 开通T+S starts the liveness check, which the person leaves; a detail and back: each merchant
        // is listed once, and no liveness check starts by itself
        AppDriver.tap(AppDriver.find(list, "开通T+S"));
        // Robolectric records the started activity without running it, so the test polls until the
        // request is recorded.
        AppDriver.waitFor(() -> shadowOf(manage).peekNextStartedActivityForResult() != null);
        // Result code 0 (RESULT_CANCELED) with no data stands for the person leaving the check.
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, 0, null);
        assertEquals("检测中断,请重试", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(list.getChildAt(0));
        AppDriver.waitFor(() -> manage.findViewById(R.id.tv_feeinfo_change) != null);
        manage.onBackPressed();
        // Settling lets queued main-thread work run before the list is counted again.
        AppDriver.settle();
        // Still 10 rows after returning from the detail shows the first page was not appended a
        // second time.
        assertEquals(10, rows(manage).getData().size());
        // peek returns null when nothing further was started, so no liveness check restarted on
        // return.
        assertNull(shadowOf(manage).peekNextStartedActivityForResult());
        // Scrolling to the last row loads the next page, giving 10 + 1 = 11 rows.
        list.scrollToPosition(rows.getItemCount() - 1);
        AppDriver.waitFor(() -> rows.getData().size() == 11);

        manage.findViewById(R.id.textMerchantStatus).performClick();
        // The status picker is a popup window, so its reject option is found in that window's
        // content view rather than in the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.merchant_status_reject).performClick();
        // the rejected ones (深圳坪山茶叶店, and 深圳龙华奶茶店 until its resubmission in another test)
        AppDriver.waitFor(() -> !rows.getData().isEmpty() && rows.getData().stream().allMatch(m -> "SHJJ".equals(m.getAuditStatus())));
        assertEquals("审核拒绝", text(manage, R.id.textMerchantStatus));

        // The name search runs while the reject filter is still set, so one row must satisfy both.
        search(manage, "茶叶");
        AppDriver.waitFor(() -> rows.getData().size() == 1);
        assertEquals("深圳坪山茶叶店", text(list.getChildAt(0), R.id.tv_merchant_name));
        assertEquals("审核拒绝", text(list.getChildAt(0), R.id.tv_merchant_status));
    }

    @Test
    public void theDetailShowsTheStoredMerchant() {
        Activity manage = openDetail("茶饮");
        assertEquals("深圳南山茶饮店", text(manage, R.id.tv_merchant_name));
        assertEquals("849000000000004", text(manage, R.id.tv_merchant_num));
        assertEquals("广东省-深圳市-南山区", text(manage, R.id.tv_merchant_address));
        // The fee-change control is visible on this merchant's detail.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_feeinfo_change).getVisibility());
        RecyclerView cards = manage.findViewById(R.id.recyclerView_settle);
        assertEquals("陈晨", text(cards.getChildAt(0), R.id.tv_account_name));
        assertEquals("对私", text(cards.getChildAt(0), R.id.tv_account_type));
        RecyclerView terminals = manage.findViewById(R.id.recyclerView_terminal);
        // Terminal rows fill in after the card list that openDetail waited for, so they need their
        // own wait.
        AppDriver.waitFor(() -> terminals.getChildCount() > 0);
        assertEquals("SN00003001", text(terminals.getChildAt(0), R.id.tv_terminal_serno));
    }

    @Test
    public void aSettlementCardChangeIsStoredAndShownInTheDetail() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity manage = openDetail("茶饮");
        RecyclerView cards = manage.findViewById(R.id.recyclerView_settle);
        // The change control on the first card opens the settlement change page inside the same
        // activity.
        cards.getChildAt(0).findViewById(R.id.tv_change).performClick();
        AppDriver.waitFor(() -> manage.findViewById(R.id.btn_submit) != null);

        manage.findViewById(R.id.image_scan_card).performClick();
        // The card scanner's answer is handed back: the recognised number as a char array under
        // StringR, plus the picture's path.
        AppDriver.answer(manage, new Intent().putExtra("StringR", "6222020012349876543".toCharArray()).putExtra("path", cardPicture()));
        // The bank name is filled in once the scan result has been handled.
        AppDriver.waitFor(() -> "中国工商银行".equals(text(manage, R.id.text_choose_bank)));
        // The card picture's upload ends on its own: submit checks for its returned path.
        MerchantChangeSettleViewModel settle = ((MerchantChangeSettleFragment) AppDriver.currentPage(
                (FragmentActivity) manage, R.id.host_fragment)).getMerchantChangeSettleVM();
        // The uploaded path has no view of its own, so the wait polls the change page's view
        // model, taken from the fragment currently in host_fragment.
        AppDriver.waitFor(() -> settle.getBankCardFrontPhotoPath().get() != null);
        manage.findViewById(R.id.text_choose_area).performClick();
        // The area picker's answer carries province, city and county codes together with their
        // names.
        AppDriver.answer(manage, new Intent().putExtra("provinceid", "440000").putExtra("provincename", "广东省").putExtra("cityid", "440300")
                .putExtra("cityname", "深圳市").putExtra("countyno", "440305").putExtra("countyname", "南山区"));
        ((EditText) manage.findViewById(R.id.edit_phone)).setText("13700137004");
        AppDriver.tap(manage.findViewById(R.id.btn_submit));

        // back on the detail page as it was; opened again from the list, it shows the new card
        AppDriver.waitFor(() -> manage.findViewById(R.id.btn_submit) == null);
        // The first back press leaves the detail; the wait then makes sure the list fragment is
        // current before a row is tapped.
        manage.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.currentPage((FragmentActivity) manage, R.id.host_fragment) instanceof MerchantListFragment);
        AppDriver.tap(((RecyclerView) manage.findViewById(R.id.rvMerchantList)).getChildAt(0));
        AppDriver.waitFor(() -> AppDriver.shown(manage, R.id.recyclerView_settle) != null);
        RecyclerView changed = AppDriver.shown(manage, R.id.recyclerView_settle);
        // The reopened detail shows the new card number in full.
        AppDriver.waitFor(() -> changed.getChildCount() > 0 && "6222020012349876543".equals(text(changed.getChildAt(0), R.id.tv_settle_no)));
        assertEquals("对私", text(changed.getChildAt(0), R.id.tv_account_type));
    }

    @Test
    public void aRejectedEnterpriseMerchantIsResubmittedFromItsStoredDataThroughTheThreeSteps() {
        // Location permissions are granted before onboarding starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // This merchant is rejected and has a stored refusal reason.
        Activity manage = openDetail("奶茶");
        TextView remark = AppDriver.shown(manage, R.id.tv_audit_remark);
        assertEquals("拒绝原因：营业执照照片不清晰", remark.getText().toString());
        // the reason is laid out across the page, wide enough for its text
        assertTrue(remark.getWidth() - remark.getTotalPaddingLeft() - remark.getTotalPaddingRight()
                >= remark.getPaint().measureText(remark.getText().toString()));
        TextView modify = AppDriver.shown(manage, R.id.tv_title_operate);
        assertEquals("修改", modify.getText().toString());
        // The modify action starts the onboarding activity, which answer hands to the lambda as
        // netIn.
        modify.performClick();

        // onboarding opens at step 1 with the stored merchant; the person goes through the steps, picks the fee and submits
        AppDriver.answer(manage, netIn -> {
            // The user view model holds the stored merchant's number and legal person once
            // onboarding has opened.
            assertEquals("849000000000104", BaseApp.userViewModel.getMercNum().get());
            assertEquals("周敏", BaseApp.userViewModel.getLegalPerson().get());
            // its stored ID card picture shows (the stand-in's plain one), not the placeholder
            ImageView front = netIn.findViewById(com.elrazo.netin.R.id.imageFront);
            // cornerColour returns 0 while no bitmap is shown, so the wait lasts until the stored
            // picture has loaded and its pixel at (1, 1) matches.
            AppDriver.waitFor(() -> cornerColour(front) == Color.rgb(47, 223, 189));
            AppDriver.tap(netIn.findViewById(com.elrazo.netin.R.id.betnNext));
            AppDriver.waitFor(() -> page(netIn) instanceof Step2RealFragment);
            AppDriver.tap(netIn.findViewById(com.elrazo.netin.R.id.btn_bca_next));
            AppDriver.waitFor(() -> page(netIn) instanceof Step3Fragment);
            netIn.findViewById(com.elrazo.netin.R.id.textRateCode_private).performClick();
            // The fee list page is answered by tapping the row with this text.
            AppDriver.answer(netIn, fees -> AppDriver.tapText(fees, "VIP标准费率"));
            AppDriver.tap(netIn.findViewById(com.elrazo.netin.R.id.btnDone));
            AppDriver.waitFor(netIn::isFinishing);
            assertEquals("变更成功,请等待审核", ShadowToast.getTextOfLatestToast());
        });
        // The backend is read directly to confirm the stored audit status changed to YTJ.
        assertEquals("YTJ", Backend.start().merchant("mercNum", "849000000000104").get("auditStatus"));
    }

    private static Activity openMerchantList() {
        Activity main = AppDriver.signIn("13900139000", "qwer1234");
        RecyclerView grid = main.findViewById(com.elrazo.main.R.id.recyclerView);
        // The cell label is checked before the click, so a reordered grid fails here instead of
        // opening another page.
        assertEquals("商户管理", text(grid.getChildAt(2), com.elrazo.main.R.id.textHome));
        grid.getChildAt(2).performClick();
        // follow yields the activity that the grid click started.
        Activity manage = AppDriver.follow(main);
        assertEquals(MerchantManageActivity.class, manage.getClass());
        // Returning only once at least one row has arrived lets callers read the adapter's data at
        // once.
        AppDriver.waitFor(() -> rows(manage).getData().size() > 0);
        return manage;
    }

    private static Activity openDetail(String name) {
        Activity manage = openMerchantList();
        search(manage, name);
        // The search must narrow the list to exactly one row before that row is tapped.
        AppDriver.waitFor(() -> rows(manage).getData().size() == 1);
        ((RecyclerView) manage.findViewById(R.id.rvMerchantList)).getChildAt(0).performClick();
        // The merchant name shows "---" until the detail's data has arrived.
        AppDriver.waitFor(() -> manage.findViewById(R.id.tv_feeinfo_change) != null && !"---".equals(text(manage, R.id.tv_merchant_name)));
        RecyclerView cards = manage.findViewById(R.id.recyclerView_settle);
        AppDriver.waitFor(() -> cards.getChildCount() > 0);
        return manage;
    }

    private static void search(Activity manage, String name) {
        ((EditText) manage.findViewById(R.id.editMerchantName)).setText(name);
        // The search does not wait; callers poll the adapter for the result.
        manage.findViewById(R.id.ivSearch).performClick();
    }

    private static String cardPicture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 5 blank JPEG is enough to give the scanner answer a real file to upload.
            Bitmap.createBitmap(8, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }

    /** The colour at the corner of the picture an image view shows, or 0 for none. */
    private static int cornerColour(ImageView view) {
        Bitmap shown = AppDriver.picture(view);
        // Reading pixel (1, 1) needs a bitmap of at least 2 by 2; 0 also stands for no picture at
        // all.
        return shown != null ? shown.getPixel(1, 1) : 0;
    }

    private static Fragment page(Activity netIn) {
        // The current onboarding step is whichever fragment sits in host_fragment.
        return AppDriver.currentPage((FragmentActivity) netIn, com.elrazo.netin.R.id.host_fragment);
    }

    private static MerchantListAdapter rows(Activity manage) {
        return (MerchantListAdapter) ((RecyclerView) manage.findViewById(R.id.rvMerchantList)).getAdapter();
    }

    private static String text(Activity activity, int id) {
        // The activity variant goes through AppDriver.shown, while the row variant below searches
        // inside one row with findViewById.
        return ((TextView) AppDriver.shown(activity, id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

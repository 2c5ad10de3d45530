/*
 * Exercises the personal-centre pages under Robolectric. Each test signs in through AppDriver,
 * switches the bottom navigation to its user tab, opens an entry, then checks what the page and
 * the server stub show. fromUserTab and follow return the newly started page, and most steps wait
 * on conditions because data arrives asynchronously. SMS codes and captcha answers are read from
 * Backend. Activity results that Robolectric does not deliver are handed back by hand, as in the
 * address pickers. The password test restores the password it changed.
 */
package com.elrazo.personal;

import static com.elrazo.quicksign.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrazo.common.CommonInputItem;
import com.elrazo.main.MainActivity;
import com.elrazo.personal.fragment.PersonalVM;
import com.elrazo.personal.fragment.problem.Problemfragment;
import com.elrazo.quicksign.AppDriver;
import com.elrazo.quicksign.Backend;
import com.elrazo.views.TitleBar;
import com.elrazo.widget.pulltorefresh.PullToRefreshListView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal centre, reached from the main screen's user tab. Tests that change an account use
 * the second one (13900139000), leaving the first as the other tests expect it.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    /**
     * Every test using this account expects its password to be qwer1234 when it starts.
     */
    private static final String ACCOUNT = "13900139000";

    @Test
    public void aNoticeOpensItsDetail() {
        Activity page = fromUserTab(signIn("13800138000", "abc12345"), com.elrazo.main.R.id.iv_message);
        ListView list = page.findViewById(R.id.listview);
        // The list fills once its data arrives; three notices are expected.
        AppDriver.waitFor(() -> list.getChildCount() == 3);
        assertEquals("系统升级公告", text(list.getChildAt(0), R.id.tv_title));

        // Position 0 and id 0 fire the list's item click listener as a tap on the first row would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The content view may exist before its text has loaded, so both are waited for.
        AppDriver.waitFor(() -> page.findViewById(R.id.tv_content) != null && !text(page, R.id.tv_content).isEmpty());
        assertEquals("系统升级公告", text(page, R.id.tv_notice_title));
        assertEquals("本周六凌晨0点至2点系统升级，期间暂停服务。", text(page, R.id.tv_content));
    }

    @Test
    public void aPasswordChangeLetsTheNewPasswordSignIn() {
        // The second call's signIn asserts the main screen, so it fails if the new password was
        // not taken.
        changePassword(signIn(ACCOUNT, "qwer1234"), "qwer1234", "newpass99");
        // signs in with the new one, and changes it back for the other tests
        changePassword(signIn(ACCOUNT, "newpass99"), "newpass99", "qwer1234");
    }

    @Test
    public void theConfirmButtonWaitsForBothPasswordsAndAWrongOneIsRefused() {
        Activity page = fromUserTab(signIn(ACCOUNT, "qwer1234"), com.elrazo.main.R.id.text_modify_pwd);
        input(page, R.id.et_new_password).getEditText().setText("newpass99");
        // With only the new password typed, the button is still not clickable.
        assertFalse(page.findViewById(R.id.btn_confirm).isClickable());

        // the current password is masked as it is typed
        assertTrue(input(page, R.id.et_current_pwd).getEditText().getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // A wrong current password still fills both fields, which enables the button; the server
        // then refuses it.
        input(page, R.id.et_current_pwd).getEditText().setText("not-mine1");
        assertTrue(page.findViewById(R.id.btn_confirm).isClickable());
        page.findViewById(R.id.btn_confirm).performClick();
        AppDriver.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The page stays open after the refusal.
        assertFalse(page.isFinishing());
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInTheBillList() {
        FragmentActivity main = signIn(ACCOUNT, "qwer1234");
        openUserTab(main);
        SuperTextView balance = AppDriver.shown(main, com.elrazo.main.R.id.text_available_withdraw_money);
        AppDriver.waitFor(() -> !balance.getRightString().isEmpty());
        // The balance before is kept as a double; the later checks derive before - 100 from it.
        double before = Double.parseDouble(balance.getRightString());
        // from the tab that shows the balance: the page checks the amount against what it was handed
        tap(balance);
        Activity page = AppDriver.follow(main);
        AppDriver.waitFor(() -> !text(page, R.id.text_drawal_bankname).isEmpty());

        type(page, R.id.text_drawal_account, "100");
        type(page, R.id.edit_img_verify, captcha(page));
        tap(page.findViewById(R.id.btn_get_verify));
        // The SMS code is read from the server stub once it has recorded one for the account.
        AppDriver.waitFor(() -> Backend.start().lastSms(ACCOUNT) != null);
        type(page, R.id.text_drawal_inputverify, Backend.start().lastSms(ACCOUNT));
        tap(page.findViewById(R.id.btn_drawal));
        // The result view appears in the same activity; its amount view marks it as shown.
        AppDriver.waitFor(() -> AppDriver.shown(page, R.id.text_drawalresult_account) != null);
        // the withdrawal page's SMS countdown ticks on under the result page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The amount is shown as a double's text, so 100 reads 100.0.
        assertEquals("100.0", text(page, R.id.text_drawalresult_account));
        AppDriver.shown(page, R.id.btn_drawalresult_back).performClick();
        assertTrue(page.isFinishing());

        openUserTab(main);
        SuperTextView lowered = AppDriver.shown(main, com.elrazo.main.R.id.text_available_withdraw_money);
        // Two decimals in Locale.ROOT: a balance of 500.5 before must read 400.50 afterwards.
        AppDriver.waitFor(() -> String.format(java.util.Locale.ROOT, "%.2f", before - 100).equals(lowered.getRightString()));
        Activity again = fromUserTab(main, com.elrazo.main.R.id.text_available_withdraw_money);
        ((TitleBar) AppDriver.shown(again, R.id.titlebar)).tv_operate.performClick();
        // The title bar's operate text opens the bill list, which must then hold more than one
        // row.
        AppDriver.waitFor(() -> AppDriver.shown(again, R.id.list_bill) != null && childCount(again, R.id.list_bill) > 1);
        // Plain string concatenation of a double, so 400.5 is expected as 可提现余额：400.5, not with
        // two decimals.
        assertEquals("可提现余额：" + (before - 100), text(again, R.id.text_amount_all));
        View newest = ((RecyclerView) AppDriver.shown(again, R.id.list_bill)).getChildAt(0);
        assertEquals("提现", text(newest, R.id.text_bill_type));
        // The newest bill is the first row, with the amount signed and in two decimals.
        assertEquals("-100.00", text(newest, R.id.text_bill_amount));
    }

    @Test
    public void aWithdrawalBeyondTheBalanceSendsNoCode() {
        FragmentActivity main = signIn(ACCOUNT, "qwer1234");
        openUserTab(main);
        SuperTextView balance = AppDriver.shown(main, com.elrazo.main.R.id.text_available_withdraw_money);
        AppDriver.waitFor(() -> !balance.getRightString().isEmpty());
        tap(balance);
        Activity page = AppDriver.follow(main);
        AppDriver.waitFor(() -> !text(page, R.id.text_drawal_bankname).isEmpty());
        // far beyond the balance, and a cent beyond it
        String centMore = new java.math.BigDecimal(balance.getRightString()).add(new java.math.BigDecimal("0.01")).toPlainString();
        for (String amount : new String[] {"100000", centMore}) {
            type(page, R.id.text_drawal_account, amount);
            type(page, R.id.edit_img_verify, "ABCD");
            // Cleared each round so the latest toast can only come from this tap.
            ShadowToast.reset();
            tap(page.findViewById(R.id.btn_get_verify));
            // The amount is the assertion message, naming which of the two cases failed.
            assertEquals(amount, "提现金额超限", ShadowToast.getTextOfLatestToast());
            // The SMS layout stays invisible, showing no code was requested.
            assertEquals(View.INVISIBLE, page.findViewById(R.id.sendPhonelayout).getVisibility());
        }
    }

    @Test
    public void aSettlementCardChangeShowsInSettlementInfo() {
        FragmentActivity main = signIn(ACCOUNT, "qwer1234");
        Activity page = fromUserTab(main, com.elrazo.main.R.id.text_settle_info);
        AppDriver.waitFor(() -> !text(page, R.id.text_settleinfo_name).isEmpty());
        AppDriver.shown(page, R.id.text_settleinfo_change).performClick();
        AppDriver.waitFor(() -> AppDriver.shown(page, R.id.edit_settlechange_cardnum) != null);

        type(page, R.id.edit_settlechange_cardnum, "6228481234567890");
        // Tapping the bank field after typing the card number is expected to show the bank for
        // that number.
        AppDriver.shown(page, R.id.text_settleinfo_bankname).performClick();
        AppDriver.waitFor(() -> "中国农业银行".equals(text(page, R.id.text_settleinfo_bankname)));
        AppDriver.shown(page, R.id.text_settleinfo_city).performClick();
        // Taking the first row of each picker level yields 北京市-北京市-东城区.
        pickFirstOfEachLevel(page);
        assertEquals("北京市-北京市-东城区", text(page, R.id.text_settleinfo_city));
        type(page, R.id.edit_settlechange_phone, ACCOUNT);
        AppDriver.shown(page, R.id.btn_next).performClick();
        AppDriver.waitFor(page::isFinishing);

        Activity info = fromUserTab(main, com.elrazo.main.R.id.text_settle_info);
        AppDriver.waitFor(() -> "中国农业银行".equals(text(info, R.id.text_settleinfo_bankname)));
        // The saved card shows its first six and last four digits with eight asterisks between
        // them.
        assertEquals("622848********7890", text(info, R.id.text_settleinfo_cardnum));
    }

    @Test
    public void theFaqLeadsFromServiceTypesToAnswers() {
        Activity page = fromUserTab(signIn("13800138000", "abc12345"), com.elrazo.main.R.id.text_common_problem);
        // Two service types are expected on the first level.
        AppDriver.waitFor(() -> childCount(page, R.id.problem_recyclerView) == 2);
        assertEquals("商户入网", row(page, 0).getLeftString());

        tapRow(page, 0);
        // The first type opens its categories, whose first row is then tapped to list its
        // questions.
        AppDriver.waitFor(() -> row(page, 0) != null && "审核问题".equals(row(page, 0).getLeftString()));
        tapRow(page, 0);
        AppDriver.waitFor(() -> AppDriver.shown(page, R.id.et_problem_list_text) != null && childCount(page, R.id.problem_recyclerView) == 2);
        View question = ((RecyclerView) AppDriver.shown(page, R.id.problem_recyclerView)).getChildAt(0);
        assertEquals("入网审核需要多久？", text(question, R.id.tv_title));
        question.findViewById(R.id.tv_title).performClick();
        // Tapping a question's title expands its answer in place.
        assertEquals(View.VISIBLE, question.findViewById(R.id.tv_problem_content).getVisibility());
        assertEquals("一般一个工作日内完成审核。", text(question, R.id.tv_problem_content));

        // back to the service types, each listed once
        page.onBackPressed();
        // Two back presses leave the question list and then the category list.
        page.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.currentPage((FragmentActivity) page, R.id.personal_fragment) instanceof Problemfragment);
        // Still two rows after returning, so going back did not list the service types twice.
        assertEquals(2, childCount(page, R.id.problem_recyclerView));
        assertEquals("商户入网", row(page, 0).getLeftString());
    }

    @Test
    public void aPhoneChangeTakesTheNewNumberAfterItsSmsCode() {
        Activity page = fromUserTab(signIn(ACCOUNT, "qwer1234"), com.elrazo.main.R.id.text_rebind_phone);
        type(page, R.id.et_newphone, "13700137000");
        type(page, R.id.txt_verfycode, captcha(page));
        tap(page.findViewById(R.id.btn_get_code));
        // The SMS code goes to the new number, so it is looked up under 13700137000.
        AppDriver.waitFor(() -> Backend.start().lastSms("13700137000") != null);
        type(page, R.id.et_check_code, Backend.start().lastSms("13700137000"));
        tap(page.findViewById(R.id.btn_confirm));
        AppDriver.waitFor(page::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneChangeConfirmedBeforeAnySmsCodeWasSentAsksForOne() {
        Activity page = fromUserTab(signIn(ACCOUNT, "qwer1234"), com.elrazo.main.R.id.text_rebind_phone);
        type(page, R.id.et_check_code, "123456");
        tap(page.findViewById(R.id.btn_confirm));
        // With no code requested, confirming only shows this toast and the page stays.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void rewardRegistrationRecordsWhoOwnsATerminalsReward() {
        FragmentActivity main = signIn(ACCOUNT, "qwer1234");
        // its entry on the user tab is hidden; the page opens by its type
        ARouter.getInstance().build("/personal/activity").withInt("type", 2).navigation(main);
        Activity page = AppDriver.follow(main);
        // Rows live in the pull-to-refresh view's inner ListView.
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
        AppDriver.waitFor(() -> list.getChildCount() == 1);
        assertEquals("SN00003001", text(list.getChildAt(0), R.id.terNo));
        assertEquals("代理商", text(list.getChildAt(0), R.id.belongPerson));

        list.getChildAt(0).findViewById(R.id.merstatus).performClick();
        // After the row's status is tapped, status_mer switches the owner; the row must then show
        // 商户 with an active status.
        page.findViewById(R.id.status_mer).performClick();
        AppDriver.waitFor(() -> list.getChildCount() == 1 && "商户".equals(text(list.getChildAt(0), R.id.belongPerson)));
        assertEquals("已生效", text(list.getChildAt(0), R.id.merstatus));

        // a search that no terminal matches shows no rows of the list before it
        ((EditText) page.findViewById(R.id.filter_edit)).setText("SN99999");
        page.findViewById(R.id.search_bt).performClick();
        // The empty result is announced by a toast, after which the old rows must be gone.
        AppDriver.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor(() -> list.getChildCount() == 0);
    }

    @Test
    public void feedbackIsSentAndThanked() {
        Activity page = fromUserTab(signIn("13800138000", "abc12345"), com.elrazo.main.R.id.text_suggest_callback);
        type(page, R.id.et_suggestion_title, "提现");
        type(page, R.id.et_suggestion_content, "希望支持实时到账");
        page.findViewById(R.id.btn_next).performClick();
        // Sending closes the page and thanks with a toast.
        AppDriver.waitFor(page::isFinishing);
        assertEquals("您的意见我们已经收到，非常感谢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity page = fromUserTab(signIn("13800138000", "abc12345"), com.elrazo.main.R.id.text_aboutus);
        assertEquals("当前版本1.0.0", text(page, R.id.tv_version));
    }

    private static FragmentActivity signIn(String account, String password) {
        Activity settled = AppDriver.signIn(account, password);
        // A wrong password fails here, since only a successful sign-in lands on MainActivity.
        assertEquals(MainActivity.class, settled.getClass());
        return (FragmentActivity) settled;
    }

    /** Changes the password on its page, which closes once the server has taken it. */
    private static void changePassword(FragmentActivity main, String old, String changed) {
        // Both fields are filled through their CommonInputItem wrappers; the page finishing shows
        // the server accepted the change.
        Activity page = fromUserTab(main, com.elrazo.main.R.id.text_modify_pwd);
        input(page, R.id.et_current_pwd).getEditText().setText(old);
        input(page, R.id.et_new_password).getEditText().setText(changed);
        page.findViewById(R.id.btn_confirm).performClick();
        AppDriver.waitFor(page::isFinishing);
    }

    private static void openUserTab(FragmentActivity main) {
        BottomNavigationView nav = main.findViewById(com.elrazo.main.R.id.nav_view);
        // Item 1 of the bottom navigation is the user tab; its view is clicked and the main looper
        // idled so the tab switch runs before any lookup.
        nav.findViewById(nav.getMenu().getItem(1).getItemId()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an entry of the user tab and returns the page it opens. */
    private static Activity fromUserTab(FragmentActivity main, int entry) {
        openUserTab(main);
        // follow returns the activity this tap started.
        tap(AppDriver.shown(main, entry));
        return AppDriver.follow(main);
    }

    /** The captcha the server drew for the page's latest picture. */
    private static String captcha(Activity page) {
        // The unique code may be held by a view model scoped to the current fragment or to the
        // activity, so both are watched and whichever has a value is used.
        ViewModelStoreOwner owner = AppDriver.currentPage((FragmentActivity) page, R.id.personal_fragment);
        PersonalVM screen = new ViewModelProvider(owner).get(PersonalVM.class);
        PersonalVM activity = new ViewModelProvider((FragmentActivity) page).get(PersonalVM.class);
        AppDriver.waitFor(() -> screen.getUniqueCodeLiveData().getValue() != null || activity.getUniqueCodeLiveData().getValue() != null);
        PersonalVM vm = screen.getUniqueCodeLiveData().getValue() != null ? screen : activity;
        // The server stub turns the page's verification code into the captcha text.
        return Backend.start().captcha(vm.getUniqueCodeLiveData().getValue().getVerificationCode());
    }

    /** Province, city and area pickers: taps the first row of each and hands each result back. */
    private static void pickFirstOfEachLevel(Activity from) {
        Activity[] pickers = new Activity[3];
        Intent[] requests = new Intent[3];
        for (int i = 0; i < 3; i++) {
            // Each level is started by the one before it: the first by the settlement page, the
            // others by the previous picker.
            Activity caller = i == 0 ? from : pickers[i - 1];
            AppDriver.waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
            requests[i] = shadowOf(caller).getNextStartedActivity();
            // Robolectric only records the start, so each picker is built from the recorded intent
            // and set up through resume before its first row is tapped.
            pickers[i] = Robolectric.buildActivity(pickerClass(requests[i]), requests[i]).setup().get();
            ListView rows = pickers[i].findViewById(R.id.listAddress);
            rows.performItemClick(rows.getChildAt(0), 0, 0);
        }
        // Results go back innermost first, so each picker has received its child's result before
        // its own result is read and handed to its caller.
        for (int i = 2; i >= 0; i--) {
            Activity caller = i == 0 ? from : pickers[i - 1];
            shadowOf(caller).receiveResult(requests[i], shadowOf(pickers[i]).getResultCode(), shadowOf(pickers[i]).getResultIntent());
        }
        // Idled so the settlement page handles the final result before the city text is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> pickerClass(Intent request) {
        try {
            // The picker class comes from the intent's explicit component; an unknown class fails
            // the test.
            return (Class<? extends Activity>) Class.forName(request.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int childCount(Activity page, int list) {
        // Idles 100 ms of main-looper time first, so posted list updates run before the rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) AppDriver.shown(page, list)).getChildCount();
    }

    private static SuperTextView row(Activity page, int position) {
        return (SuperTextView) ((RecyclerView) AppDriver.shown(page, R.id.problem_recyclerView)).getChildAt(position);
    }

    private static void tapRow(Activity page, int position) {
        row(page, position).performClick();
    }

    private static CommonInputItem input(Activity page, int id) {
        // Password fields are CommonInputItem wrappers; callers reach the text through
        // getEditText.
        return page.findViewById(id);
    }

    private static void type(Activity page, int id, String value) {
        ((TextView) AppDriver.shown(page, id)).setText(value);
    }

    private static String text(Activity page, int id) {
        return ((TextView) AppDriver.shown(page, id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

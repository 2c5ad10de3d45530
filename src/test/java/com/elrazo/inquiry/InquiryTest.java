/*
 * Exercises the trade, settlement and onboarding inquiry screens, opened from home grid cells 3, 4
 * and 5. Fields are filled through the TextView beside each label, and dates are set by turning
 * the date dialog's wheels. List contents are read from the BaseQuickAdapter's data, not from
 * drawn rows. Each tap idles the main looper so click handlers and posted work run before the next
 * step, while waitFor covers backend answers.
 */
package com.elrazo.inquiry;

import static com.elrazo.quicksign.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrazo.inquiry.bean.MerchantSignResultResponse;
import com.elrazo.inquiry.bean.TradeListResponse;
import com.elrazo.inquiry.settle.SettleDetailFragment;
import com.elrazo.quicksign.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Each test signs in afresh through openFromHomeGrid, and the AppDriver rule wraps every test.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void tradeQueryByMerchantAndDateListsThatMerchantsTradesOfTheDayPageByPage() {
        FragmentActivity query = openFromHomeGrid(3);
        // The day is 40 days back and has more trades than one page holds.
        LocalDate day = LocalDate.now().minusDays(40);
        besideLabel(query, R.id.tvMercNum).setText("849000000000001");
        tap(query.findViewById(R.id.layoutTradeDate));
        pickDate(day);
        tap(query.findViewById(R.id.btnTradeQuiry));

        RecyclerView list = query.findViewById(R.id.rvTradeList);
        // The first page holds ten trades. Scrolling to the last row loads the next page, which
        // brings the total to 11.
        waitFor(() -> list.getAdapter() != null && rows(list).size() == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(list).size() == 11);
        // Every row across both pages must belong to the queried merchant and day. tranDate is
        // checked by prefix because it carries more than the date.
        for (Object row : rows(list)) {
            TradeListResponse.TradeListBean trade = (TradeListResponse.TradeListBean) row;
            assertEquals("北京好运便利店", trade.getMercName());
            assertTrue(trade.getTranDate().startsWith(day.toString()));
        }

        // a row's detail names the card's type, debit here
        list.scrollToPosition(0);
        // Idling lays out the scroll to the top, so getChildAt(0) is the first row.
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.getChildAt(0).findViewById(R.id.trade_list_item_layout));
        List<String> shown = texts(query.findViewById(R.id.trade_nav_host_fragment));
        // The detail page must show the card type and the first row's reference number. The list
        // of shown texts is the failure message.
        assertTrue(shown.toString(), shown.containsAll(List.of("借记卡", ((TradeListResponse.TradeListBean) rows(list).get(0)).getRefNum())));

        // back on the list, which holds each trade once
        query.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Coming back must neither reload nor append, so the list still holds 11 rows.
        assertEquals(11, rows(query.findViewById(R.id.rvTradeList)).size());
    }

    @Test
    public void aTradeQueryByNameAndThenBySerialNumberInOneVisitFindsTheSerialsTrade() {
        FragmentActivity query = openFromHomeGrid(3);
        besideLabel(query, R.id.tvMercName).setText("赵静");
        tap(query.findViewById(R.id.layoutTradeDate));
        // Yesterday 赵静 has exactly one trade.
        pickDate(LocalDate.now().minusDays(1));
        tap(query.findViewById(R.id.btnTradeQuiry));
        RecyclerView byName = query.findViewById(R.id.rvTradeList);
        waitFor(() -> byName.getAdapter() != null && rows(byName).size() == 1);

        // back on the query page, the same day, a serial number of another merchant
        query.onBackPressed();
        // The back press returns to the query page asynchronously, so the test waits for its
        // button before typing.
        waitFor(() -> query.findViewById(R.id.btnTradeQuiry) != null);
        besideLabel(query, R.id.tvSeriNo).setText("100000000002");
        tap(query.findViewById(R.id.btnTradeQuiry));
        RecyclerView bySerial = query.findViewById(R.id.rvTradeList);
        // The name query also left one row, so waiting on the count could pass on the old list.
        // Instead, all pending work is let finish before checking.
        AppDriver.settle();
        assertEquals(1, rows(bySerial).size());
        // Finding this serial, which belongs to another merchant, shows that the earlier name
        // filter was not carried over.
        assertEquals("100000000002", ((TradeListResponse.TradeListBean) rows(bySerial).get(0)).getRefNum());
    }

    @Test
    public void aSettlementDetailShowsTheListedRow() {
        FragmentActivity query = openFromHomeGrid(4);
        besideLabel(query, R.id.tvMercName).setText("北京好运");
        tap(query.findViewById(R.id.layoutSettleDate));
        pickDate(LocalDate.now());
        tap(query.findViewById(R.id.btnSettleQuiry));

        RecyclerView list = query.findViewById(R.id.rvSettleList);
        // The test also waits for a drawn child, because the row's own views are read next.
        waitFor(() -> list.getAdapter() != null && rows(list).size() == 1 && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // The row shows the net figure: 2560.00 less 15.36 is 2544.64, and the detail below shows
        // all three.
        assertEquals("2544.64", ((TextView) row.findViewById(R.id.tv_balance_num)).getText().toString());
        tap(row.findViewById(R.id.settleItemLayout));

        // The detail page is the current fragment of the settle navigation host.
        SettleDetailFragment detail = (SettleDetailFragment) AppDriver.currentPage(query, R.id.settle_nav_host_fragment);
        List<String> shown = texts(detail.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("北京好运便利店", LocalDate.now().toString(), "T1", "2560.00",
                "15.36", "2544.64", "已结算")));
    }

    @Test
    public void anOnboardingQueryByAuditStatusListsOnlyThoseApplications() {
        FragmentActivity query = openFromHomeGrid(5);
        tap(query.findViewById(R.id.layoutAuditResult));
        // The status dialog is found by one of its entries. Item 3 is 审核拒绝, which the label check
        // below confirms.
        shadowOf((AlertDialog) AppDriver.dialogWith("审核拒绝")).clickOnItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("审核拒绝", besideLabel(query, R.id.tvAuditResultTtile).getText().toString());
        tap(query.findViewById(R.id.btnNetinQuiry));

        RecyclerView list = query.findViewById(R.id.rvNetInList);
        waitFor(() -> list.getAdapter() != null && !rows(list).isEmpty());
        for (Object row : rows(list)) {
            // Rejected applications carry checkResult BACK, and every row returned must have it.
            assertEquals("BACK", ((MerchantSignResultResponse.MerchantSignResultBean) row).getCheckResult());
        }
        assertEquals("849000000000003", ((MerchantSignResultResponse.MerchantSignResultBean) rows(list).get(0)).getMercNum());
    }

    // ---------------------------------------------------------------- the person's steps

    private static FragmentActivity openFromHomeGrid(int cell) {
        // The grid's holder exists only after layout and its data arrive, so the test waits for
        // that cell before clicking.
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        RecyclerView grid = main.findViewById(com.elrazo.main.R.id.recyclerView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(cell) != null);
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        return (FragmentActivity) AppDriver.follow(main);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The input or value on the same row as a label. */
    private static TextView besideLabel(Activity activity, int labelId) {
        // This relies on each label's parent row holding the input or value as its second child.
        return (TextView) ((ViewGroup) activity.findViewById(labelId).getParent()).getChildAt(1);
    }

    /** Turns the date picker's wheels to the day and confirms. */
    private static void pickDate(LocalDate day) {
        // The wheels are taken in tree order as year, month and day. This needs exactly three
        // wheels in that order.
        List<View> views = new ArrayList<>();
        collect(AppDriver.dialogWith("确定").getWindow().getDecorView(), views);
        int[] values = {day.getYear(), day.getMonthValue(), day.getDayOfMonth()};
        int i = 0;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) v;
                int old = wheel.getValue();
                // NumberPicker.setValue does not notify the listener, so the test calls it with
                // the old and new values, as a user's turn would.
                wheel.setValue(values[i++]);
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
            }
        }
        for (View v : views) {
            // Every button reading 确定 is clicked. contentEquals compares the text whatever
            // CharSequence type it is.
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
        // Idling runs the dialog's confirm handler before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        // Not descending into a NumberPicker keeps its inner views out of the list, so pickDate
        // and texts see each wheel only once.
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            if (v instanceof TextView) {
                // Buttons and inputs are TextViews too, so their texts are gathered along with
                // labels.
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static List<?> rows(RecyclerView list) {
        // The adapter's data includes rows that are not drawn. The cast requires every list read
        // here to use a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}

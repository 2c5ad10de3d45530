package com.elrazo.merc_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrazo.merc_manage.merchant.MerchantListAdapter;
import com.elrazo.quicksign.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Terminal binding from a merchant's detail, as the agent of 13800138000. */
@RunWith(RobolectricTestRunner.class)
public class BindTerminalTest {

    @Test
    public void aTerminalReboundFromTheDetailShowsInItAndOneBoundElsewhereIsRefused() {
        Activity main = AppDriver.signIn("13800138000", "abc12345");
        AppDriver.tap(((RecyclerView) main.findViewById(com.elrazo.main.R.id.recyclerView)).getChildAt(2));
        Activity manage = AppDriver.follow(main);
        AppDriver.waitFor(() -> rows(manage).getData().size() > 1);
        ((EditText) manage.findViewById(R.id.editMerchantName)).setText("好运");
        AppDriver.tap(manage.findViewById(R.id.ivSearch));
        openDetail(manage);
        assertEquals("SN00001001", firstTerminal(manage));

        AppDriver.tap(((RecyclerView) manage.findViewById(R.id.recyclerView_terminal)).getChildAt(0).findViewById(R.id.tv_change_bind));
        Activity bind = AppDriver.follow(manage);
        // a serial bound to another merchant is refused with the server's message
        ((EditText) bind.findViewById(R.id.et_terminal_id)).setText("SN00001002");
        AppDriver.tap(bind.findViewById(R.id.btn_next));
        AppDriver.waitFor(() -> "机具 SN00001002 已绑定商户".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.et_terminal_id)).setText("SN00001003");
        AppDriver.tap(bind.findViewById(R.id.btn_next));
        AppDriver.waitFor(bind::isFinishing);
        assertEquals("商户终端换绑成功", ShadowToast.getTextOfLatestToast());

        // the detail closes on the result; opened again from the list, it shows the new terminal
        shadowOf(manage).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        AppDriver.waitFor(() -> manage.findViewById(R.id.recyclerView_terminal) == null);
        openDetail(manage);
        assertEquals("SN00001003", firstTerminal(manage));
    }

    private static void openDetail(Activity manage) {
        AppDriver.waitFor(() -> {
            RecyclerView list = manage.findViewById(R.id.rvMerchantList);
            return list != null && rows(manage).getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null
                    && "北京好运便利店".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_merchant_name)).getText().toString());
        });
        AppDriver.tap(((RecyclerView) manage.findViewById(R.id.rvMerchantList)).getChildAt(0));
        AppDriver.waitFor(() -> manage.findViewById(R.id.recyclerView_terminal) != null
                && ((RecyclerView) manage.findViewById(R.id.recyclerView_terminal)).getChildCount() > 0);
    }

    private static MerchantListAdapter rows(Activity manage) {
        return (MerchantListAdapter) ((RecyclerView) manage.findViewById(R.id.rvMerchantList)).getAdapter();
    }

    private static String firstTerminal(Activity manage) {
        RecyclerView terminals = manage.findViewById(R.id.recyclerView_terminal);
        return ((TextView) terminals.getChildAt(0).findViewById(R.id.tv_terminal_serno)).getText().toString();
    }
}

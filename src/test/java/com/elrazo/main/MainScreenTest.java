/*
 * Checks the signed-in main screen: the two bottom tabs, the home grid and banners, and the user
 * tab's balances, agreements link and log-out. It also checks that back must be pressed twice in a
 * row to exit. Each new home page shows an advert popup, found by its close icon, so tests close
 * it before touching what lies beneath. Web pages open in DWebViewActivity, which binds
 * WebViewService; serveWebView hands Robolectric that binder so the page can load. The current tab
 * is the primary fragment of the navigation host.
 */
package com.elrazo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.elrazo.BaseApp;
import com.elrazo.LoginActivity;
import com.elrazo.main.ui.home.HomeFragment;
import com.elrazo.main.ui.user.UserFragment;
import com.elrazo.netin.NetInActivity;
import com.elrazo.quicksign.AppDriver;
import com.elrazo.quicksign.Backend;
import com.elrazo.ui.DWebViewActivity;
import com.elrazo.ui.WebViewService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    @Test
    public void afterSignInTheMainScreenShowsBothTabsAndSwitchesBetweenThem() {
        // signIn also asserts that sign-in ends on MainActivity.
        FragmentActivity main = signIn();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals("首页", menu.getItem(0).getTitle());
        assertEquals("我的", menu.getItem(1).getTitle());
        assertTrue(currentTab(main) instanceof HomeFragment);
        // The home grid has six cells.
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        tapTab(main, 1);
        assertTrue(currentTab(main) instanceof UserFragment);
        SuperTextView withdrawable = main.findViewById(R.id.text_available_withdraw_money);
        // The user tab's balances come from the backend, so the test waits for 1520.50. The frozen
        // amount is read once that value shows.
        AppDriver.waitFor(() -> "1520.50".equals(withdrawable.getRightString()));
        assertEquals("200.00", ((TextView) main.findViewById(R.id.tv_new_merchant_freeze_amount)).getText().toString());

        tapTab(main, 0);
        assertTrue(currentTab(main) instanceof HomeFragment);
    }

    @Test
    public void theHomeGridOpensOnboardingFromItsFirstCell() {
        FragmentActivity main = signIn();
        // The popup sits over the grid, so it is closed before the first cell is read and tapped.
        advertPopup().findViewById(R.id.delete_icon).performClick();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        assertEquals("商户入网", ((TextView) grid.getChildAt(0).findViewById(R.id.textHome)).getText().toString());
        grid.getChildAt(0).performClick();

        // The start is read from the application's record, and its pageFrom extra carries home.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NetInActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("home", started.getStringExtra("pageFrom"));
    }

    @Test
    public void theAdvertPopupAndTheHomeBannerOpenTheirLinksAndRecordTheClick() {
        // Without the binder, the web page's service would not connect; the test further down
        // shows what happens then.
        serveWebView();
        FragmentActivity main = signIn();
        Dialog popup = advertPopup();
        // Tapping the popup's page closes the popup and opens its link in a web page.
        clickPage(popup.findViewById(R.id.banner));
        assertFalse(popup.isShowing());
        assertWebPage(AppDriver.follow(main), "https://h5.example/pos-h5/#/advert/pos");

        assertEquals(View.GONE, main.findViewById(R.id.imageView).getVisibility());
        clickPage(main.findViewById(R.id.indexbanner));
        assertWebPage(AppDriver.follow(main), "https://h5.example/pos-h5/#/advert/guide");
        // The click is recorded as a SaUtils log line starting with KRT_BannerView and naming
        // banner tile1.
        assertTrue(ShadowLog.getLogsForTag("SaUtils").stream().anyMatch(
                log -> log.msg.startsWith("KRT_BannerView") && log.msg.contains("\"banner_name\":\"tile1\"")));
    }

    @Test
    public void theAdvertPopupClosesOnATapBeforeTheWebPageServiceConnects() {
        // No serveWebView here: the service never connects, yet the popup still closes and the
        // main screen stays open.
        FragmentActivity main = signIn();
        Dialog popup = advertPopup();
        clickPage(popup.findViewById(R.id.banner));
        assertFalse(popup.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theUserTabOpensTheAgreementsPage() {
        serveWebView();
        FragmentActivity main = signIn();
        advertPopup().findViewById(R.id.delete_icon).performClick();
        tapTab(main, 1);
        AppDriver.tap(main.findViewById(R.id.text_protocol));

        Activity page = AppDriver.follow(main);
        // The agreements page loads baseH5Url plus agreementIndex and is titled 相关协议.
        assertWebPage(page, BaseApp.baseH5Url + "agreementIndex");
        assertEquals("相关协议", page.getTitle());
    }

    @Test
    public void afterTabTapsOneReturnToTheMainScreenMakesOneUserInfoCall() {
        serveWebView();
        FragmentActivity main = signIn();
        advertPopup().findViewById(R.id.delete_icon).performClick();
        // each tap shows a new page over the last; each new home page brings its advert popup
        for (int tab : new int[] {1, 0, 1, 0, 1}) {
            tapTab(main, tab);
            if (tab == 0) {
                advertPopup().findViewById(R.id.delete_icon).performClick();
            }
        }
        // Several user pages now exist, each with its own text_protocol, so the view is taken
        // through AppDriver.shown rather than findViewById.
        AppDriver.tap(AppDriver.shown(main, R.id.text_protocol));
        Activity agreements = AppDriver.follow(main);
        AppDriver.settle();

        // the user-info route (MainApi.fetchPersonalInfo)
        String userInfo = "411AEBF9ACEB07839074C47C092D8488";
        // Counting before the return means only the calls that returning causes are measured:
        // exactly one, despite the stacked pages.
        int before = Backend.start().calls(userInfo);
        AppDriver.back(agreements, main);
        AppDriver.settle();
        assertEquals(1, Backend.start().calls(userInfo) - before);
    }

    @Test
    public void logOutAsksFirstThenReturnsToLogin() {
        FragmentActivity main = signIn();
        advertPopup().findViewById(R.id.delete_icon).performClick();
        tapTab(main, 1);
        AppDriver.tap(main.findViewById(R.id.btn_exit));

        // The dialog is found by its message, and the message is then checked word for word.
        AlertDialog confirm = (AlertDialog) AppDriver.dialogWith("确定要退出吗？");
        assertEquals("确定要退出吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming starts LoginActivity and finishes the main screen.
        assertEquals(LoginActivity.class, AppDriver.follow(main).getClass());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceInARow() {
        FragmentActivity main = signIn();
        // The first back press only shows the toast and keeps the screen. The second press in a
        // row finishes it.
        AppDriver.pressBack(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        AppDriver.pressBack(main);
        assertTrue(main.isFinishing());
    }

    private static FragmentActivity signIn() {
        Activity settled = AppDriver.signIn("13800138000", "abc12345");
        assertEquals(MainActivity.class, settled.getClass());
        return (FragmentActivity) settled;
    }

    /** Robolectric runs no service for bindService: hand the app the service's binder, as the system would. */
    private static void serveWebView() {
        // The binder comes from a service Robolectric creates and binds once.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebViewService.class),
                Robolectric.setupService(WebViewService.class).onBind(null));
        // This makes onServiceConnected run inside bindService itself, so the page is connected
        // before the test's next step.
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    /** The advert popup that shows. */
    private static Dialog advertPopup() {
        // The popup can show after sign-in settles, so the test waits for a dialog holding the
        // close icon and then looks it up again.
        AppDriver.waitFor(() -> AppDriver.dialogWith(R.id.delete_icon) != null);
        return AppDriver.dialogWith(R.id.delete_icon);
    }

    private static Fragment currentTab(FragmentActivity main) {
        // The nav host's child manager names the fragment of the current destination as its
        // primary navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void tapTab(FragmentActivity main, int index) {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // The bar's item view carries the menu item's id, so clicking it acts as a tab tap. Idling
        // runs the navigation.
        nav.findViewById(nav.getMenu().getItem(index).getItemId()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the banner's page on show. */
    private static void clickPage(Banner banner) {
        // The banner's first child is its ViewPager. The page on show is the child whose left edge
        // equals the pager's scroll offset: with 1080-pixel pages and scrollX 1080, that is the
        // page laid out second.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("no page on show");
    }

    private static void assertWebPage(Activity page, String url) {
        assertEquals(DWebViewActivity.class, page.getClass());
        // The WebView is the first child of the page's content view, and its last loaded URL is
        // compared.
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}

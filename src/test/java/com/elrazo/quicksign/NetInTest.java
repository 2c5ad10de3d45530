package com.elrazo.quicksign;

import static com.elrazo.quicksign.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrazo.netin.NetInActivity;
import com.elrazo.netin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetInTest {

    @Before
    public void device() {
        // The person allows location, camera and storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void agentNotClearedForOnboardingCannotGoOn() {
        NetInActivity netIn = openOnboarding("13700137000", "zxcv5678");
        netIn.findViewById(R.id.imageMicro).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("代理商暂未开通此业务", ShadowToast.getTextOfLatestToast());
        assertTrue(page(netIn) instanceof com.elrazo.netin.netintype.NetInTypeFragment);
    }

    // ---------------------------------------------------------------- the person's steps

    private NetInActivity openOnboarding(String account, String password) {
        Activity main = AppDriver.signIn(account, password);
        RecyclerView grid = main.findViewById(com.elrazo.main.R.id.recyclerView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity next = AppDriver.follow(main);
        assertEquals(NetInActivity.class, next.getClass());
        return (NetInActivity) next;
    }

    private static Fragment page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

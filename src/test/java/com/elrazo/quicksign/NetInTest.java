package com.elrazo.quicksign;

import static com.elrazo.quicksign.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrazo.BaseApp;
import com.elrazo.UserViewModel;
import com.elrazo.netin.NetInActivity;
import com.elrazo.netin.R;
import com.elrazo.netin.complete.CompleteFragment;
import com.elrazo.netin.netintype.NetInTypeFragment;
import com.elrazo.netin.phonecheck.PhoneCheckFragment;
import com.elrazo.netin.phonecheck.PhoneCheckVM;
import com.elrazo.netin.step1.Step1Fragment;
import com.elrazo.netin.step2.Step2Fragment;
import com.elrazo.netin.step3.Step3Fragment;
import com.elrazo.netin.step3.Step3ViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Merchant onboarding from the home grid's first cell: type, phone check, steps 1 to 3, submit. */
@RunWith(RobolectricTestRunner.class)
public class NetInTest {
    private File photo;
    private Activity main;

    @Before
    public void device() throws Exception {
        // The person allows location, camera and storage; the phone has a position and a photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        System.setProperty(ShadowAMapLocationClient.SETTING, "23.125,113.361");
        photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void personalMerchantIsOnboardedStoredAndListed() {
        NetInActivity netIn = toStep3("张三", "440106199203150018");
        settle(netIn, "6228480012345678901");
        waitFor(() -> page(netIn) instanceof CompleteFragment);

        Map<String, String> stored = Backend.start().merchant("regMerIdCardNum", "440106199203150018");
        assertEquals("个体户张三 PERSONAL YTJ A1000006", stored.get("mercName") + " " + stored.get("changeType") + " "
                + stored.get("auditStatus") + " " + stored.get("agtNum"));
        assertEquals("13612345678 6228480012345678901 103 5411 440000 440100 440106 天河路100号 VIP001", stored.get("phone") + " "
                + stored.get("bankaccNum") + " " + stored.get("bankCode") + " " + stored.get("mcc") + " " + stored.get("regMerProvCode")
                + " " + stored.get("regMerCityCode") + " " + stored.get("regMerAreaCode") + " " + stored.get("regMerAddress")
                + " " + stored.get("rateCode"));
        assertTrue(stored.get("idCardNumOnePicture").startsWith("upload/") && stored.get("idCardHandHold").startsWith("upload/")
                && stored.get("bankCardPicture").startsWith("upload/"));

        // Skipping T+S closes onboarding; the agent's merchant list shows the new merchant.
        tap(netIn.findViewById(R.id.tv_title_operate));
        assertTrue(netIn.isFinishing());
        Activity manage = openHomeFunction(2);
        waitFor(() -> AppDriver.find(manage.getWindow().getDecorView(), "个体户张三") != null);
    }

    @Test
    public void fourElementCheckRefusesACardOfAnotherHolder() {
        NetInActivity netIn = toStep3("张四", "440106199304160027");
        // The card is the agent 李明's, whom the server knows with another name, ID number and phone.
        settle(netIn, "6222021234567890123");
        Step3ViewModel step3 = new ViewModelProvider(page(netIn)).get(Step3ViewModel.class);
        waitFor(() -> step3.getCheckErrorData().getValue() != null);

        assertEquals("银行卡四要素校验不一致", step3.getCheckErrorData().getValue().getErrorMessage());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(netIn) instanceof Step3Fragment);
        assertNull(Backend.start().merchant("regMerIdCardNum", "440106199304160027"));
    }

    @Test
    public void agentNotClearedForOnboardingCannotGoOn() {
        NetInActivity netIn = openOnboarding("13700137000", "zxcv5678");
        netIn.findViewById(R.id.imageMicro).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("代理商暂未开通此业务", ShadowToast.getTextOfLatestToast());
        assertTrue(page(netIn) instanceof NetInTypeFragment);
    }

    // ---------------------------------------------------------------- the person's steps

    private NetInActivity openOnboarding(String account, String password) {
        main = AppDriver.signIn(account, password);
        Activity next = openHomeFunction(0);
        assertEquals(NetInActivity.class, next.getClass());
        return (NetInActivity) next;
    }

    /** On the main screen, taps a cell of the home grid and returns the screen it opens. */
    private Activity openHomeFunction(int position) {
        // Robolectric keeps a record of every start: drop those of the screens opened so far.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        RecyclerView grid = main.findViewById(com.elrazo.main.R.id.recyclerView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppDriver.follow(main);
    }

    /** As the agent with no merchants yet: a personal merchant, phone check, step 1 (ID card, photos), step 2 (address, MCC). */
    private NetInActivity toStep3(String name, String idNumber) {
        NetInActivity netIn = openOnboarding("13300133000", "asdf1357");
        netIn.findViewById(R.id.imageMicro).performClick();
        waitFor(() -> page(netIn) instanceof PhoneCheckFragment);

        PhoneCheckVM phoneCheck = new ViewModelProvider(page(netIn)).get(PhoneCheckVM.class);
        waitFor(() -> phoneCheck.getUniqueCodeLiveData().getValue() != null);
        type(netIn, R.id.phoneInput, "13612345678");
        type(netIn, R.id.imageCodeInput, Backend.start().captcha(phoneCheck.getUniqueCodeLiveData().getValue().getVerificationCode()));
        tap(netIn.findViewById(R.id.buttonText));
        // The app says the code was sent (an earlier test may have had one sent to this phone too).
        waitFor(() -> phoneCheck.getPhoneLiveData().getValue() != null);
        type(netIn, R.id.checkCodeInput, Backend.start().lastSms("13612345678"));
        netIn.findViewById(R.id.agreeCheck).performClick();
        tap(netIn.findViewById(R.id.btnNext));
        waitFor(() -> page(netIn) instanceof Step1Fragment);

        scanIdCard(netIn, R.id.llFront, name, idNumber);
        scanIdCard(netIn, R.id.llBack, "广州市公安局天河分局", "20150101-20350101");
        UserViewModel form = BaseApp.userViewModel;
        takePhoto(netIn, R.id.imageHold, form.getCARD_HODE());
        takePhoto(netIn, R.id.imageShopDoor, form.getDOOR_HEAD());
        takePhoto(netIn, R.id.imagePosLoc, form.getPOS_POSITION());
        takePhoto(netIn, R.id.imagePlace, form.getBUSINESS_PLACE());
        tap(netIn.findViewById(R.id.betnNext));
        waitFor(() -> page(netIn) instanceof Step2Fragment);

        // The district comes from the phone's position.
        waitFor(() -> "广东省-广州市-天河区".contentEquals(((TextView) netIn.findViewById(R.id.textDistrict)).getText()));
        type(netIn, R.id.editAddress, "天河路100号");
        netIn.findViewById(R.id.textMccScope).performClick();
        answer(netIn, mcc -> AppDriver.tapText(mcc, "超市、便利店"));
        tap(netIn.findViewById(R.id.btnNext));
        waitFor(() -> page(netIn) instanceof Step3Fragment);
        return netIn;
    }

    /** Taps a photo slot, takes the photo, and waits until its upload's path is in the form. */
    private void takePhoto(NetInActivity netIn, int slot, ObservableField<String> path) {
        tap(netIn.findViewById(slot));
        answer(netIn, this::pickPhoto);
        waitFor(() -> !path.get().isEmpty());
    }

    /** Step 3: scans the settlement card, types its phone, picks its area and the fee template, submits. */
    private void settle(NetInActivity netIn, String cardNo) {
        netIn.findViewById(R.id.imageScanBank).performClick();
        answer(netIn, scan -> {
            pickPhoto(scan);
            ((EditText) scan.getWindow().getDecorView().findViewWithTag("number")).setText(cardNo);
            scan.getWindow().getDecorView().findViewWithTag("ok").performClick();
        });
        waitFor(() -> ((TextView) netIn.findViewById(R.id.textBankName)).getText().length() > 0);
        type(netIn, R.id.editPhone, "13612345678");
        netIn.findViewById(R.id.textDistrict).performClick();
        answer(netIn, district -> {
            AppDriver.tapText(district, "广东省");
            AppDriver.tapText(district, "广州市");
            AppDriver.tapText(district, "天河区");
        });
        netIn.findViewById(R.id.textRateCode_private).performClick();
        answer(netIn, fees -> AppDriver.tapText(fees, "VIP标准费率"));
        tap(netIn.findViewById(R.id.btnDone));
    }

    private void scanIdCard(NetInActivity netIn, int side, String first, String second) {
        netIn.findViewById(side).performClick();
        answer(netIn, scan -> {
            pickPhoto(scan);
            ((EditText) scan.getWindow().getDecorView().findViewWithTag("first")).setText(first);
            ((EditText) scan.getWindow().getDecorView().findViewWithTag("second")).setText(second);
            scan.getWindow().getDecorView().findViewWithTag("ok").performClick();
        });
        waitFor(() -> !(side == R.id.llFront ? BaseApp.userViewModel.getCARD_POSITIVE() : BaseApp.userViewModel.getCARD_BACK()).get().isEmpty());
    }

    /** On a picture-taking screen: picks the photo file for its shot. */
    private void pickPhoto(Activity screen) {
        View pick = screen.getWindow().getDecorView().findViewWithTag("pick");
        if (pick != null) {
            pick.performClick();
        }
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Opens the screen the app just started for a result, lets the person use it, and hands its answer back. */
    private static void answer(Activity from, Consumer<Activity> use) {
        // Screens started without a request code (the routes the app took to get here) are passed
        // over; some screens start only when a request made on the tap has been answered.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            do {
                started[0] = shadowOf(from).getNextStartedActivityForResult();
            } while (started[0] != null && started[0].requestCode < 0);
            return started[0] != null;
        });
        Intent request = started[0].intent;
        Intent target = new Intent(request);
        if (target.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(target, 0);
            target.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Activity screen;
        try {
            screen = Robolectric.buildActivity(Class.forName(target.getComponent().getClassName()).asSubclass(Activity.class), target).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        use.accept(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A person's tap past the app's tap guard, and what the app does on the main thread. */
    private static void tap(View view) {
        AppDriver.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Fragment page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

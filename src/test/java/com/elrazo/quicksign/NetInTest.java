/*
 * Walks merchant onboarding through NetInActivity's navigation host under Robolectric: the type
 * page, the phone check, steps 1 to 3 and the completion page. It then checks what the server stub
 * stored. device() runs before each test and grants permissions, mounts storage, sets a location
 * for the location shadow and writes a solid-coloured JPEG that photo requests receive.
 * openOnboarding must run before openHomeFunction, since it stores the signed-in main screen in
 * main. toStep1 and toStep3 build the shared path, and page() reports which step fragment the host
 * shows, which most waits compare against.
 */
package com.elrazo.quicksign;

import static com.elrazo.quicksign.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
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
import com.elrazo.netin.databinding.NetinStep1FragmentBinding;
import com.elrazo.netin.databinding.NetinStep2RealFragmentBinding;
import com.elrazo.netin.netintype.NetInTypeFragment;
import com.elrazo.netin.phonecheck.PhoneCheckFragment;
import com.elrazo.netin.phonecheck.PhoneCheckVM;
import com.elrazo.netin.step1.Step1Fragment;
import com.elrazo.netin.step2.Step2Fragment;
import com.elrazo.netin.step2.Step2RealFragment;
import com.elrazo.netin.step3.Step3Fragment;
import com.elrazo.netin.step3.Step3ViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Merchant onboarding from the home grid's first cell: type, phone check, steps 1 to 3, submit.
 * Pictures are decoded as on a device (robolectric.properties: native graphics), so a photo the app can't read fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class NetInTest {
    @Rule
    public final TestRule ends = AppDriver.endsWithItsWork();

    /** The colour of the phone's photo, which its thumbnails show once loaded from the server. */
    private static final int PHOTO_COLOUR = Color.rgb(200, 40, 40);
    /**
     * Rewritten by device() for each test; pickPhoto hands its file URI to photo requests.
     */
    private File photo;
    /**
     * Set by openOnboarding; openHomeFunction reads it.
     */
    private Activity main;

    @Before
    public void device() throws Exception {
        // The person allows location, camera and storage; the phone has a position and a photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Read by the location shadow as the phone's position; the step 2 pages expect it to
        // resolve to 广东省-广州市-天河区.
        System.setProperty(ShadowAMapLocationClient.SETTING, "23.125,113.361");
        photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            picture.eraseColor(PHOTO_COLOUR);
            // JPEG at quality 90 is lossy, so the decoded colour only approximates PHOTO_COLOUR,
            // and showsPhoto allows a small difference.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void personalMerchantIsOnboardedStoredAndListed() {
        NetInActivity netIn = toStep3("张三", "440106199203150018");
        settle(netIn, "6228480012345678901");
        // The completion page appears once step 3's submission has gone through.
        waitFor(() -> page(netIn) instanceof CompleteFragment);

        Map<String, String> stored = Backend.start().merchant("regMerIdCardNum", "440106199203150018");
        // Fields are joined into one string so a failure shows every value at once.
        assertEquals("个体户张三 PERSONAL YTJ A1000006", stored.get("mercName") + " " + stored.get("changeType") + " "
                + stored.get("auditStatus") + " " + stored.get("agtNum"));
        assertEquals("13612345678 6228480012345678901 103 5411 440000 440100 440106 天河路100号 VIP001", stored.get("phone") + " "
                + stored.get("bankaccNum") + " " + stored.get("bankCode") + " " + stored.get("mcc") + " " + stored.get("regMerProvCode")
                + " " + stored.get("regMerCityCode") + " " + stored.get("regMerAreaCode") + " " + stored.get("regMerAddress")
                + " " + stored.get("rateCode"));
        // Uploaded photos are stored as URLs on the stub server's getPhoto endpoint, built from
        // the quicksign.server property.
        String pictures = System.getProperty("quicksign.server") + "getPhoto?imgId=upload/";
        assertTrue(stored.get("idCardNumOnePicture").startsWith(pictures) && stored.get("idCardHandHold").startsWith(pictures)
                && stored.get("bankCardPicture").startsWith(pictures));

        // Skipping T+S closes onboarding; the agent's merchant list shows the new merchant.
        tap(AppDriver.shown(netIn, R.id.tv_title_operate));
        assertTrue(netIn.isFinishing());
        Activity manage = openHomeFunction(2);
        // The new merchant's name is searched for anywhere in the list screen's view tree.
        waitFor(() -> AppDriver.find(manage.getWindow().getDecorView(), "个体户张三") != null);
    }

    @Test
    public void fourElementCheckRefusesACardOfAnotherHolder() {
        NetInActivity netIn = toStep3("张四", "440106199304160027");
        // The card is the agent 李明's, whom the server knows with another name, ID number and phone.
        settle(netIn, "6222021234567890123");
        Step3ViewModel step3 = new ViewModelProvider(page(netIn)).get(Step3ViewModel.class);
        // The refusal arrives as a check error on the step 3 view model rather than as a new page.
        waitFor(() -> step3.getCheckErrorData().getValue() != null);

        assertEquals("银行卡四要素校验不一致", step3.getCheckErrorData().getValue().getErrorMessage());
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper settles, step 3 is still shown and no merchant was stored under
        // the ID number.
        assertTrue(page(netIn) instanceof Step3Fragment);
        assertNull(Backend.start().merchant("regMerIdCardNum", "440106199304160027"));
    }

    @Test
    public void enterpriseMerchantOfAHotelIsToldOfPreauthorisationAndOnboarded() throws Exception {
        NetInActivity netIn = toStep1(R.id.imageEnterPrize, "王五", "440106198805200035");
        tap(AppDriver.shown(netIn, R.id.betnNext));
        waitFor(() -> page(netIn) instanceof Step2RealFragment);
        // Step 2's loading dialog must be gone before its views are used.
        waitFor(() -> !AppDriver.loading());
        NetinStep2RealFragmentBinding step2 = DataBindingUtil.getBinding(page(netIn).requireView());
        UserViewModel form = BaseApp.userViewModel;

        // A shot the app can't decode is refused with its message, not a crash; the slot stays empty.
        File notAPicture = File.createTempFile("note", ".jpg");
        // The file has a .jpg name but text content, so decoding it fails.
        Files.write(notAPicture.toPath(), "no picture".getBytes(StandardCharsets.UTF_8));
        tap(AppDriver.shown(netIn, R.id.layoutBusLicPic));
        // The camera screen is answered with the text file instead of the photo.
        AppDriver.answer(netIn, camera -> pickPhoto(camera, notAPicture));
        waitFor(() -> "获取图片失败,请重新拍照".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.getBUSLICENSE().get().isEmpty());
        // No CrashReporter log entries, showing the failure was handled.
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").isEmpty());

        // Six slots of step 2 get the photo, each checked in its own form field and thumbnail.
        takePhoto(netIn, R.id.layoutBusLicPic, form.getBUSLICENSE(), step2.imageUri);
        takePhoto(netIn, R.id.layoutHandpick, form.getHAND_BUSINESS(), step2.handBusinessImage);
        takePhoto(netIn, R.id.layoutShopTitle1, form.getDOOR_HEAD(), step2.doorHeadImage);
        takePhoto(netIn, R.id.layoutPosLocation, form.getPOS_POSITION(), step2.posPositionImage);
        takePhoto(netIn, R.id.layoutPosLocation1, form.getShowPlace1(), step2.showPlace1Image);
        takePhoto(netIn, R.id.layoutPosLocation2, form.getShowPlace2(), step2.showPlace2Image);
        step2.accregisterNumEdit.setText("广州王五酒店有限公司");
        step2.busLicenseNoEdit.setText("91440106MA5CXYZ01K");
        // The start date dialog is confirmed as offered; the end date is set to long-term.
        tap(AppDriver.shown(netIn, R.id.textStartDate));
        tapDialogButton("确定");
        tap(AppDriver.shown(netIn, R.id.textEndDate));
        tapDialogButton("长期");
        // The district is filled from the location set in device().
        waitFor(() -> "广东省-广州市-天河区".contentEquals(step2.districtEdit.getText()));
        step2.addrDetailEdit.setText("天河路200号");
        AppDriver.shown(netIn, R.id.textBusinessScope).performClick();
        // The MCC screen first lists categories; tapping one answers with a nested screen of its
        // codes.
        AppDriver.answer(netIn, mcc -> {
            AppDriver.tapText(mcc, "生活服务");
            AppDriver.answer(mcc, hotels -> AppDriver.tapText(hotels, "酒店、宾馆"));
        });
        // The chosen code and its name show together in the MCC field.
        assertEquals("7011 酒店、宾馆", step2.mccScopeEdit.getText().toString());

        // A hotel's MCC brings the pre-authorisation notice before step 3.
        tap(AppDriver.shown(netIn, R.id.btn_bca_next));
        // The hotel MCC makes the next button show a notice dialog, and step 2 stays shown until
        // it is agreed to.
        waitFor(() -> AppDriver.dialogWith(R.id.tv_notice_content) != null);
        Dialog notice = AppDriver.dialogWith(R.id.tv_notice_content);
        assertTrue(((TextView) notice.findViewById(R.id.tv_notice_content)).getText().length() > 0);
        assertTrue(page(netIn) instanceof Step2RealFragment);
        tap(notice.findViewById(R.id.tv_yes_agree));
        waitFor(() -> page(netIn) instanceof Step3Fragment);

        settleToPublicAccount(netIn, "广州王五酒店管理有限公司", "44050110012345678");
        waitFor(() -> page(netIn) instanceof CompleteFragment);
        Map<String, String> stored = Backend.start().merchant("regMerIdCardNum", "440106198805200035");
        // Enterprise merchants are stored with change type MERCHANT, MCC 7011 and
        // pre-authorisation support Y.
        assertEquals("广州王五酒店有限公司 MERCHANT 7011 Y", stored.get("mercName") + " " + stored.get("changeType") + " "
                + stored.get("mcc") + " " + stored.get("isSupportAuthorize"));
        assertTrue(stored.get("busLicensePicture").startsWith(System.getProperty("quicksign.server") + "getPhoto?imgId=upload/"));

        // Skipping closes onboarding; the merchant's detail shows the typed account name, not the legal person's.
        tap(AppDriver.shown(netIn, R.id.tv_title_operate));
        // Home grid position 2 opens merchant management, where the merchant is found by its
        // registered name.
        Activity manage = openHomeFunction(2);
        AppDriver.tapText(manage, "广州王五酒店有限公司");
        waitFor(() -> AppDriver.shown(manage, com.elrazo.merc_manage.R.id.tv_account_name) != null);
        // The account name shown is the public account's typed name, not the registered one.
        assertEquals("广州王五酒店管理有限公司", ((TextView) AppDriver.shown(manage, com.elrazo.merc_manage.R.id.tv_account_name)).getText().toString());
    }

    @Test
    public void agentNotClearedForOnboardingCannotGoOn() {
        NetInActivity netIn = openOnboarding("13700137000", "zxcv5678");
        // As an agent without this business, tapping the micro-merchant type is refused with a
        // toast.
        AppDriver.shown(netIn, R.id.imageMicro).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("代理商暂未开通此业务", ShadowToast.getTextOfLatestToast());
        assertTrue(page(netIn) instanceof NetInTypeFragment);
    }

    @Test
    public void theTypePagesBackKeyAsksBeforeLeavingAlsoAfterAReturnFromThePhoneCheck() {
        NetInActivity netIn = openOnboarding("13300133000", "asdf1357");
        AppDriver.shown(netIn, R.id.imageMicro).performClick();
        waitFor(() -> page(netIn) instanceof PhoneCheckFragment);
        // Back from the phone check returns to the type page.
        AppDriver.pressBack(netIn);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(netIn) instanceof NetInTypeFragment);

        // A second back there opens the exit confirmation instead of closing the activity.
        AppDriver.pressBack(netIn);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AppDriver.dialogWith("请确认是否退出商户开通"));
        assertFalse(netIn.isFinishing());
    }

    // ---------------------------------------------------------------- the person's steps

    private NetInActivity openOnboarding(String account, String password) {
        main = AppDriver.signIn(account, password);
        // Position 0 of the home grid opens onboarding.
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
        // The view holder must be bound before its item view can be clicked.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // With the earlier starts drained above, follow returns the screen this click opened.
        return AppDriver.follow(main);
    }

    /** As the agent with no merchants yet: a personal merchant, phone check, step 1 (ID card, photos), step 2 (address, MCC). */
    private NetInActivity toStep3(String name, String idNumber) {
        NetInActivity netIn = toStep1(R.id.imageMicro, name, idNumber);
        NetinStep1FragmentBinding step1 = DataBindingUtil.getBinding(page(netIn).requireView());
        // BaseApp.userViewModel is the form shared by the steps; photo paths are checked in it.
        UserViewModel form = BaseApp.userViewModel;
        takePhoto(netIn, R.id.imageHold, form.getCARD_HODE(), step1.imgCardHold);
        takePhoto(netIn, R.id.imageShopDoor, form.getDOOR_HEAD(), step1.imgDoorHead);
        takePhoto(netIn, R.id.imagePosLoc, form.getPOS_POSITION(), step1.imgPosPosition);
        takePhoto(netIn, R.id.imagePlace, form.getBUSINESS_PLACE(), step1.imgBusinessPlace);
        tap(AppDriver.shown(netIn, R.id.betnNext));
        waitFor(() -> page(netIn) instanceof Step2Fragment);
        waitFor(() -> !AppDriver.loading());

        // The district comes from the phone's position.
        waitFor(() -> "广东省-广州市-天河区".contentEquals(((TextView) AppDriver.shown(netIn, R.id.textDistrict)).getText()));
        type(netIn, R.id.editAddress, "天河路100号");
        AppDriver.shown(netIn, R.id.textMccScope).performClick();
        // The MCC screen answers with the row tapped.
        AppDriver.answer(netIn, mcc -> AppDriver.tapText(mcc, "超市、便利店"));
        tap(AppDriver.shown(netIn, R.id.btnNext));
        waitFor(() -> page(netIn) instanceof Step3Fragment);
        return netIn;
    }

    /** As the agent with no merchants yet: the merchant type, the phone check and step 1's ID card, whose sides show. */
    private NetInActivity toStep1(int type, String name, String idNumber) {
        NetInActivity netIn = openOnboarding("13300133000", "asdf1357");
        AppDriver.shown(netIn, type).performClick();
        waitFor(() -> page(netIn) instanceof PhoneCheckFragment);

        // The phone check's view model is scoped to its fragment; its unique code is needed to
        // look up the captcha.
        PhoneCheckVM phoneCheck = new ViewModelProvider(page(netIn)).get(PhoneCheckVM.class);
        waitFor(() -> phoneCheck.getUniqueCodeLiveData().getValue() != null);
        type(netIn, R.id.phoneInput, "13612345678");
        // The captcha text comes from the server stub for the code the page was given.
        type(netIn, R.id.imageCodeInput, Backend.start().captcha(phoneCheck.getUniqueCodeLiveData().getValue().getVerificationCode()));
        tap(AppDriver.shown(netIn, R.id.buttonText));
        // The app says the code was sent (an earlier test may have had one sent to this phone too).
        waitFor(() -> phoneCheck.getPhoneLiveData().getValue() != null);
        // The latest SMS to this number is read only after the page has reported sending one.
        type(netIn, R.id.checkCodeInput, Backend.start().lastSms("13612345678"));
        // The agreement box is ticked before going on.
        AppDriver.shown(netIn, R.id.agreeCheck).performClick();
        tap(AppDriver.shown(netIn, R.id.btnNext));
        // Step 1 appears only after the phone check has passed.
        waitFor(() -> page(netIn) instanceof Step1Fragment);
        // the loading dialog of the page before goes once its call has answered
        waitFor(() -> !AppDriver.loading());

        scanIdCard(netIn, R.id.llFront, name, idNumber);
        // The back side's two fields carry the issuing authority and the validity range.
        scanIdCard(netIn, R.id.llBack, "广州市公安局天河分局", "20150101-20350101");
        NetinStep1FragmentBinding step1 = DataBindingUtil.getBinding(page(netIn).requireView());
        // Both card sides must show the uploaded photo, not a placeholder, before step 1 counts as
        // done.
        waitFor(() -> showsPhoto(step1.imgCardPositive) && showsPhoto(step1.imgCardBack));
        return netIn;
    }

    /** Taps a photo slot, takes the photo, and waits until its upload's address is in the form and its thumbnail shows it. */
    private void takePhoto(NetInActivity netIn, int slot, ObservableField<String> path, ImageView thumbnail) {
        tap(AppDriver.shown(netIn, slot));
        AppDriver.answer(netIn, this::pickPhoto);
        waitFor(() -> !path.get().isEmpty() && showsPhoto(thumbnail));
    }

    /** Whether the thumbnail shows the phone's photo (its colour), loaded from the server, and not its placeholder. */
    private static boolean showsPhoto(ImageView thumbnail) {
        // No bitmap yet, as before a load finishes, counts as not shown.
        Bitmap shown = AppDriver.picture(thumbnail);
        if (shown == null) {
            return false;
        }
        // Copied to ARGB_8888 so getPixel reads a known pixel format.
        Bitmap bitmap = shown.copy(Bitmap.Config.ARGB_8888, false);
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Sum of per-channel differences at the centre pixel: (205, 38, 41) scores 5 + 2 + 1 = 8
        // and passes, while grey (128, 128, 128) scores 72 + 88 + 88 = 248 and fails.
        return Math.abs(Color.red(pixel) - Color.red(PHOTO_COLOUR)) + Math.abs(Color.green(pixel) - Color.green(PHOTO_COLOUR))
                + Math.abs(Color.blue(pixel) - Color.blue(PHOTO_COLOUR)) < 30;
    }

    /** Taps the button showing this text in the dialog on screen. */
    private static void tapDialogButton(String text) {
        // dialogWith finds the dialog showing the text, and find returns the view with that text
        // in its window.
        tap(AppDriver.find(AppDriver.dialogWith(text).getWindow().getDecorView(), text));
    }

    /** Step 3: scans the settlement card, types its phone, picks its area and the fee template, submits. */
    private void settle(NetInActivity netIn, String cardNo) {
        AppDriver.shown(netIn, R.id.imageScanBank).performClick();
        // The card scanner screen takes the photo, then its tagged number field and OK button
        // stand for the recognised number.
        AppDriver.answer(netIn, scan -> {
            pickPhoto(scan);
            ((EditText) scan.getWindow().getDecorView().findViewWithTag("number")).setText(cardNo);
            scan.getWindow().getDecorView().findViewWithTag("ok").performClick();
        });
        // The bank name fills in once the card number has been handled.
        waitFor(() -> ((TextView) AppDriver.shown(netIn, R.id.textBankName)).getText().length() > 0);
        type(netIn, R.id.editPhone, "13612345678");
        AppDriver.shown(netIn, R.id.textDistrict).performClick();
        AppDriver.answer(netIn, district -> {
            // Province, city and district are tapped in turn on the same picker screen.
            AppDriver.tapText(district, "广东省");
            AppDriver.tapText(district, "广州市");
            AppDriver.tapText(district, "天河区");
        });
        // kept for the settlement page that a resubmission shows again
        assertEquals("广州市", BaseApp.userViewModel.getBankCityName().get());
        AppDriver.shown(netIn, R.id.textRateCode_private).performClick();
        // The fee template is picked by its name.
        AppDriver.answer(netIn, fees -> AppDriver.tapText(fees, "VIP标准费率"));
        tap(AppDriver.shown(netIn, R.id.btnDone));
    }

    /** Step 3, public account: types its name and number, picks its bank and area, its licence photo from the album and the fee, submits. */
    private void settleToPublicAccount(NetInActivity netIn, String name, String accountNo) {
        // The public tab switches step 3 to a company account.
        tap(AppDriver.shown(netIn, R.id.tabPublic));
        type(netIn, R.id.editAccountName, name);
        type(netIn, R.id.editAccountNo, accountNo);
        AppDriver.shown(netIn, R.id.textBank).performClick();
        AppDriver.answer(netIn, banks -> AppDriver.tapText(banks, "中国工商银行"));
        AppDriver.shown(netIn, R.id.textDistrictPublic).performClick();
        AppDriver.answer(netIn, district -> {
            AppDriver.tapText(district, "广东省");
            AppDriver.tapText(district, "广州市");
            AppDriver.tapText(district, "天河区");
        });
        tap(AppDriver.shown(netIn, R.id.imageSelectCert));
        waitFor(() -> AppDriver.dialogWith("从相册选择") != null);
        ((AlertDialog) AppDriver.dialogWith("从相册选择")).getListView().performItemClick(null, 1, 1);
        // Position 1 of the source dialog's list was clicked above; the started request is
        // answered here with the photo's file URI as its data.
        AppDriver.answer(netIn, new Intent().setData(Uri.fromFile(photo)));
        // OPEN_ACC_PERMISSION fills once the licence photo is uploaded.
        waitFor(() -> !BaseApp.userViewModel.getOPEN_ACC_PERMISSION().get().isEmpty());
        AppDriver.shown(netIn, R.id.textRateCode_public).performClick();
        AppDriver.answer(netIn, fees -> AppDriver.tapText(fees, "VIP标准费率"));
        tap(AppDriver.shown(netIn, R.id.btnDone));
    }

    private void scanIdCard(NetInActivity netIn, int side, String first, String second) {
        AppDriver.shown(netIn, side).performClick();
        AppDriver.answer(netIn, scan -> {
            pickPhoto(scan);
            ((EditText) scan.getWindow().getDecorView().findViewWithTag("first")).setText(first);
            ((EditText) scan.getWindow().getDecorView().findViewWithTag("second")).setText(second);
            scan.getWindow().getDecorView().findViewWithTag("ok").performClick();
        });
        // The front fills CARD_POSITIVE and the back CARD_BACK; each is non-empty once that side's
        // photo is in the form.
        waitFor(() -> !(side == R.id.llFront ? BaseApp.userViewModel.getCARD_POSITIVE() : BaseApp.userViewModel.getCARD_BACK()).get().isEmpty());
    }

    /** On a picture-taking screen: picks the photo file for its shot. */
    private void pickPhoto(Activity screen) {
        pickPhoto(screen, photo);
    }

    private static void pickPhoto(Activity screen, File file) {
        View pick = screen.getWindow().getDecorView().findViewWithTag("pick");
        // Some screens need a tap on their pick control to request a photo; others request one on
        // opening.
        if (pick != null) {
            pick.performClick();
        }
        // The screen must have started an ACTION_GET_CONTENT request for a result, which is
        // answered with RESULT_OK and the file's URI.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A person's tap past the app's tap guard, and what the app does on the main thread. */
    private static void tap(View view) {
        AppDriver.tap(view);
        // Idled so the tap's effects on the main thread run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) AppDriver.shown(activity, id)).setText(text);
    }

    private static Fragment page(FragmentActivity activity) {
        // The host's child fragment manager names the current navigation destination as its
        // primary navigation fragment, so this is the step on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

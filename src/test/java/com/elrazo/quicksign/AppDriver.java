/*
 * Drives the app under Robolectric as a user would, from launch through sign-in. start resets the
 * process-wide static state that earlier tests leave behind and registers the raw sounds with the
 * shadow media player. It then builds the launcher activity and follows each started intent by
 * building the next activity, keeping its controller in opened so back can later drive the
 * lifecycle. openLogin clicks agree buttons on dialogs until the login view model holds a captcha,
 * and signIn fills the form, taps login and waits for an outcome. Every wait goes through waitFor,
 * which idles the main looper and polls the condition every 20 ms for up to 60 s. settle and the
 * endsWithItsWork rule use it so one test's background work never reaches the next.
 */
package com.elrazo.quicksign;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elrazo.BaseApp;
import com.elrazo.UserViewModel;
import com.elrazo.bean.GetUniqueCodeResponse;
import com.bumptech.glide.Glide;
import com.elrazo.common.CommonInputItem;
import com.elrazo.common.ClickGuard;
import com.elrazo.common.ViewUtils;
import com.elrazo.login.LoginVM;
import com.elrazo.login.R;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs the app as a person would: launches the manifest's launcher activity and follows each
 * activity it starts, until one settles; signs in through the login screen.
 */
public final class AppDriver {
    /** The app's worker threads, by name: OkHttp's, the coroutines', Rx's, ARouter's and Glide's. */
    private static final Pattern WORKERS = Pattern.compile("OkHttp|DefaultDispatcher-worker|Rx|ARouter|glide-");

    /** The activities the app went to since it started, each with what drives its lifecycle as the system would. */
    private static final Map<Activity, ActivityController<? extends Activity>> opened = new HashMap<>();

    private AppDriver() {
    }

    /** Starts the launcher activity and returns the activity where the app settles. */
    public static Activity start() {
        Application app = RuntimeEnvironment.getApplication();
        // Controllers left from an earlier test are dropped, so back only finds activities this
        // test opened.
        opened.clear();
        // The resets run before the launcher is built, because building it runs the app's own
        // code, which should already see this test's application and fresh statics.
        routeFrom(app);
        freshStatics();
        hostSounds(app);
        // Android returns null here when the manifest has no launcher activity, and open then
        // fails on it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // follow chases whatever the launcher starts, for example a splash screen handing on to
        // the login page.
        return follow(open(launch));
    }

    /**
     * From the launcher: agrees to the first-run notice and the protocol, types the account, the
     * password and the captcha the server drew, accepts the agreements and taps login; returns the
     * activity where the app settles.
     */
    public static Activity signIn(String account, String password) {
        return signIn(openLogin(), account, password);
    }

    /** Signs in from a login page already open, as signIn(account, password) does from the launcher. */
    public static Activity signIn(FragmentActivity login, String account, String password) {
        // The view model comes from the page fragment shown now, so this is the instance that page
        // already uses, not a new one.
        LoginVM vm = new ViewModelProvider(currentPage(login, R.id.login_nav_host_fragment)).get(LoginVM.class);
        type(login, R.id.inputUername, account);
        type(login, R.id.inputpassword, password);
        // readCaptcha waits for the code response and the drawn picture, then asks the Backend for
        // the text that matches the response's verification code.
        type(login, R.id.inputverify, readCaptcha(login, R.id.inputverify, () -> vm.getUniqueCodeLiveData().getValue()));
        login.findViewById(R.id.cb_agreen).performClick();
        // tap clears both double-tap guards first, so the login click is not swallowed after the
        // typing and the checkbox click.
        tap(login.findViewById(R.id.btn_login));
        // Stops on any outcome: a started screen, a login result, a failure, or a token response
        // whose code is "-99". Because && binds tighter than ||, that code is read only when a
        // token response exists.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || vm.getLoginLiveData().getValue() != null || vm.getLoginLiveDataFailure().getValue() != null
                || vm.getAccessTokenLiveData().getValue() != null && "-99".equals(vm.getAccessTokenLiveData().getValue().getCode()));
        // If nothing was started, for example after a failed login, the login activity itself is
        // returned.
        return follow(login);
    }

    /**
     * From the launcher to the login page, agreeing to the first-run notice and the protocol where
     * they show, and waiting until the page has its captcha picture, as a person sees it loaded.
     */
    public static FragmentActivity openLogin() {
        Backend.start();
        FragmentActivity login = (FragmentActivity) start();
        // The host check comes first because currentPage dereferences the host fragment and would
        // throw while it is still missing.
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.login_nav_host_fragment) != null
                && currentPage(login, R.id.login_nav_host_fragment) != null);
        LoginVM vm = new ViewModelProvider(currentPage(login, R.id.login_nav_host_fragment)).get(LoginVM.class);
        // The page asks for the captcha once both notices are agreed to; each shows when the page does.
        Set<View> agreed = new HashSet<>();
        // A one-slot array lets the waiting lambda hand the button it found back out.
        View[] agree = new View[1];
        while (true) {
            // The button is looked up before the captcha is checked, so a notice still showing is
            // agreed to even when the captcha has already arrived.
            waitFor(() -> (agree[0] = agreeButton(agreed)) != null || vm.getUniqueCodeLiveData().getValue() != null);
            if (agree[0] == null) {
                break;
            }
            // Clicked buttons are remembered, so a dialog that is still showing while it closes is
            // not clicked a second time.
            agreed.add(agree[0]);
            agree[0].performClick();
        }
        // The code it returns is not needed here; the call only waits until the captcha picture is
        // shown.
        readCaptcha(login, R.id.inputverify, () -> vm.getUniqueCodeLiveData().getValue());
        return login;
    }

    /** The agree button of the first-run notice or the protocol, where one shows and isn't tapped yet. */
    private static View agreeButton(Set<View> agreed) {
        // Checks the first-run notice's button id first, then the protocol's.
        for (int id : new int[] {R.id.btn_pos, R.id.tv_yes_agree}) {
            Dialog dialog = dialogWith(id);
            View button = dialog != null ? dialog.findViewById(id) : null;
            if (button != null && !agreed.contains(button)) {
                return button;
            }
        }
        return null;
    }

    /** The dialog on screen, the newest first, that matches, or null: a dialog is known by what it shows. */
    public static Dialog dialog(Predicate<Dialog> match) {
        // The shadow lists every dialog shown so far, in the order they were shown. Scanning
        // backward gives the newest first, and isShowing skips those already dismissed.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && match.test(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The dialog on screen that shows a view of this id. */
    public static Dialog dialogWith(int id) {
        // Only visible views count, so a dialog that merely contains a hidden view with this id
        // does not match.
        return dialog(d -> shownWhere(d.getWindow().getDecorView(), v -> v.getId() == id) != null);
    }

    /** The dialog on screen that shows this text. */
    public static Dialog dialogWith(String text) {
        return dialog(d -> find(d.getWindow().getDecorView(), text) != null);
    }

    /** The page shown by a navigation host. */
    public static Fragment currentPage(FragmentActivity activity, int hostId) {
        // Throws if the activity has no host fragment with this id. The result is null until
        // navigation has set a primary page.
        return activity.getSupportFragmentManager().findFragmentById(hostId).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits for the captcha picture of an input, and reads its code as a person would. */
    public static String readCaptcha(Activity activity, int inputId, Supplier<GetUniqueCodeResponse> captcha) {
        waitFor(() -> captcha.get() != null);
        // The input must be a CommonInputItem, or the cast fails.
        ImageView picture = ((CommonInputItem) activity.findViewById(inputId)).getVerifyImg();
        waitFor(() -> picture.getDrawable() != null);
        // The code returned is the one the Backend issued for this verification code, not text
        // read off the picture.
        return Backend.start().captcha(captcha.get().getVerificationCode());
    }

    /**
     * ARouter keeps the application it was started with in static fields, which outlive each
     * test's application under Robolectric: point them at this test's.
     */
    private static void routeFrom(Application app) {
        try {
            // Both classes hold the context in a static mContext field, so it is set on a null
            // receiver. A missing class or field fails the setup.
            for (String owner : new String[] {"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field context = Class.forName(owner).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, app);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric's media player plays only the sources it has been told of: the app's sounds
     * (res/raw: the scanner's beep, the liveness prompts), each with its length, as the app opens
     * them: by the raw resource's file descriptor (the scanner) and by MediaPlayer.create's
     * resource address (the liveness prompts). A file descriptor is known by the file it reads and
     * the offset there, as each opening of a resource gives a new descriptor.
     */
    private static void hostSounds(Application app) {
        // Keys each descriptor by path and offset, for example "<apk path>@1024", so a new
        // descriptor number for the same resource still finds the entry registered below.
        DataSource.setFileDescriptorTransform((fd, offset) -> fileOf(fd) + "@" + offset);
        int[] sounds = {com.elrazo.quicksign.R.raw.beep, com.elrazo.quicksign.R.raw.jy_eye, com.elrazo.quicksign.R.raw.jy_mouth,
                com.elrazo.quicksign.R.raw.jy_nod, com.elrazo.quicksign.R.raw.jy_shake, com.elrazo.quicksign.R.raw.jy_succeed};
        for (int raw : sounds) {
            // AudioSystem reads the WAV header for frame count and rate. The buffer gives it the
            // mark and reset support it needs on a plain stream.
            try (AudioInputStream wav = AudioSystem.getAudioInputStream(new BufferedInputStream(app.getResources().openRawResource(raw)));
                 AssetFileDescriptor file = app.getResources().openRawResourceFd(raw)) {
                ShadowMediaPlayer.MediaInfo sound = new ShadowMediaPlayer.MediaInfo(
                        (int) (wav.getFrameLength() * 1000 / wav.getFormat().getFrameRate()), 0);
                // The same length is registered under both addresses, so the sound plays for the
                // same time whichever way the app opens it.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength()), sound);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw), sound);
            } catch (IOException | UnsupportedAudioFileException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The file an open descriptor reads (the surefire run opens java.io to reflection). */
    private static String fileOf(FileDescriptor fd) {
        try {
            Field number = FileDescriptor.class.getDeclaredField("fd");
            number.setAccessible(true);
            // Reads the private descriptor number and resolves it through Linux's /proc/self/fd
            // link to the opened file's path, so this works only on Linux.
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + number.getInt(fd))).toString();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's static state that a new process starts without, but that outlives each test's
     * application under Robolectric: the time of the last tap (which blocks taps for up to 2 s,
     * on any view), the web view service's binding, the form state that a job's screens share (a
     * hotel's pre-authorisation flag, say) and the FileProvider's roots (each test's application
     * has its own storage directories).
     */
    private static void freshStatics() {
        clearTapGuard();
        BaseApp.webViewInterface = null;
        try {
            // Copies every field of a new instance into the existing BaseApp.userViewModel,
            // resetting it in place so code that already holds the reference sees the reset
            // values.
            UserViewModel fresh = new UserViewModel();
            for (Field field : UserViewModel.class.getDeclaredFields()) {
                field.setAccessible(true);
                field.set(BaseApp.userViewModel, field.get(fresh));
            }
            // Clearing the cached roots makes FileProvider build them again against this test's
            // storage directories.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Glide is one per process; a fresh one per test, so no load of an earlier test's screens waits ahead.
        Glide.tearDown();
    }

    /**
     * Taps a view as a person does, after the app's double-tap guards (ViewUtils: 2 s, ClickGuard:
     * 3 s, each shared by every view) have passed since the tap before: their times are cleared first.
     */
    public static void tap(View view) {
        clearTapGuard();
        view.performClick();
    }

    /**
     * Sets both guards' static last-tap time to 0, so the time since the "last tap" is far beyond
     * the 2 s and 3 s windows.
     */
    private static void clearTapGuard() {
        try {
            Field lastClick = ViewUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, 0L);
            Field guarded = ClickGuard.class.getDeclaredField("lastClickTime");
            guarded.setAccessible(true);
            guarded.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's back key, pressed and let go. */
    public static void pressBack(Activity activity) {
        // The key is sent both down and up, because the activity acts on back only when the key is
        // let go.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Waits until a row showing this text is on screen, then taps it. */
    public static void tapText(Activity activity, String text) {
        View[] row = new View[1];
        // The tree is searched again on every poll, so a row that appears later is still found.
        waitFor(() -> (row[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View v = row[0];
        // Climbs from the text to the nearest ancestor that has a click listener. If none has one,
        // it stops at the window's root view and taps that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The visible text view that shows this text, in the view or its children. */
    public static View find(View view, String text) {
        // contentEquals compares any CharSequence, so styled text matches as well as plain text.
        return shownWhere(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The view of this id that shows: the pages hidden under the one on top keep theirs. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(Activity activity, int id) {
        // The cast is unchecked, so asking for the wrong view type fails only where the caller
        // assigns the result.
        return (T) shownWhere(activity.getWindow().getDecorView(), v -> v.getId() == id);
    }

    /** The first visible view that matches, in the view or its children. */
    private static View shownWhere(View view, Predicate<View> match) {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        // The search is depth-first and returns the first match in child order. The instanceof
        // check ends the loop at once for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWhere(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The picture an image view shows once it has faded in (the last layer of Glide's transition), or null for none. */
    public static Bitmap picture(ImageView view) {
        Drawable shown = view.getDrawable();
        // In a two-layer transition from placeholder to loaded image, layer 1 is taken: the loaded
        // image.
        if (shown instanceof TransitionDrawable) {
            shown = ((TransitionDrawable) shown).getDrawable(((TransitionDrawable) shown).getNumberOfLayers() - 1);
        }
        // Drawables that are not bitmaps, such as vectors or colours, give null.
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }

    /** Whether a page's loading dialog ("请稍候...") still shows. */
    public static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any showing ProgressDialog counts, whatever text it shows.
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The screen started for a result (a picker or device screen of another part) answers it. */
    public static void answer(Activity from, Intent result) {
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        // Consumes the recorded request and hands back RESULT_OK with the given intent. The
        // request's own intent is passed so the activity can match it to its request code.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    /** Opens the screen the app just started for a result, lets the person use it, and hands its answer back. */
    public static void answer(Activity from, Consumer<Activity> use) {
        // Screens started without a request code (the routes the app took to get here) are passed
        // over; some screens start only when a request made on the tap has been answered.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            do {
                // Drains plain starts, which are recorded with a negative request code, and keeps
                // draining on each poll until a real request appears.
                started[0] = shadowOf(from).getNextStartedActivityForResult();
            } while (started[0] != null && started[0].requestCode < 0);
            return started[0] != null;
        });
        Intent request = started[0].intent;
        Intent target = new Intent(request);
        // An implicit request is resolved to the activity the package manager would pick. If
        // nothing resolves, info is null and this throws.
        if (target.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(target, 0);
            target.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Activity screen;
        try {
            // setup drives the screen through creation to resumed, as the system would before the
            // user sees it.
            screen = Robolectric.buildActivity(Class.forName(target.getComponent().getClassName()).asSubclass(Activity.class), target).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        use.accept(screen);
        // Runs what finishing posted before checking that the screen finished.
        shadowOf(Looper.getMainLooper()).idle();
        // A screen that has not finished has given no result to hand back, so the test fails here.
        assertTrue(screen.isFinishing());
        // Hands back whatever code and intent the screen set, which may be a cancel.
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Runs the caller's result handling before control returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int inputId, String text) {
        // The input must be a CommonInputItem. Setting the text directly still fires the field's
        // text watchers.
        EditText edit = ((CommonInputItem) activity.findViewById(inputId)).getEditText();
        edit.setText(text);
    }

    /**
     * A test ends only when the app's work that it started has ended: the calls in flight (OkHttp
     * names its thread by the address it calls while it calls), the coroutine, Rx, ARouter and Glide
     * workers, and what they handed the main looper. Robolectric drops the main looper's queue with
     * the test, so nothing of one test reaches the next.
     */
    public static TestRule endsWithItsWork() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    test.evaluate();
                } finally {
                    // Runs even when the test fails, so a failing test cannot leave work running
                    // into the next.
                    settle();
                }
            }
        };
    }

    /** Waits until the app's calls and workers have ended and the main looper has run what they handed it. */
    public static void settle() {
        // Quiet three checks in a row: a task handed to a pool shows only once a worker takes it.
        int[] quiet = {0};
        // The count rises only on a quiet poll and drops to 0 on any busy one. For example, busy,
        // quiet, quiet, busy, quiet, quiet, quiet returns on the seventh poll.
        waitFor(() -> (quiet[0] = busyWorkers().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0) >= 3);
    }

    /** The app's worker threads that are calling or running. */
    private static List<String> busyWorkers() {
        List<String> busy = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            boolean running = thread.getState() == Thread.State.RUNNABLE || thread.getState() == Thread.State.BLOCKED;
            // OkHttp threads named "OkHttp http…" count in any state, since they carry that name
            // only while calling. Other workers count only when RUNNABLE or BLOCKED, so idle pool
            // threads parked waiting do not. lookingAt matches at the start of the name, so
            // "RxCachedThreadScheduler" counts.
            if (thread.getName().startsWith("OkHttp http") || running && WORKERS.matcher(thread.getName()).lookingAt()) {
                busy.add(thread.getName());
            }
        }
        return busy;
    }

    /** Runs the main looper until the condition holds, while the app's calls go to the server. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Idling first lets the condition see what background threads have already posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so a condition that holds on the
            // last poll still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                        + "; busy: " + busyWorkers());
            }
            try {
                // The sleep gives the app's threads time to finish their calls between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Follows the activities started since, returning the last one, or current if none. */
    public static Activity follow(Activity current) {
        Application app = RuntimeEnvironment.getApplication();
        // At most ten hops; a longer chain stops at the tenth activity opened.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // Starts made through the application context are recorded on the application, not
                // on the activity.
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null) {
                return current;
            }
            // Robolectric also records each start as one for a result: the screen opened here answers none.
            ShadowActivity.IntentForResult record = shadowOf(current).peekNextStartedActivityForResult();
            // The record is dropped only when it is this same intent object, so a real request
            // stays queued for answer.
            if (record != null && record.intent == next) {
                shadowOf(current).getNextStartedActivityForResult();
            }
            current = open(next);
        }
        return current;
    }

    /**
     * Back from a screen to the activity under it, as the system takes it: the activity under it
     * stops (as it did when the screen covered it), the screen finishes, the activity restarts and resumes.
     */
    public static void back(Activity screen, Activity behind) {
        // behind must have been opened through open, or there is no controller for it and this
        // throws.
        ActivityController<? extends Activity> controller = opened.get(behind);
        // Pausing and stopping first puts behind in the state a covered activity is in, before the
        // screen on top finishes.
        controller.pause().stop();
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // The intent must name its component, or this throws.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> activity = Robolectric.buildActivity(type, intent).setup();
            // Recorded so back can later drive this activity's lifecycle.
            opened.put(activity.get(), activity);
            // Runs what creation posted, so the caller sees the activity as settled.
            shadowOf(Looper.getMainLooper()).idle();
            return activity.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

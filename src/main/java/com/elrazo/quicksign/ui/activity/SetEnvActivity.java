/*
 * Reads the stored environment code and checks the matching radio button. It then waits for the
 * user to change the choice. A change records the old code and base URL, overwrites both at once
 * and asks for confirmation. Confirming schedules SplashActivity to start shortly afterwards and
 * ends the process. Cancelling writes the recorded values back. The confirmation and cancel
 * handlers share the two fields set in onCheckedChanged.
 */
package com.elrazo.quicksign.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.quicksign.SplashActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.quicksign.widget.TitleBar;
import com.elrazo.utils.Convention;

/**
 * Lets a tester pick which backend the app talks to. The choice is saved to preferences and also
 * written into BaseApp.baseUrl, then the app restarts so every screen starts from the new
 * base URL.
 */
public class SetEnvActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.rb_sit)
    RadioButton rbSit;
    @Bind(R.id.rb_sit_new)
    RadioButton rbSitNew;
    @Bind(R.id.rb_uat)
    RadioButton rbUat;
    @Bind(R.id.rb_prd)
    RadioButton rbPrd;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.activity_billList_layout)
    LinearLayout activityBillListLayout;

    /**
     * Hold the stored code and BaseApp.baseUrl as they were just before the latest change, for the
     * cancel handler to restore.
     */
    private int previousEnv;
    private String previousBaseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quicksign_activity_setenv);
        // Has to follow setContentView because the binder finds views in the content just set; the
        // annotated fields stay null until this call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.initTitleBar(this, "环境切换", true);
        int currentEnv = preferences.getCurrentEnv();
        switch (currentEnv){
            case Convention.ENV_SIT:
                rbSit.setChecked(true);
                break;
            case Convention.ENV_SIT_NEW:
                rbSitNew.setChecked(true);
                break;
            case Convention.ENV_UAT:
                rbUat.setChecked(true);
                break;
            case Convention.ENV_PRD:
                rbPrd.setChecked(true);
                break;
            // An unrecognised stored code shows the production button as checked, but the stored
            // preference itself is left unchanged.
            default:
                rbPrd.setChecked(true);
                break;
        }
        // Registered only after the initial setChecked, so that selecting the saved environment on
        // open does not run onCheckedChanged and pop a confirmation dialog.
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The preference and baseUrl are written before the user confirms. Pressing cancel rolls
        // them back to the previous values.
        previousEnv = preferences.getCurrentEnv();
        previousBaseUrl = BaseApp.baseUrl;
        // Each case does the same three steps: store the environment code, set the static base
        // URL, then ask for confirmation with that environment's name appended to the message.
        switch (checkedId){
            case R.id.rb_sit:
                preferences.setCurrentEnv(Convention.ENV_SIT);
                BaseApp.baseUrl = "http://203.0.113.10:8091/html5/";
                showDialogBy("测试环境？");
                break;
            case R.id.rb_sit_new:
                preferences.setCurrentEnv(Convention.ENV_SIT_NEW);
                BaseApp.baseUrl = "http://192.168.0.164:8140/html5/";
                showDialogBy("新平台测试环境？");
                break;
            case R.id.rb_uat:
                preferences.setCurrentEnv(Convention.ENV_UAT);
                BaseApp.baseUrl = "http://203.0.113.11:9999/html5/";
                showDialogBy("准生产环境？");
                break;
            case R.id.rb_prd:
                preferences.setCurrentEnv(Convention.ENV_PRD);
                BaseApp.baseUrl = "https://prod.service.example/html5/";
                showDialogBy("生产环境？");
                break;
            // An id not listed writes nothing and shows no dialog, so the previous values just
            // captured are never needed.
            default:
                break;
        }
    }

    private void showDialogBy(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("确定切换为"+s)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Relaunches the app at its splash screen through AlarmManager, since the
                        // process is about to exit.
                        Intent mStartActivity = new Intent(SetEnvActivity.this, SplashActivity.class);
                        int mPendingIntentId = 123456;
                        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same
                        // request code before creating this one, so repeated confirmations
                        // schedule only one launch.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(SetEnvActivity.this, mPendingIntentId, mStartActivity,
                                PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        // RTC uses wall-clock time and does not wake the device; the launch is due
                        // 100 ms from now.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        // Ends the process, which discards static state such as BaseApp.baseUrl;
                        // the scheduled alarm then starts a new process at SplashActivity.
                        System.exit(0);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Restores the values captured at the start of onCheckedChanged, undoing both
                // writes made there.
                preferences.setCurrentEnv(previousEnv);
                BaseApp.baseUrl = previousBaseUrl;
            }
        });
        builder.create().show();
    }

}

/*
 * Shows a personal-management screen that asks the server for the user's figures each time it
 * resumes, writes them into the bound text views and routes taps on its rows to other screens.
 * onCreateView inflates the layout, binds the fields through the generated binder and wires the
 * listeners in initViews. onResume calls getPersonal, whose RxJava chain checks the response code
 * and then hands the data to initData or reports the failure through dealError. Row taps go
 * through onClick, which first checks a stored operAuth flag and shows a certification prompt
 * instead of navigating. onDestroyView releases the view and its bound fields.
 */
package com.elrazo.quicksign.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.main.ui.user.PersonalBean;
import com.elrazo.main.ui.user.PersonalResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.features.specialmerchant.CertificationActivity;
import com.elrazo.personal.fragment.PersonalActivity;
import com.elrazo.quicksign.manager.ActivityManager;
import com.elrazo.main.MainActivity;
import com.elrazo.quicksign.ui.LoginActivity;
import com.elrazo.quicksign.ui.activity.AlterPwdActivity;
import com.elrazo.quicksign.ui.activity.ChangeBindPhoneActivity;
import com.elrazo.quicksign.ui.activity.NoticeListActivity;
import com.elrazo.quicksign.ui.activity.SuggestionActivity;
import com.elrazo.ui.DWebViewActivity;
import com.elrazo.quicksign.ui.base.BaseFragment;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * A single onClick serves all the menu rows, while the notice icon and the exit button use their
 * own lambdas.
 */
public class MyFragment extends BaseFragment implements DialogInterface.OnCancelListener,View.OnClickListener{

    @Bind(R.id.titlebar)
    TitleBar titleBar;
    @Bind(R.id.tv_new_merchant_day_num)
    TextView tvNewMerchantDayNum;
    @Bind(R.id.tv_new_merchant_month_num)
    TextView tvNewMerchantMonthNum;
    @Bind(R.id.tv_trade_day_sum)
    TextView tvTradeDaySum;
    @Bind(R.id.tv_trade_month_num)
    TextView tvTradeMonthNum;
    @Bind(R.id.tv_new_merchant_freeze_amount)
    TextView tvTradeFrost;
    @Bind(R.id.text_available_withdraw_money)
    SuperTextView textWithDrawAmount;
    @Bind(R.id.text_settle_info)
    SuperTextView textSettleInfo;
    @Bind(R.id.text_rebind_phone)
    SuperTextView textRebindPhone;
    @Bind(R.id.text_modify_pwd)
    SuperTextView textModifyPwd;
    @Bind(R.id.text_common_problem)
    SuperTextView textCommonProblem;
    @Bind(R.id.text_suggest_callback)
    SuperTextView textSuggestCallback;
    @Bind(R.id.text_version_info)
    SuperTextView textVersionInfo;
    @Bind(R.id.text_aboutus)
    SuperTextView textAboutUs;
    @Bind(R.id.btn_exit)
    Button btnExit;

    /**
     * Not bound by annotation but looked up by hand from mView in initViews, so unbind does not
     * clear it.
     */
    ImageView noticeImg;

    View mView;

    public MyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mView is stored before binding because initViews finds the notice icon through it, and
        // binding must come before initViews, which uses every bound field.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my, null);
        ButterKnife.bind(this, mView);
        initViews();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on creation, so coming back from a child screen reloads
        // the figures.
        getPersonal();
    }

    void getPersonal(){
        showProgressDialog("请稍候...");

        // The request carries the app version name, the device id and the stored access token,
        // falling back to the default passed to SPUtil.get when no token is stored.
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(getContext()));
        params.put("equipment", PhoneUtil.getLocaldeviceId(getContext()));
        params.put("accessToken", SPUtil.get(getContext(), "accessToken", "").toString());

      // Network work runs on the io scheduler, but observeOn comes before map, so map and both
      // subscribe callbacks run on the main thread and may dismiss the dialog and touch views.
      HttpMethods.getInstance()
                .personalManager(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<PersonalResponse, PersonalResponse>() {
                    @Override
                    public PersonalResponse apply(PersonalResponse response) throws Exception { //数据是否成功等判断
                        dismissProgressDialog();
                        // Any code other than Convention.SUCCESS becomes an ApiException carrying
                        // the server message, which skips onPersonalManager and goes to the error
                        // consumer below.
                        if(!Convention.SUCCESS.equals(response.getCode())) {
                            throw new ApiException(response.getMsg());
                        }
                        return response;
                    }
                })
                .subscribe(this::onPersonalManager, new Consumer<Throwable>() {
                    // Handles both network failures and the ApiException thrown in map; the dialog
                    // is dismissed here as well because a failed request never reaches map.
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });
    }

    /**
     * Only an ApiException gives the user a short toast with its message, while any other
     * throwable ends with just the closed dialog and the printed stack trace.
     */
    protected void dealError(Throwable throwable) {
        if (throwable instanceof ApiException ) {
            ApiException apiException = (ApiException) throwable;
            Tips.tipShort(getContext(), apiException.getMessage());
        }

    }

    /**
     * Receives only responses whose code already passed the check in map.
     */
    private void onPersonalManager(PersonalResponse response) {
        dismissProgressDialog();
        initData(response.getData());
    }

    private void initViews() {
        titleBar.initTitleBar(getActivity(), "个人管理", false);
        titleBar.setBackground(getResources().getColor(R.color.green));
        titleBar.setTitleColor(getResources().getColor(R.color.white));

        textAboutUs.setOnClickListener(this);
        textVersionInfo.setRightString(PhoneUtil.getVersionName(getActivity()));
        textSuggestCallback.setOnClickListener(this);
        textWithDrawAmount.setOnClickListener(this);
        textSettleInfo.setOnClickListener(this);
        textRebindPhone.setOnClickListener(this);
        textModifyPwd.setOnClickListener(this);
        textCommonProblem.setOnClickListener(this);
        noticeImg = (ImageView) mView.findViewById(R.id.iv_message);
        noticeImg.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), NoticeListActivity.class);
            startActivity(intent);
        });

        // The comparisons are case-sensitive: an empty flag or exactly "FALSE" hides the
        // common-problem row, exactly "TRUE" shows it, and any other value such as "true" leaves
        // the layout's own visibility.
        if (TextUtils.isEmpty(BaseApp.userCommon.getIsOpenQuestion()) || BaseApp.userCommon.getIsOpenQuestion().equals("FALSE")) {
            textCommonProblem.setVisibility(View.GONE);

        } else if ("TRUE".equals(BaseApp.userCommon.getIsOpenQuestion())) {
            textCommonProblem.setVisibility(View.VISIBLE);
        }

        // Exiting first asks for confirmation, and the negative button has a null listener, so it
        // only closes the dialog.
        btnExit.setOnClickListener(v -> {

                AlertDialog.Builder al = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
                al.setTitle("操作提示").setMessage("确定要退出吗？").
                        setNegativeButton("取消", null)
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Starts the login screen first, then has ActivityManager finish
                                // MainActivity.
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                ActivityManager.getInstance().finishActivity(MainActivity.class);
                            }
                        });
                al.show();
            });

    }

    @Override
    public void onClick(View v) {
        // When the stored operAuth value equals "TRUE", every row tap opens the certification
        // prompt and no row navigates.
        if ("TRUE".equals(SPUtil.get(getContext(), "operAuth", ""))) {
            sleepActivationDialog(getActivity());
        } else {
        switch (v.getId()) {
            //可提现金额
            case R.id.text_available_withdraw_money:
                // PersonalActivity serves several rows, and the integer "type" extra (11 here, 3
                // and 10 below) is what tells them apart.
                Intent intent = new Intent(getActivity(), PersonalActivity.class).putExtra("type", 11);
                // The withdrawable amount as formatted by initData is forwarded as "money"; before
                // the first response arrives the right string may be empty, and the extra is then
                // left out.
                if (!TextUtils.isEmpty(textWithDrawAmount.getRightString())) {
                    intent.putExtra("money", textWithDrawAmount.getRightString());
                }
                startActivity(intent);
                break;
            //到账信息
            case R.id.text_settle_info:
                intent = new Intent(getActivity(), PersonalActivity.class).putExtra("type", 3);
                startActivity(intent);
                break;
            //重新绑定手机号
            case R.id.text_rebind_phone:
                intent = new Intent(getActivity(), ChangeBindPhoneActivity.class);
                startActivity(intent);
                break;
            // 修改登录密码
            case R.id.text_modify_pwd:
                intent = new Intent(getActivity(), AlterPwdActivity.class);
                startActivity(intent);
                break;
            // 快签产品问题
            case R.id.text_common_problem:
                intent = new Intent(getActivity(), DWebViewActivity.class);
                intent.putExtra("title", "常见问题");
                intent.putExtra("url", BaseApp.userCommon.getQuestionUrl());
                startActivity(intent);
                break;
            // 建议反馈
            case R.id.text_suggest_callback:
                intent = new Intent(getActivity(), SuggestionActivity.class);
                startActivity(intent);
                break;
            // 关于我们
            case R.id.text_aboutus:
                intent = new Intent(getActivity(), PersonalActivity.class).putExtra("type", 10);
                startActivity(intent);
                break;
        }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mView, and unbind nulls every annotated field through the generated binder.
        mView = null;
        ButterKnife.unbind(this);
    }

    /**
     * Does nothing when a dialog is cancelled.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }


    /**
     * Copies the bean's values straight into the views, except the settlement amount, which passes
     * through Utils.strngGet2toDouble and becomes the right text that onClick later forwards.
     */
    void initData(PersonalBean response){
        tvNewMerchantDayNum.setText(response.getAddMerc());
        tvNewMerchantMonthNum.setText(response.getAddCurrMerc());
        tvTradeDaySum.setText(response.getPreDayAmt());
        tvTradeMonthNum.setText(response.getCurrMonthAmt());
        tvTradeFrost.setText(response.getFrostAmount());
        textWithDrawAmount.setRightString(Utils.strngGet2toDouble(response.getSettleAmount()));
    }

    /**
     * Reuses the callserver_dialog layout as a certification prompt, hiding its phone-number field
     * and using the left button to confirm.
     */
    private void sleepActivationDialog(Activity activity) {
        final Dialog mydialog = new Dialog(activity, R.style.MyProgressDialog);
        mydialog.setContentView(R.layout.callserver_dialog);
        // Touching outside the dialog cannot close it; only its buttons or the back key can.
        mydialog.setCanceledOnTouchOutside(false);
        TextView titleText = (TextView) mydialog.findViewById(R.id.title_text);
        TextView phoneNum = (TextView) mydialog.findViewById(R.id.phonenum);
        Button confirmBt = (Button) mydialog.findViewById(R.id.left_bt);
        Button cancleBt = (Button) mydialog.findViewById(R.id.right_bt);
        titleText.setText("实名认证后获取更多权限");
        phoneNum.setVisibility(View.GONE);

        // Dismisses the dialog first and then opens the certification screen, while the right
        // button only dismisses it.
        confirmBt.setOnClickListener(v -> {
            mydialog.dismiss();
            startActivity(new Intent(getContext(), CertificationActivity.class));
        });
        cancleBt.setOnClickListener(v -> mydialog.dismiss());
        mydialog.show();
    }
}

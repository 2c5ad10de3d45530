/*
 * Shows a home screen with six entry tiles and a banner carousel. onCreateView inflates the
 * layout, wires the tiles through initViews and requests banner records in queryPicInfo. The
 * response is mapped into ADInfo entries, and initialize turns them into image pages for
 * CycleViewPager. A tile click reads the stored "operAuth" flag and either opens a real-name
 * certification dialog or starts the activity for that tile, and onResume uses the same flag to
 * show or hide the net-search tile. picDisposable links the banner request to onDestroyView, which
 * cancels it.
 */
package com.elrazo.quicksign.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.CyclePicResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.features.specialmerchant.CertificationActivity;
import com.elrazo.quicksign.ui.activity.BalanceQueryActivity;
import com.elrazo.quicksign.ui.activity.MerchantChangeActivity;
import com.elrazo.quicksign.ui.activity.MerchantManagerActivity;
import com.elrazo.quicksign.ui.activity.SignResultQueryActivity;
import com.elrazo.quicksign.ui.activity.TradeQueryActivity;
import com.elrazo.ui.DWebViewActivity;
import com.elrazo.quicksign.ui.activity.merchantsign.InputInfoActivity;
import com.elrazo.quicksign.ui.base.BaseFragment;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.cycleviewpager.CycleViewPager;
import com.elrazo.quicksign.widget.cycleviewpager.ViewFactory;
import com.elrazo.quicksign.widget.cycleviewpager.bean.ADInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root view returned by onCreateView; it is replaced by a fresh inflation on every call.
     */
    View mView;
    private CycleViewPager cycleViewPager;
    /**
     * Image pages handed to the pager; with more than one banner it holds two wrap-around copies,
     * so its size is infos.size() + 2.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    private List<ADInfo> infos = new ArrayList<ADInfo>();
    /**
     * Pending banner request, kept so onDestroyView can cancel it once the view is gone.
     */
    private Disposable picDisposable;
    View llMerchantSign;
    View llMerchantChange;
    View llMerchantManager;

    View llTrade;

    View llBalance;
    View llNetSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root left from an earlier call is first detached from its old parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        try {
            // Inflated with a null parent, so the container argument is not used.
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, null);
            initViews();
            queryPicInfo();
        } catch (InflateException e) {
            e.printStackTrace();
        }
        return mView;
    }

    private void initViews() {
        llMerchantSign = mView.findViewById(R.id.ll_merchant_sign);
        llMerchantSign.setOnClickListener(this);
        llMerchantChange = mView.findViewById(R.id.ll_merchant_change);
        llMerchantChange.setOnClickListener(this);
        llMerchantManager = mView.findViewById(R.id.ll_merchant_manager);
        llMerchantManager.setOnClickListener(this);

        llTrade = mView.findViewById(R.id.ll_trade);
        llTrade.setOnClickListener(this);

        llBalance = mView.findViewById(R.id.ll_balance);
        llBalance.setOnClickListener(this);

        llNetSearch = mView.findViewById(R.id.ll_net_search);
        llNetSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The flag is read with an empty default and compared exactly with "TRUE"; any other
        // value, including a missing one, falls through to routing by view id.
        if ("TRUE".equals(SPUtil.get(getContext(), "operAuth", "").toString())) { //未实名认证
            sleepActivationDialog(getActivity());
        } else {
            // Each known tile id maps to one activity started without extras.
            Intent intent = null;
            switch (v.getId()) {
                case R.id.ll_merchant_sign: //进件申请
                    intent = new Intent(getActivity(), InputInfoActivity.class);
                    break;
                case R.id.ll_merchant_change: //商编生效
                    intent = new Intent(getActivity(), MerchantChangeActivity.class);
                    break;
                case R.id.ll_merchant_manager: //商编管理
                    intent = new Intent(getActivity(), MerchantManagerActivity.class);
                    break;
                case R.id.ll_trade: //交易查询
                    intent = new Intent(getActivity(), TradeQueryActivity.class);
                    break;
                case R.id.ll_balance: //余额查询
                    intent = new Intent(getActivity(), BalanceQueryActivity.class);
                    break;
                case R.id.ll_net_search: //入网查询
                    intent = new Intent(getActivity(), SignResultQueryActivity.class);
                    break;
                default:
                    break;
            }
            startActivity(intent);
        }
    }

    /**
     * 查询图片信息
     */
    void queryPicInfo() {
        // The dialog is dismissed in the map step, in the error handler, in onQueryCyclePic, or in
        // onDestroyView if the request is cancelled.
        showProgressDialog("请稍候...");
        // Request parameters are the app version name, the device id, the stored access token
        // (empty if none) and a fixed platform value.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("version", PhoneUtil.getVersionName(getContext()));
        params.put("equipment", PhoneUtil.getLocaldeviceId(getContext()));
        params.put("accessToken", SPUtil.get(getContext(), "accessToken", "").toString());
        params.put("sysAi", "android");
        // The request runs on the io scheduler and is observed on the main thread, so the map step
        // and both subscribe callbacks can touch views.
        picDisposable = HttpMethods.getInstance()
                .queryCyclePic(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(cyclePicResponse -> {
                    dismissProgressDialog();
                    // Any code other than Convention.SUCCESS becomes an ApiException carrying the
                    // server message, which sends the flow to the error callback.
                    if (!Convention.SUCCESS.equals(cyclePicResponse.getCode())) {
                        throw new ApiException(cyclePicResponse.getMsg());
                    }
                    return cyclePicResponse;
                })
                .subscribe(this::onQueryCyclePic
                        , throwable -> {
                            throwable.printStackTrace();
                            dismissProgressDialog();
                            dealError(throwable);
                        });
    }

    /**
     * Only ApiException produces a short tip with its message; other errors, such as network
     * failures, are only printed by the caller.
     */
    protected void dealError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            Tips.tipShort(getContext(), apiException.getMessage());
        }
    }

    /**
     * 图片响应结果
     *
     * @param response 图片列表
     */
    private void onQueryCyclePic(CyclePicResponse response) {
        dismissProgressDialog();
        // Both lists are cleared so that a repeated response replaces the old banners instead of
        // adding to them.
        infos.clear();
        views.clear();
        // Null or empty records produce one placeholder banner from the app assets with whetherWeb
        // "1", which leads to a single, non-cycling page.
        if (response.getRecords() == null || response.getRecords().size() == 0) {
            ADInfo info = new ADInfo();
            info.setPicUrl("file:///android_asset/banner_default.png");
            info.setUrl("");
            info.setTitle("");
            info.setWhetherWeb("1");
            infos.add(info);
        } else {
            // Each record maps to one ADInfo in server order. The list is cleared before it is
            // filled, so only this response's banners are kept.
            for (int i = 0; i < response.getRecords().size(); i++) {
                ADInfo info = new ADInfo();
                info.setPicUrl(response.getRecords().get(i).getIconPath());
                info.setUrl(response.getRecords().get(i).getUrl());
                info.setTitle(response.getRecords().get(i).getTitle());
                info.setWhetherWeb(response.getRecords().get(i).getWhetherWeb());
                infos.add(info);
            }
        }
        initialize();
    }

    @SuppressLint("NewApi")
    private void initialize() {
        // The pager is a fragment inside the inflated layout, looked up by id.
        cycleViewPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        // With one banner there is a single page, the indicator is hidden and cycling is off.
        // Otherwise the pages run last, all, first: for banners A, B, C the views are C, A, B, C,
        // A, which lets the pager wrap at both ends.
        if (infos.size() == 1) {
            views.add(ViewFactory.getImageView(getActivity(), infos.get(0).getPicUrl()));
            cycleViewPager.setIndicatorHider(View.GONE);
            cycleViewPager.setCycle(false);
        } else {
            views.add(ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getPicUrl()));
            for (int i = 0; i < infos.size(); i++) {
                views.add(ViewFactory.getImageView(getActivity(), infos.get(i).getPicUrl()));
            }
            views.add(ViewFactory.getImageView(getActivity(), infos.get(0).getPicUrl()));
            cycleViewPager.setIndicatorHider(View.VISIBLE);
            cycleViewPager.setCycle(true);
        }

        // Both lists must be filled before this call; the listener handles taps on the pages.
        cycleViewPager.setData(views, infos, mAdCycleViewListener);
        // Automatic wheeling follows the same one-banner rule as cycling.
        if (infos.size() == 1) {
            cycleViewPager.setWheel(false);
        } else {
            cycleViewPager.setWheel(true);
        }
        //设置轮播时间
        cycleViewPager.setTime(2000);
        //设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
    }

    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            // Clicks are handled only while the pager cycles, so a lone banner, whether
            // placeholder or from the server, is never clickable.
            if (cycleViewPager.isCycle()) {
                // Only a whetherWeb flag of "0" opens the banner's url in DWebViewActivity. Any
                // other value ignores the click.
                if ("0".equals(info.getWhetherWeb())) {
                    Intent intent = new Intent(getActivity(), DWebViewActivity.class);
                    intent.putExtra("title", info.getTitle());
                    intent.putExtra("url", info.getUrl());
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Builds a prompt that an outside touch cannot cancel, with the phone number hidden. The left
     * button closes it and opens CertificationActivity with the stored access token as the "token"
     * extra; the right button only closes it.
     */
    private void sleepActivationDialog(Activity activity) {
        Dialog mydialog = new Dialog(activity, R.style.MyProgressDialog);
        mydialog.setContentView(R.layout.callserver_dialog);
        mydialog.setCanceledOnTouchOutside(false);
        TextView titleText = (TextView) mydialog.findViewById(R.id.title_text);
        TextView phoneNum = (TextView) mydialog.findViewById(R.id.phonenum);
        Button confirmBt = (Button) mydialog.findViewById(R.id.left_bt);
        Button cancleBt = (Button) mydialog.findViewById(R.id.right_bt);
        titleText.setText("实名认证后获取更多权限");
        phoneNum.setVisibility(View.GONE);
        confirmBt.setOnClickListener(v -> {
            mydialog.dismiss();
            Intent intent = new Intent(getActivity(), CertificationActivity.class);
            intent.putExtra("token", SPUtil.get(getActivity(), "accessToken", "").toString());
            startActivity(intent);
        });
        cancleBt.setOnClickListener(v -> mydialog.dismiss());
        mydialog.show();
    }

    @Override
    public void onDestroyView() {
        // The request is cancelled only while still pending; the progress dialog is closed here
        // because no callback will run to close it.
        if (picDisposable != null && !picDisposable.isDisposed()) {
            picDisposable.dispose();
            dismissProgressDialog();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored "scan" value is reset to empty on every resume.
        SPUtil.put(getActivity(), "scan", "");
        // The net-search tile is visible only when the flag is exactly "FALSE"; INVISIBLE keeps
        // its space in the layout.
        if ("FALSE".equals(SPUtil.get(getContext(), "operAuth", "").toString())) { //显示
            llNetSearch.setVisibility(View.VISIBLE);
        } else {
            llNetSearch.setVisibility(View.INVISIBLE);
        }
    }
}

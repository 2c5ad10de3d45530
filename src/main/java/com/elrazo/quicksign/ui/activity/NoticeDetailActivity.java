/*
 * Loads and shows one announcement whose id arrives in the intent extra "noticeID". onCreate binds
 * the views and immediately requests the detail, sending the version, device id, stored access
 * token and that id. The reply is checked for a success code on the main thread. A failure becomes
 * an ApiException handled by dealError, and a success goes to the one-argument getNoticeDetail,
 * which fills the title, time and content views.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.personal.bean.NoticeDetailBean;
import com.elrazo.personal.bean.NoticeDetailResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends BaseActivity {
    private TitleBar titleBar;
    private TextView tv_notice_title, tv_time, tv_content;
    private String noticeID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // This key must match the one NoticeListActivity writes when a row is tapped.
        noticeID = getIntent().getStringExtra("noticeID");
        // The views are bound before the request starts so that the response handler can fill
        // them.
        initView();
        getNoticeDetail();
    }

    void initView() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "公告详情", true);
        tv_notice_title = (TextView) findViewById(R.id.tv_notice_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * 获取公告详情
     */
    void getNoticeDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("id", noticeID);

        // The request runs on the io scheduler, while the map step and both consumers run on the
        // main thread, which lets them touch the views.
        HttpMethods.getInstance().getNoticeDetail(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<NoticeDetailResponse, NoticeDetailResponse>() {
                    @Override
                    public NoticeDetailResponse apply(NoticeDetailResponse noticeDetailResponse) throws Exception {
                        dismissProgressDialog();
                        // A non-success code is thrown as an ApiException with the server message,
                        // so it skips the success consumer and goes to the error consumer.
                        if (!Convention.SUCCESS.equals(noticeDetailResponse.getCode())) {
                            throw new ApiException(noticeDetailResponse.getMsg());
                        }
                        return noticeDetailResponse;
                    }
                })
                .subscribe(new Consumer<NoticeDetailResponse>() {
                    @Override
                    public void accept(NoticeDetailResponse noticeDetailResponse) throws Exception {
                        getNoticeDetail(noticeDetailResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });
    }

    /**
     * @param: [noticeDetailResponse]
     * @return: void
     * @function:公告详情获取完成
     */
    private void getNoticeDetail(NoticeDetailResponse noticeDetailResponse) {
        // This overload of the request method takes the checked reply and only renders it.
        dismissProgressDialog();
        initData(noticeDetailResponse.getData());
    }

    /**
     * Copies the three fields of the detail bean into their views exactly as the server sent them.
     */
    void initData(NoticeDetailBean response) {
        tv_notice_title.setText(response.getTitle());
        tv_time.setText(response.getCreateTime());
        tv_content.setText(response.getContent());
    }
}

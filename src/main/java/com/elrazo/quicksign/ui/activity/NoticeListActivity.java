/*
 * Fetches the announcement list once during creation and opens the detail screen for a tapped row.
 * getNoticeList sends the version, device id and stored access token. The reply is checked for a
 * success code on the main thread, and failures go to dealError as an ApiException. A non-empty
 * list is kept in the list field and bound to a new adapter, and onItemClick reads the same list
 * by position to pass the row's id to NoticeDetailActivity under "noticeID".
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.personal.bean.NoticeDetailBean;
import com.elrazo.personal.bean.NoticeListResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.personal.fragment.announcement.NoticeListAdapter;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 公告列表
 */
public class NoticeListActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private TitleBar titleBar;
    /**
     * Holds the rows the adapter shows. onItemClick indexes into it by position, so it must remain
     * the list the adapter was built with.
     */
    private List<NoticeDetailBean> list;
    private NoticeListAdapter adapter;
    private ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        initViews();
        getNoticeList();
    }


    private void initViews() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "公告", true);
        lv = (ListView) findViewById(R.id.listview);
        // The click listener is set before any adapter exists, so clicks only arrive after
        // initListView binds one.
        lv.setOnItemClickListener(this);
    }

    /**
     * @function:获取公告列表
     * @param: []
     * @return: void
     */
    void getNoticeList() {
        showProgressDialog(this, "请稍候...");

        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());

        HttpMethods.getInstance().getNoticeList(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<NoticeListResponse, NoticeListResponse>() {
                    @Override
                    public NoticeListResponse apply(NoticeListResponse baseResponse) throws Exception {
                        dismissProgressDialog();
                        // A non-success code becomes an ApiException carrying the server message
                        // and goes to the error consumer instead of the success one.
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The consumer is typed to BaseResponse, which RxJava accepts for this
                        // stream because NoticeListResponse is a BaseResponse.
                        getNoticeList(baseResponse);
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
     * @param: [t]
     * @return: void
     * @function:公告列表获取完成
     */
    private void getNoticeList(BaseResponse t) {
        dismissProgressDialog();
        // The cast holds because the only caller passes the NoticeListResponse emitted by the
        // stream above.
        NoticeListResponse noticeListResponse = (NoticeListResponse) t;
        list = noticeListResponse.getData();
        // For an empty or missing list, only a tip is shown and no adapter is bound, so the list
        // view keeps whatever it showed before.
        if (list == null || list.size() == 0) {
            Tips.tipLong(this, "无数据");
        } else {
            initListView();
        }
    }

    private void initListView() {
        // Each successful load builds a fresh adapter around the current list.
        adapter = new NoticeListAdapter(this, list);
        lv.setAdapter(adapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, NoticeDetailActivity.class);
        // The row's id is sent under "noticeID", the key NoticeDetailActivity reads.
        intent.putExtra("noticeID", list.get(position).getId());
        startActivity(intent);
    }
}

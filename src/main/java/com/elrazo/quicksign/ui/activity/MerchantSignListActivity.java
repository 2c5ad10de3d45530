/*
 * Shows a paged list of merchant onboarding results, filtered by the merchant number, apply type,
 * date, result and channel passed in the launching intent. signQuery fetches each page using the
 * shared currentPage and a pageSize of 10, then checks the reply for a success code.
 * onQuerySignResult then either hides the list for an empty page or hands the page to
 * dealTradeList. dealTradeList replaces or extends the list, compares its size with the server's
 * total to decide whether more pages exist, and advances currentPage only when they do. Pull-down
 * resets to page 1, and scroll loading requests whatever page currentPage holds.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.elrazo.quicksign.R;
import com.elrazo.inquiry.bean.MerchantSignResultResponse.MerchantSignResultBean;
import com.elrazo.inquiry.bean.MerchantSignResultResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.adapter.MerchantSignListAdapter;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;
import com.elrazo.widget.pulltorefresh.PullToRefreshBase;
import com.elrazo.widget.pulltorefresh.PullToRefreshListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 入网查询结果
 */
public class MerchantSignListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {
    private TitleBar titleBar;
    private String mercNo;
    private String applyType, applyDate, applyResult, signChannel;
    private PullToRefreshListView listView;
    /**
     * The adapter holds this same instance, so later pages are cleared or appended in place and
     * the adapter is only notified of the change.
     */
    private List<MerchantSignResultBean> list;
    private MerchantSignListAdapter adapter;
    private ListView lv;
    private int pageSize = 10;
    /**
     * The 1-based page to request next. dealTradeList advances it after a page that leaves more
     * records, and pull-down resets it to 1.
     */
    private int currentPage = 1;
    /**
     * The total record count the server reports for the current filter, compared with list.size()
     * to decide when to stop paging.
     */
    private int totalRec;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_change_list);
        mercNo = getIntent().getStringExtra("mercNo");
        applyType = getIntent().getStringExtra("applyType");
        applyDate = getIntent().getStringExtra("applyDate");
        applyResult = getIntent().getStringExtra("applyResult");
        signChannel = getIntent().getStringExtra("signChannel");
        initViews();
    }

    private void initViews() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "入网查询", true);
        initListView();
    }

    /**
     * @param: []
     * @return: void
     * @function:列表设置
     */
    private void initListView() {
        // Cleared so that the first successful page builds a fresh adapter instead of notifying an
        // old one.
        adapter = null;
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // Manual pull gestures are turned off; only loading on scroll to the end is enabled.
        listView.setPullRefreshEnabled(false);
        listView.setPullLoadEnabled(false);
        listView.setScrollLoadEnabled(true);
        listView.setOnRefreshListener(this);
        lv = listView.getRefreshableView();
        lv.setDividerHeight(20);
        // Nothing else calls signQuery during creation, so the first page depends on this refresh
        // reaching onPullDownToRefresh.
        listView.doPullRefreshing(false, 0L);
    }

    /**
     * @function:入网信息查询
     * @param: []
     * @return: void
     */
    void signQuery() {
        showProgressDialog(this, "请稍候...");

        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        // The intent extras are sent under the server's own key names, and a missing extra puts a
        // null value into the map.
        params.put("mercNum", mercNo);
        params.put("changeType", applyType);
        params.put("changeDate", applyDate);
        params.put("checkResult", applyResult);
        params.put("regietSource", signChannel);
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));

        HttpMethods.getInstance().querySignResult(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<MerchantSignResultResponse, MerchantSignResultResponse>() {
                    @Override
                    public MerchantSignResultResponse apply(MerchantSignResultResponse merchantSignResultResponse) throws Exception {
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(merchantSignResultResponse.getCode())) {
                            throw new ApiException(merchantSignResultResponse.getMsg());
                        }

                        return merchantSignResultResponse;
                    }
                })
                .subscribe(new Consumer<MerchantSignResultResponse>() {
                    @Override
                    public void accept(MerchantSignResultResponse merchantSignResultResponse) throws Exception {
                        onQuerySignResult(merchantSignResultResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Both refresh states are completed on error as well; otherwise the list
                        // would stay in its loading state.
                        listView.onPullDownRefreshComplete();
                        listView.onPullUpRefreshComplete();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });
    }

    /**
     * @param: [merchantSignResultResponse]
     * @return: void
     * @function:入网信息查询完成
     */
    private void onQuerySignResult(MerchantSignResultResponse merchantSignResultResponse) {
        listView.onPullDownRefreshComplete();
        listView.onPullUpRefreshComplete();
        dismissProgressDialog();

        // An empty page hides the list and skips dealTradeList, so currentPage and the has-more
        // flag keep their previous values.
        if (merchantSignResultResponse.getData() == null || merchantSignResultResponse.getData().size() == 0) {
            Tips.tipLong(this, "无数据");
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            dealTradeList(merchantSignResultResponse);
        }
    }

    /**
     * 刷新监听
     *
     * @param refreshView
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        currentPage = 1;
        signQuery();
    }

    /**
     * 加载更多监听
     *
     * @param refreshView
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // currentPage is not changed here, because dealTradeList already advanced it after the
        // last page that left records behind.
        signQuery();

    }

    /**
     * 处理入网查询结果
     *
     * @param tradeList
     */
    public void dealTradeList(MerchantSignResultResponse tradeList) {
        totalRec = tradeList.getTotalRec();

        // Example with totalRec 25: page 1 brings 10 items, and since 10 != 25 more data is
        // flagged and currentPage becomes 2. Page 2 brings the list to 20 and currentPage to 3.
        // Page 3 adds 5, the size then equals 25, and loading stops with currentPage left at 3.
        if (currentPage == 1) {
            if (list == null) {
                list = tradeList.getData();
            } else {
                list.clear();
                list.addAll(tradeList.getData());
            }
            // Reached only when the page held items but the reported total is zero; loading is
            // stopped.
            if (totalRec == 0) {
                Tips.tipShort(this, "当前无入网信息");
                listView.setHasMoreData(false);
            } else if (list.size() == totalRec) {
                listView.setHasMoreData(false);
            } else {
                listView.setHasMoreData(true);
                currentPage++;
            }
            if (adapter == null) {
                adapter = new MerchantSignListAdapter(MerchantSignListActivity.this, list);
                lv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Appended in place, so the adapter, which holds this same list, shows the new rows
            // after the notify call.
            list.addAll(tradeList.getData());
            if (list.size() == totalRec) {
                listView.setHasMoreData(false);
            } else {
                listView.setHasMoreData(true);
                currentPage++;
            }
            adapter.notifyDataSetChanged();
        }
    }

}

/*
 * Pages through settlement records for a merchant and date passed in by BalanceQueryActivity. The
 * list grows by scrolling, while pull-to-refresh and pull-to-load gestures are turned off. Each
 * load calls balanceQuery with the current page number. onBalanceQuery then either hides the list
 * when there is no data or hands the page to dealTradeList. dealTradeList merges the page into the
 * shared list, advances currentPage and tells the list view whether more pages exist. Tapping a
 * row opens BalanceDetailInfoActivity with that record.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elrazo.quicksign.R;
import com.elrazo.inquiry.bean.SettleListResponse.SettleListBean;
import com.elrazo.inquiry.bean.SettleListResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.adapter.BalanceListAdapter;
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

public class BalanceListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemClickListener {
    private PullToRefreshListView listView;
    private BalanceListAdapter adapter;
    private TitleBar titleBar;
    private ListView lv;
    /**
     * Rows requested per page; sent with every query and never changed.
     */
    private int pageSize = 10;
    /**
     * One-based page to request next; reset to 1 on refresh and advanced in dealTradeList only
     * while more records remain.
     */
    private int currentPage = 1;
    /**
     * Total record count reported by the server on the latest response, compared with the list
     * size to decide whether to keep paging.
     */
    private int totalRec;
    private String mercName;
    private String date;
    /**
     * Backing list shared with the adapter; after the first page it is mutated in place rather
     * than replaced so the adapter keeps seeing the same instance.
     */
    private List<SettleListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_list);
        mercName = getIntent().getStringExtra("mercName");
        date = getIntent().getStringExtra("date");
        initViews();
    }

    private void initViews() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "结算列表", true);
        initListView();
    }

    private void initListView() {
        adapter = null;
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        listView.setPullRefreshEnabled(false);
        listView.setPullLoadEnabled(false);
        listView.setScrollLoadEnabled(true);
        listView.setOnRefreshListener(this);
        lv = listView.getRefreshableView();
        lv.setOnItemClickListener(this);
        lv.setDividerHeight(20);
        // Called after setOnRefreshListener so the refresh it requests reaches this activity's
        // callbacks.
        listView.doPullRefreshing(false, 0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        currentPage = 1;
        balanceQuery();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // No page change here: dealTradeList already moved currentPage to the next unread page
        // after the previous response.
        balanceQuery();
    }

    void balanceQuery() {
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(BalanceListActivity.this, "accessToken", "").toString());
        params.put("mercName", mercName);
        params.put("date", date);
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        HttpMethods.getInstance().balanceQuery(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<SettleListResponse, SettleListResponse>() {
                    @Override
                    public SettleListResponse apply(SettleListResponse response) throws Exception {
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(response.getCode())) {
                            throw new ApiException(response.getMsg());
                        }
                        return response;
                    }
                })
                .subscribe(new Consumer<SettleListResponse>() {
                    @Override
                    public void accept(SettleListResponse balanceListResponse) throws Exception {
                        onBalanceQuery(balanceListResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Both completion calls are made because a failed load may have come from
                        // either refresh direction; otherwise the list would stay in its loading
                        // state.
                        listView.onPullDownRefreshComplete();
                        listView.onPullUpRefreshComplete();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });
    }

    private void onBalanceQuery(SettleListResponse response) {
        listView.onPullDownRefreshComplete();
        listView.onPullUpRefreshComplete();
        dismissProgressDialog();
        // A null data field is treated as no results: the list is hidden and dealTradeList is
        // skipped, so the list and adapter keep their previous contents.
        if (response.getData() == null) {
            Tips.tipLong(this, "无数据");
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            dealTradeList(response);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, BalanceDetailInfoActivity.class);
        // The tapped position indexes straight into list, so list must stay in the same order as
        // the adapter's rows.
        intent.putExtra("balanceDetail", list.get(position));
        startActivity(intent);
    }
    public void dealTradeList(SettleListResponse res) {
        totalRec = res.getTotalRow();
        // Page 1 replaces the contents; later pages append. For example, with 25 total records and
        // pageSize 10, page 1 gives size 10 and currentPage 2, page 2 gives 20 and currentPage 3,
        // and page 3 gives 25, which equals the total and stops further loading.
        if (currentPage == 1) {
            if (list == null) {
                // The first time, the response's own list becomes the backing list; later
                // refreshes clear and refill it so the adapter's reference stays valid.
                list = res.getData();
            } else {
                list.clear();
                list.addAll(res.getData());
            }
            if (totalRec == 0) {
                Tips.tipShort(BalanceListActivity.this, "当前无结算信息");
                listView.setHasMoreData(false);
            } else if (list.size() == totalRec) {
                listView.setHasMoreData(false);
            } else {
                listView.setHasMoreData(true);
                currentPage++;
            }
            // The adapter is created only once, around the shared list; later loads just notify it
            // of changes.
            if (adapter == null) {
                adapter = new BalanceListAdapter(this, list);
                lv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

        } else {
            // Reached only after a first page has loaded, since currentPage exceeds 1 only then,
            // so list and adapter already exist.
            list.addAll(res.getData());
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

/*
 * Shows a paged list of trades that match the merchant name, reference number and date handed over
 * by the launching screen, and opens a detail screen for a tapped row. tradeQuery is called only
 * from the pull-to-refresh callbacks. It sends those filters, the device details, the stored
 * access token and the page window to the server. A successful reply goes through onTradeQuery
 * into dealTradeList, which replaces or extends the shared list and decides whether more pages
 * remain. A non-success code or a failed request goes to dealError instead. currentPage ties each
 * request to how its reply is merged.
 */
package com.elrazo.quicksign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elrazo.quicksign.R;
import com.elrazo.inquiry.bean.TradeListResponse.TradeListBean;
import com.elrazo.inquiry.bean.TradeListResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.adapter.TradeListAdapter;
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

public class TradeListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemClickListener {
    /**
     * Filters read once from the launching intent and sent unchanged with every page request; an
     * extra that was never set stays null.
     */
    private String mercName, serial, date;
    private PullToRefreshListView listView;
    private TitleBar titleBar;
    private int pageSize = 10;
    /**
     * Page number sent with the next request: it starts at 1, a pull-down resets it, and
     * dealTradeList advances it only while rows remain.
     */
    private int currentPage = 1;
    private int totalRec;
    private ListView lv;
    /**
     * All rows loaded so far; once created it is the same list the adapter shows, so it is
     * refilled rather than replaced.
     */
    private List<TradeListBean> list;
    private TradeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_list);
        mercName = getIntent().getStringExtra("mercName");
        serial = getIntent().getStringExtra("serial");
        date = getIntent().getStringExtra("date");
        initViews();
    }

    private void initViews() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "交易列表", true);
        initListView();
    }

    private void initListView() {
        adapter = null;
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // Pull gestures are off and only scroll loading is on, so later pages arrive through
        // onPullUpToRefresh.
        listView.setPullRefreshEnabled(false);
        listView.setPullLoadEnabled(false);
        listView.setScrollLoadEnabled(true);
        listView.setOnRefreshListener(this);
        lv = listView.getRefreshableView();
        lv.setOnItemClickListener(this);
        lv.setDividerHeight(20);
        // tradeQuery runs only from the refresh callbacks, so the first page depends on this
        // initial refresh.
        listView.doPullRefreshing(false,0);
    }

    void tradeQuery() {
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(TradeListActivity.this, "accessToken", "").toString());
        params.put("mercName", mercName);
        params.put("date", date);
        params.put("refNum", serial);
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        HttpMethods.getInstance().tradeQuery(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TradeListResponse, TradeListResponse>() {
                    @Override
                    public TradeListResponse apply(TradeListResponse tradeListResponse) throws Exception {
                        dismissProgressDialog();
                        // A code other than SUCCESS becomes an ApiException carrying the server
                        // message; that skips onTradeQuery and reaches the error consumer.
                        if (!Convention.SUCCESS.equals(tradeListResponse.getCode())) {
                            throw new ApiException(tradeListResponse.getMsg());
                        }
                        return tradeListResponse;
                    }
                })
                .subscribe(new Consumer<TradeListResponse>() {
                    @Override
                    public void accept(TradeListResponse tradeListResponse) throws Exception {
                        onTradeQuery(tradeListResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Both refresh states are closed so the list footer does not stay in its
                        // loading state after a failure.
                        listView.onPullDownRefreshComplete();
                        listView.onPullUpRefreshComplete();
                        dismissProgressDialog();
                        dealError(throwable);
                    }
                });
    }

    private void onTradeQuery(TradeListResponse tradeListResponse) {
        listView.onPullDownRefreshComplete();
        listView.onPullUpRefreshComplete();
        dismissProgressDialog();
        // A null data field hides the list and leaves the rows, the paging state and the adapter
        // unchanged.
        if (tradeListResponse.getData() == null) {
            Tips.tipLong(this, "无数据");
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            dealTradeList(tradeListResponse);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Setting page 1 makes dealTradeList replace the rows instead of appending to them.
        currentPage = 1;
        tradeQuery();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        tradeQuery();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, TradeDetailInfoActivity.class);
        intent.putExtra("tradeDetail", list.get(position));
        startActivity(intent);
    }

    /**
     * Merges one page into list and sets the has-more flag. Example with totalRec 25 and pageSize
     * 10: page 1 leaves 10 rows, so currentPage becomes 2. Page 2 brings the count to 20 and
     * currentPage to 3. Page 3 brings it to 25, which equals the total, so no more data is flagged
     * and currentPage stays 3.
     */
    public void dealTradeList(TradeListResponse tradeList) {
        totalRec = tradeList.getTotalRow();
        if (currentPage == 1) {
            // The first response's list object is kept; later first-page loads clear and refill it
            // so the adapter's reference stays valid.
            if (list == null) {
                list = tradeList.getData();
            } else {
                list.clear();
                list.addAll(tradeList.getData());
            }
            if (totalRec == 0) {
                Tips.tipShort(this, "当前无交易信息");
                listView.setHasMoreData(false);
            } else if (list.size() == totalRec) {
                listView.setHasMoreData(false);
            } else {
                listView.setHasMoreData(true);
                currentPage++;
            }
            if (adapter == null) {
                adapter = new TradeListAdapter(this, list);
                lv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Later pages rely on the list and adapter that a first-page load created.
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

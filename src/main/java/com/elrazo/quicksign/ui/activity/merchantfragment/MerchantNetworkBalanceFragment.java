/*
 * Lists a merchant's shops through MerchantNetworkBalanceListAdapter. The shops list is read from
 * the MerchantManagerResponse in the fragment arguments under merchantManagerResponse. It is
 * handed to the adapter once, when the view is created, and nothing here reloads it later.
 */
package com.elrazo.quicksign.ui.activity.merchantfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.MerchantManagerNetworkBean;
import com.elrazo.quicksign.bean.MerchantManagerResponse;
import com.elrazo.quicksign.ui.adapter.MerchantNetworkBalanceListAdapter;
import com.elrazo.quicksign.ui.base.BaseFragment;

import java.util.List;

public class MerchantNetworkBalanceFragment extends BaseFragment {
    private List<MerchantManagerNetworkBean> merchantManagerNetworkBean;
    private MerchantNetworkBalanceListAdapter adapter;
    private View mView;
    private ListView lv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_merchant_network_balance_list, null);
        merchantManagerNetworkBean = ((MerchantManagerResponse) getArguments().
                getSerializable("merchantManagerResponse")).getShops();
        initListView();
        return mView;
    }

    private void initListView() {
        // The adapter is built before the list view is looked up, so the shops list must already
        // have been read in onCreateView.
        adapter = new MerchantNetworkBalanceListAdapter(getActivity(), merchantManagerNetworkBean);
        lv = (ListView) mView.findViewById(R.id.listview);
        lv.setAdapter(adapter);
    }
}

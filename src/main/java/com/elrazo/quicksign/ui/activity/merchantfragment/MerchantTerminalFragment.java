/*
 * Lists a merchant's shops through MerchantNetworkTerminalListAdapter, reading the shops list from
 * the MerchantManagerResponse in the fragment arguments under merchantManagerResponse. It works
 * the same way as the network balance fragment apart from its layout and adapter. The list is set
 * once, when the view is created.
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
import com.elrazo.quicksign.ui.adapter.MerchantNetworkTerminalListAdapter;
import com.elrazo.quicksign.ui.base.BaseFragment;

import java.util.List;

public class MerchantTerminalFragment extends BaseFragment {
    private List<MerchantManagerNetworkBean> merchantManagerNetworkBean;
    private MerchantNetworkTerminalListAdapter adapter;
    private View mView;
    private ListView lv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_merchant_network_terminal_list, null);
        merchantManagerNetworkBean = ((MerchantManagerResponse) getArguments().
                getSerializable("merchantManagerResponse")).getShops();
        initListView();
        return mView;
    }

    private void initListView() {
        // The adapter receives the same shops list the arguments held, with no filtering or
        // copying done here.
        adapter = new MerchantNetworkTerminalListAdapter(getActivity(), merchantManagerNetworkBean);
        lv = (ListView) mView.findViewById(R.id.listview);
        lv.setAdapter(adapter);
    }
}

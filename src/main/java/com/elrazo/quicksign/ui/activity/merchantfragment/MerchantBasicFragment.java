/*
 * Displays a merchant's basic registration details from the merchant part of the
 * MerchantManagerResponse in the fragment arguments under merchantManagerResponse. These are the
 * login name, merchant name, business licence number, legal person's name, ID number and phone,
 * business scope and area. onCreateView inflates the layout, binds the text views in initView and
 * then fills them in initData. That order matters because initData writes into fields that
 * initView sets. Values are shown as returned, with no formatting.
 */
package com.elrazo.quicksign.ui.activity.merchantfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.MerchantManagerBasicBean;
import com.elrazo.quicksign.bean.MerchantManagerResponse;
import com.elrazo.quicksign.ui.base.BaseFragment;

public class MerchantBasicFragment extends BaseFragment {
    private MerchantManagerBasicBean merchantManagerBean;
    private Button btn_next;
    private View mView;
    private TextView tv_merchant_loginname;
    private TextView tv_merchant_name;
    private TextView tv_license;
    private TextView tv_legal_name;
    private TextView tv_legal_id;
    private TextView tv_contact;
    private TextView tv_scope;
    private TextView tv_area;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_merchant_basic, null);
        // The arguments must carry this key; a missing bundle or entry fails here when the result
        // is cast and dereferenced.
        merchantManagerBean = ((MerchantManagerResponse) getArguments().
                getSerializable("merchantManagerResponse")).getMerchant();
        initView();
        initData();
        return mView;
    }

    void initView() {
        tv_merchant_loginname = (TextView) mView.findViewById(R.id.tv_merchant_loginname);
        tv_merchant_name = (TextView) mView.findViewById(R.id.tv_merchant_name);
        tv_license = (TextView) mView.findViewById(R.id.tv_license);
        tv_legal_name = (TextView) mView.findViewById(R.id.tv_legal_name);
        tv_legal_id = (TextView) mView.findViewById(R.id.tv_legal_id);
        tv_contact = (TextView) mView.findViewById(R.id.tv_contact);
        tv_scope = (TextView) mView.findViewById(R.id.tv_scope);
        tv_area = (TextView) mView.findViewById(R.id.tv_area);
    }

    void initData() {
        tv_merchant_loginname.setText(merchantManagerBean.getLoginName());
        tv_merchant_name.setText(merchantManagerBean.getMercName());
        tv_license.setText(merchantManagerBean.getBusLicNum());
        tv_legal_name.setText(merchantManagerBean.getLegalPerson());
        tv_legal_id.setText(merchantManagerBean.getLegalPersonIdCard());
        // The contact line shows the legal person's phone number.
        tv_contact.setText(merchantManagerBean.getLegalTel());
        tv_scope.setText(merchantManagerBean.getBusScope());
        tv_area.setText(merchantManagerBean.getArea());
    }
}

/*
 * Feeds a ListView with one row per merchant network entry, showing shop number and name,
 * settlement account type, account holder, ID number, account number, bank and branch. The adapter
 * keeps the list reference the caller passed in, so changes to that list appear once the adapter
 * is notified. getView inflates a row only when no recycled view is supplied, and it stores the
 * TextView lookups in a ViewHolder tag so that later binds skip findViewById.
 */
package com.elrazo.quicksign.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.MerchantManagerNetworkBean;

import java.util.List;

public class MerchantNetworkBalanceListAdapter extends BaseAdapter {

    private List<MerchantManagerNetworkBean> list ;
    private Context context;


    public MerchantNetworkBalanceListAdapter(Context context,List<MerchantManagerNetworkBean> list){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must not be null, and an empty list gives zero rows.
        return list.size();
    }

    @Override
    public MerchantManagerNetworkBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids follow the position rather than the record
        // and shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A null convertView means the ListView has no recycled row to offer, so one is inflated
        // and its holder is attached as the tag. Otherwise the tag set here is read back.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_merchant_network_balance_item,null);
            holder.tv_network_no = (TextView) convertView.findViewById(R.id.tv_network_no);
            holder.tv_network_name = (TextView) convertView.findViewById(R.id.tv_network_name);
            holder.tv_balance_type = (TextView) convertView.findViewById(R.id.tv_balance_type);
            holder.tv_account_name = (TextView) convertView.findViewById(R.id.tv_account_name);
            holder.tv_account_id = (TextView) convertView.findViewById(R.id.tv_account_id);
            holder.tv_account = (TextView) convertView.findViewById(R.id.tv_account);
            holder.tv_account_bank = (TextView) convertView.findViewById(R.id.tv_account_bank);
            holder.tv_account_branch_bank = (TextView) convertView.findViewById(R.id.tv_account_branch_bank);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        MerchantManagerNetworkBean networkBean = list.get(position);
        holder.tv_network_no.setText(networkBean.getShopNum());
        holder.tv_network_name.setText(networkBean.getShopName());
        // The type text is written only for a non-empty value. The exact string "TOPUBLIC" shows
        // the corporate label, and any other non-empty value shows the private label.
        if (!TextUtils.isEmpty(networkBean.getAccountType())){
            holder.tv_balance_type.setText("TOPUBLIC".equals(networkBean.getAccountType())?"对公":"对私");
        }
        holder.tv_account_name.setText(networkBean.getAccName());
        holder.tv_account_id.setText(networkBean.getIdCard());
        holder.tv_account.setText(networkBean.getAccNum());
        holder.tv_account_bank.setText(networkBean.getAccBankName());
        holder.tv_account_branch_bank.setText(networkBean.getAccBankDet());

        return convertView ;
    }


    /**
     * Caches the eight TextViews of one inflated row. It is created once per row and reused
     * through the view tag.
     */
    class ViewHolder{
        TextView tv_network_no,
                 tv_network_name,
                 tv_balance_type,
                 tv_account_name,
                 tv_account_id,
                 tv_account,
                 tv_account_bank,
                 tv_account_branch_bank;
    }
}

/*
 * A ListView adapter for settlement records. getView inflates a row once, keeps its four text
 * views in a ViewHolder stored as the row's tag, and fills them from the bean at that position,
 * both for new rows and for recycled ones. Because the list is held by reference, the caller
 * changes it and then calls notifyDataSetChanged for the rows to follow.
 */
package com.elrazo.quicksign.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.inquiry.bean.SettleListResponse.SettleListBean;

import java.util.List;

/**
 * Shows one row per settlement; the list is shared by reference with the caller.
 */
public class BalanceListAdapter extends BaseAdapter {

    private List<SettleListBean> list;
    private Context context;

    public BalanceListAdapter(Context context, List<SettleListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SettleListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they don't stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, which saves the four findViewById
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root layout params of the item layout are dropped.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_balance_list_item, null);
            holder.tv_merchant_name = (TextView) convertView.findViewById(R.id.tv_merchant_name);
            holder.tv_balance_sum = (TextView) convertView.findViewById(R.id.tv_balance_sum);
            holder.tv_balance_statu = (TextView) convertView.findViewById(R.id.tv_balance_statu);
            holder.tv_balance_time = (TextView) convertView.findViewById(R.id.tv_balance_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position comes from the ListView and stays below getCount.
        SettleListBean bean = list.get(position);
        holder.tv_merchant_name.setText(bean.getMercName());
        holder.tv_balance_sum.setText(bean.getRealAmt());
        holder.tv_balance_statu.setText(bean.getStatus());
        holder.tv_balance_time.setText(bean.getSettleDate());
        return convertView;
    }

    class ViewHolder {
        TextView tv_merchant_name,
                 tv_balance_sum,
                 tv_balance_statu,
                 tv_balance_time;
    }
}

/*
 * Feeds a ListView with one row per trade record, showing card number, reference number, merchant
 * name, amount, status and date. Rows are recycled through a ViewHolder stored in the view tag.
 * All six fields are rewritten on every bind, straight from the bean and with no formatting.
 */
package com.elrazo.quicksign.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.inquiry.bean.TradeListResponse.TradeListBean;

import java.util.List;

public class TradeListAdapter extends BaseAdapter {

    private List<TradeListBean> list ;
    private Context context;

    public TradeListAdapter(Context context,List<TradeListBean> list){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // The list must be non-null. An empty list shows no rows.
        return list.size();
    }

    @Override
    public TradeListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A row is inflated and its views looked up only when no recycled view is passed.
        // Otherwise the cached holder is read from the tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_trade_list_item,null);
            holder.tv_card_num = (TextView) convertView.findViewById(R.id.tv_card_num);
            holder.tv_refer_num = (TextView) convertView.findViewById(R.id.tv_refer_num);
            holder.tv_merchant_name = (TextView) convertView.findViewById(R.id.tv_merchant_name);
            holder.tv_trade_num = (TextView) convertView.findViewById(R.id.tv_trade_num);
            holder.tv_trade_statu = (TextView) convertView.findViewById(R.id.tv_trade_statu);
            holder.tv_trade_date = (TextView) convertView.findViewById(R.id.tv_trade_date);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        TradeListBean signBean = list.get(position);
        holder.tv_card_num.setText(signBean.getCardNum());
        holder.tv_refer_num.setText(signBean.getRefNum());
        holder.tv_merchant_name.setText(signBean.getMercName());
        // The amount goes into this view exactly as the bean returns it, so any currency or
        // decimal formatting must already be in that string.
        holder.tv_trade_num.setText(signBean.getTranAmount());
        holder.tv_trade_statu.setText(signBean.getTranStatus());
        holder.tv_trade_date.setText(signBean.getTranDate());
        return convertView ;
    }



    /**
     * Caches the six TextViews of one row so that rebinding avoids repeated lookups.
     */
    class ViewHolder{
        TextView tv_card_num,
                 tv_refer_num,
                 tv_merchant_name,
                 tv_trade_num,
                 tv_trade_statu,
                 tv_trade_date;
    }
}

/*
 * Feeds an AdapterView with account change rows, one per BillDetailsBean in the list given to the
 * constructor, which the adapter keeps by reference rather than copying. getView inflates
 * item_billdetails only when no row is offered for reuse and caches its four TextViews in a
 * ViewHolder tag. It then fills the type label, amount colour and detail visibility from the
 * change type, and sets the creation time on every row.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.personal.bean.BillDetailsBean;

import java.util.List;

public class BillAdapter extends BaseAdapter {
    private Context ctx;
    private List<BillDetailsBean> list;

    public BillAdapter(Context ctx, List<BillDetailsBean> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, but getItem and getView still index it directly, so they
        // must only be called with positions below this count.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the id, so ids change when the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =LayoutInflater.from(ctx)
                    .inflate(R.layout.item_billdetails, parent, false);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.text_bill_amount);
            holder.tv_type = (TextView) convertView.findViewById(R.id.text_bill_type);
            holder.tv_time = (TextView) convertView.findViewById(R.id.text_bill_time);
            holder.tv_details = (TextView) convertView.findViewById(R.id.text_bill_details);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Switching on a String throws NullPointerException if the change type is null. An
        // unmatched type sets none of type, amount, colour or detail visibility, so a recycled row
        // keeps whatever the previous item left there.
        switch (list.get(position).getChangeType()) {
            case "INPUT":
                holder.tv_type.setText("分润收入");
                holder.tv_details.setVisibility(View.GONE);
                holder.tv_amount.setTextColor(ctx.getResources().getColor(R.color.green));
                holder.tv_amount.setText(list.get(position).getAmount());
                break;
            case "OUT":
                holder.tv_type.setText("提现");
                holder.tv_details.setVisibility(View.VISIBLE);
                holder.tv_amount.setTextColor(ctx.getResources().getColor(R.color.viewfinder_laser));
                holder.tv_amount.setText(list.get(position).getAmount());
                break;
            case "BACK":
                holder.tv_type.setText("提现退款");
                holder.tv_details.setVisibility(View.GONE);
                holder.tv_amount.setTextColor(ctx.getResources().getColor(R.color.viewfinder_laser));
                holder.tv_amount.setText(list.get(position).getAmount());
                break;
        }
        holder.tv_time.setText(list.get(position).getCreateTime());
        return convertView;
    }
    private class ViewHolder {
        private TextView tv_amount;
        private TextView tv_type;
        private TextView tv_time;
        private TextView tv_details;

    }
}

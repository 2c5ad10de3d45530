/*
 * Feeds a ListView with one row per merchant change or sign-up record, showing merchant number and
 * name, change type, source channel, date, check result and failure reason. Rows are recycled
 * through a ViewHolder kept in the view tag. Every field is rewritten on each bind, so nothing
 * from a previous record remains. Values are shown exactly as the bean returns them, with no
 * mapping of codes to labels.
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
import com.elrazo.inquiry.bean.MerchantSignResultResponse.MerchantSignResultBean;

import java.util.List;

public class MerchantSignListAdapter extends BaseAdapter {

    private List<MerchantSignResultBean> list ;
    private Context context;

    public MerchantSignListAdapter(Context context,List<MerchantSignResultBean> list){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // The list must be non-null, and its size is the row count.
        return list.size();
    }

    @Override
    public MerchantSignResultBean getItem(int position) {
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
        // A new row is inflated only when none is recycled. Otherwise the holder stored in the tag
        // is reused.
        if(convertView == null){
            holder = new ViewHolder();
            // The ids looked up below come from this layout, so renaming one there needs the
            // matching change here.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_merchant_change_list_item,null);
            holder.tv_merchant_num = (TextView) convertView.findViewById(R.id.tv_merchant_num);
            holder.tv_apply_type = (TextView) convertView.findViewById(R.id.tv_apply_type);
            holder.tv_sign_channel = (TextView) convertView.findViewById(R.id.tv_sign_channel);
            holder.tv_apply_time = (TextView) convertView.findViewById(R.id.tv_apply_time);
            holder.tv_verify_result = (TextView) convertView.findViewById(R.id.tv_verify_result);
            holder.tv_merc_name = (TextView) convertView.findViewById(R.id.tv_merc_name);
            holder.tv_verify_reason = (TextView) convertView.findViewById(R.id.tv_verify_reason);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        MerchantSignResultBean signBean = list.get(position);
        holder.tv_merchant_num.setText(signBean.getMercNum());
        holder.tv_apply_type.setText(signBean.getChangeType());
        holder.tv_sign_channel.setText(signBean.getRegietSource());
        holder.tv_apply_time.setText(signBean.getChangeDate());
        holder.tv_verify_result.setText(signBean.getCheckResult());
        holder.tv_merc_name.setText(signBean.getMercName());
        // The reason is cleared explicitly when it is empty, because a recycled row would
        // otherwise still show the previous record's reason.
        if (!TextUtils.isEmpty(signBean.getFailReason())){
            holder.tv_verify_reason.setText(signBean.getFailReason());
        }else {
            holder.tv_verify_reason.setText("");
        }
        return convertView ;
    }



    /**
     * Holds the seven TextViews of one row. It is created with the row and read back from its tag.
     */
    class ViewHolder{
        TextView tv_merchant_num,
                 tv_apply_type,
                 tv_sign_channel,
                 tv_apply_time,
                 tv_verify_result,
                 tv_merc_name,
                 tv_verify_reason;
    }
}

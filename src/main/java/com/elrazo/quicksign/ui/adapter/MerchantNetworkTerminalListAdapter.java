/*
 * Feeds a ListView with one row per merchant network, showing shop number, name, area and status,
 * plus a nested list of that network's terminals. getView reuses recycled rows through a
 * ViewHolder tag. On every bind it rebuilds the terminal container from scratch by inflating one
 * child view per entry returned by getTerms. Status codes are mapped to display labels, while the
 * other fields are copied through as text.
 */
package com.elrazo.quicksign.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.MerchantManagerNetworkBean;

import java.util.List;

public class MerchantNetworkTerminalListAdapter extends BaseAdapter {

    private List<MerchantManagerNetworkBean> list ;
    private Context context;

    public MerchantNetworkTerminalListAdapter(Context context,List<MerchantManagerNetworkBean> list){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MerchantManagerNetworkBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to a particular network record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_merchant_network_terminal_item,null);
            holder.tv_network_no = (TextView) convertView.findViewById(R.id.tv_network_no);
            holder.tv_network_name = (TextView) convertView.findViewById(R.id.tv_network_name);
            holder.tv_network_area = (TextView) convertView.findViewById(R.id.tv_network_area);
            holder.tv_network_statu = (TextView) convertView.findViewById(R.id.tv_network_statu);

            // This container receives one inflated terminal row per entry. It is held in the
            // ViewHolder so that each rebind can clear and refill it.
            holder.ll_network_terminal_item = (LinearLayout) convertView.findViewById(R.id.ll_network_terminal_item);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        MerchantManagerNetworkBean networkBean = list.get(position);

        //终端号-终端序列号
        String[] terminals = networkBean.getTerms();
        // Clearing first is required because a recycled row still holds the previous network's
        // terminal children. Without it, rows would pile up as the list scrolls.
        holder.ll_network_terminal_item.removeAllViews();
        // getTerms must not return null. An empty array leaves the container empty, so the row
        // shows no terminals.
        for (int i = 0; i < terminals.length; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.linear_network_terminal_item,null);
            TextView tv_terminal_serial = (TextView) view.findViewById(R.id.tv_terminal_serial);
            TextView tv_terminal_no = (TextView) view.findViewById(R.id.tv_terminal_no);
            // Each entry must contain a comma, because index 1 is read. For example, "T01,SN9"
            // gives terminal number T01 and serial SN9, and any text after a second comma is not
            // shown.
            tv_terminal_no.setText(terminals[i].split(",")[0]);
            tv_terminal_serial.setText(terminals[i].split(",")[1]);
            holder.ll_network_terminal_item.addView(view);
        }

        holder.tv_network_no.setText(networkBean.getShopNum());
        holder.tv_network_name.setText(networkBean.getShopName());
        holder.tv_network_area.setText(networkBean.getArea());
        // Only ACTIVE and DELETE are mapped. Any other or empty status shows an empty text.
        holder.tv_network_statu.setText("");
        if (!TextUtils.isEmpty(networkBean.getStatus())){
            // Matching is exact and case-sensitive, so a value such as "active" falls through and
            // keeps the cleared text.
            if (networkBean.getStatus().equals("ACTIVE")){
                holder.tv_network_statu.setText("激活");
            }else if (networkBean.getStatus().equals("DELETE")){
                holder.tv_network_statu.setText("删除");
            }
        }

        return convertView ;
    }



    /**
     * Caches the row's text views and terminal container. It is created once per inflated row and
     * stored as the row's tag.
     */
    class ViewHolder{
        TextView tv_network_no,
                tv_network_name,
                tv_network_area,
                tv_network_statu;

        LinearLayout ll_network_terminal_item;
    }
}

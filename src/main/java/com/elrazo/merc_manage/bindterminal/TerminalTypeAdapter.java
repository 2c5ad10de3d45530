/*
 * Feeds a ListView of terminal options. Each row shows an item's deposit amount in its title and
 * in a service-fee hint, plus a radio button whose checked state mirrors the item's check flag.
 * Rows are inflated once and then reused through a holder kept in the view's tag. A tap on a radio
 * button only reports the row position to the OnTerminalSelectListener. The adapter never writes
 * an item's check flag, so a redraw shows whatever the items hold.
 */
package com.elrazo.merc_manage.bindterminal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrazo.merc_manage.R;
import com.elrazo.merc_manage.bean.TerminalTypeResponse;

import java.util.List;

public class TerminalTypeAdapter extends BaseAdapter {
    List<TerminalTypeResponse.CustomList> terminals;
    Context                               context;
    OnTerminalSelectListener              listener;

    public TerminalTypeAdapter(List<TerminalTypeResponse.CustomList> terminals,
                               Context context,
                               OnTerminalSelectListener callback) {
        this.terminals = terminals;
        this.context = context;
        this.listener = callback;
    }

    /**
     * Replaces the list reference and redraws the list. The list is held rather than copied, so
     * later edits to it show on the next redraw.
     */
    public void setTerminals(List<TerminalTypeResponse.CustomList> terminals) {
        this.terminals = terminals;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The list must not be null here, because its size is read directly.
        return terminals.size();
    }

    @Override
    public Object getItem(int position) {
        return terminals.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // On a row's first use, inflate it and cache its three child views in a holder stored as
        // the view's tag; reused rows take the holder back from the tag and skip findViewById.
        if (convertView == null) {
            holder = new ItemViewHolder();
            // Passing a null parent means the item root's layout params are not resolved against
            // the list; the InflateParams warning is suppressed for this.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_terminal, null);
            holder.titleView = convertView.findViewById(R.id.item_terminal_title);
            holder.hintView = convertView.findViewById(R.id.item_terminal_hint);
            holder.radioButton = convertView.findViewById(R.id.item_terminal_ra);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // For a deposit amount of 99, the title reads "99元" and the hint says a 99-yuan service
        // fee must be paid after binding before the terminal can be used.
        holder.titleView.setText(terminals.get(position).getDepositAmt() + "元");
        holder.hintView.setText("绑定终端后需缴纳" + terminals.get(position).getDepositAmt() + "元服务费即可正常使用");
        holder.radioButton.setChecked(terminals.get(position).isCheck());
        // The click listener is replaced on every call, because a recycled row may now show a
        // different position and must report that one.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTerminalSelected(position);
            }
        });
        return convertView;
    }

    /**
     * Cache of one row's three child views.
     */
    private static class ItemViewHolder {
        TextView      titleView;
        TextView      hintView;
        RadioButton   radioButton;
    }


    /**
     * Receives the position of the row whose radio button was clicked.
     */
    public interface OnTerminalSelectListener {
        void onTerminalSelected(int position);
    }
}

/*
 * Binds ReWardGold entries into list rows and hands edit requests back to the owning screen.
 * getView reuses rows through a RewardViewHolder tag and fills in the merchant name and terminal
 * id. It then picks the owner label and the status label from two status strings. When a row's
 * deposit status is "10A", its status text becomes an edit link, and tapping it passes the row's
 * merchant id and terminal id to OnModifyClickListener.
 */
package com.elrazo.personal.fragment.bonus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrazo.personal.R;
import com.elrazo.personal.bean.ReWardGoldResponse;

import java.util.List;

public class RewardListAdapter extends BaseAdapter {
    List<ReWardGoldResponse.ReWardGold> rewards;
    /**
     * Called with no null check whenever a "10A" status label is tapped, so the constructor must
     * receive a real listener.
     */
    OnModifyClickListener listener;
    Context context;

    public RewardListAdapter(Context context,
                             List<ReWardGoldResponse.ReWardGold> rewards, OnModifyClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.rewards = rewards;
    }


    @Override
    public int getCount() {
        return rewards.size();
    }

    @Override
    public Object getItem(int position) {
        return rewards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RewardViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.personal_item_reward, null);
            holder = new RewardViewHolder();
            holder.nameView = convertView.findViewById(R.id.item_name);
            holder.terminalNoView = convertView.findViewById(R.id.terNo);
            holder.ownerView = convertView.findViewById(R.id.belongPerson);
            holder.statusView =  convertView.findViewById(R.id.merstatus);
            convertView.setTag(holder);
        } else {
            holder = (RewardViewHolder) convertView.getTag();
        }
        holder.nameView.setText(rewards.get(position).getBindMerchant());
        holder.terminalNoView.setText(rewards.get(position).getMachineTerminalId());
        String depositOwnerStatus = rewards.get(position).getDepositOwnerStatus();
        // Made final so the click lambda below can read it. The lambda also captures position, so
        // each bind installs a handler tied to the row now shown, replacing the one a recycled
        // view carried.
        final String depositStatus = rewards.get(position).getDepositStatus();
        // A null or any other owner status fails equals and falls to the agent label in blue; only
        // "10A" gives the merchant label in red.
        if ("10A".equals(depositOwnerStatus)) {
            holder.ownerView.setText("商户");
            holder.ownerView.setTextColor(context.getResources().getColor(R.color.red_color));
        } else {
            holder.ownerView.setText("代理商");
            holder.ownerView.setTextColor(context.getResources().getColor(R.color.blue));
        }

        // The same test on the deposit status: "10A" shows the blue edit prompt, and anything
        // else, null included, shows the gray in-effect text.
        if ("10A".equals(depositStatus)) {
            holder.statusView.setText("去修改>");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.statusView.setText("已生效");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.gray));
        }
        holder.statusView.setOnClickListener(v -> {
            if ("10A".equals(depositStatus)) {
                listener.onModify(rewards.get(position).getMerchantId(), rewards.get(position).getMachineTerminalId());
            }
        });
        return convertView;
    }

    private class RewardViewHolder {

        TextView nameView;
        TextView terminalNoView;
        TextView ownerView;
        TextView statusView;
    }

    public interface OnModifyClickListener {
        void onModify(String merId, String terminalNo);
    }

}

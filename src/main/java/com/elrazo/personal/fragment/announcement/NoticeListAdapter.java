/*
 * Feeds a ListView-style widget with notice rows, each showing a NoticeDetailBean's title and
 * creation time. getView inflates the row layout only when no recycled view is offered. It caches
 * the row's two TextViews in a NoticeViewHolder stored as the view's tag, so later binds of that
 * view only read the tag and set text.
 */
package com.elrazo.personal.fragment.announcement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrazo.personal.R;
import com.elrazo.personal.bean.NoticeDetailBean;

import java.util.List;

public class NoticeListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied. getCount, getItem and getView read it live, so it must not be
     * null, and notifyDataSetChanged must follow any change to it.
     */
    private List<NoticeDetailBean> notices;

    public NoticeListAdapter(Context context, List<NoticeDetailBean> notices) {
        this.notices = notices;
        this.context = context;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder holder;
        if (convertView == null) {
            holder = new NoticeViewHolder();
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.personal_fragment_notice_list_item, null);
            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.timeView = convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }
        NoticeDetailBean noticeInfo = notices.get(position);
        holder.titleView.setText(noticeInfo.getTitle());
        holder.timeView.setText(noticeInfo.getCreateTime());
        return convertView;
    }

    @Override
    public NoticeDetailBean getItem(int position) {
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when notices are inserted or removed.
        return position;
    }

    class NoticeViewHolder {
        TextView titleView;
        TextView timeView;
    }
}

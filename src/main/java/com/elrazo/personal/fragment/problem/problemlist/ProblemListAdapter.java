/*
 * Shows problem entries as collapsible rows. The title is always visible, while the content and a
 * divider line open or close when the title is tapped, and the title's end drawable switches
 * between the collapsed icon and the up icon. Taps elsewhere on the row go, throttled, to an
 * OnProblemListItemClickListener along with the row's bean.
 */
package com.elrazo.personal.fragment.problem.problemlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.personal.R;
import com.elrazo.personal.bean.ProblemListBean;

import java.util.concurrent.TimeUnit;

public class ProblemListAdapter extends BaseListAdapter<ProblemListBean.DataBean> {

    private OnProblemListItemClickListener listener;

    public ProblemListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_item_problem_list_adapter;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int i) {
        final ProblemListBean.DataBean data = mDataList.get(i);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        final TextView content = holder.itemView.findViewById(R.id.tv_problem_content);
        final View line = holder.itemView.findViewById(R.id.tv_problem_content_line);

        title.setText(data.getTitle());
        content.setText(data.getProblemContent());
        // Content, line and icon are reset here before the toggle handler is attached, because the
        // handler reads the content's visibility to decide which way to switch.
        content.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        Drawable collapsed = mContext.getResources().getDrawable(R.drawable.select_auditstatus);
        // A drawable passed to setCompoundDrawables is not drawn until it has bounds, so the icon
        // is sized to its own minimum width and height.
        collapsed.setBounds(0, 0, collapsed.getMinimumWidth(), collapsed.getMinimumHeight());
        title.setCompoundDrawables(null, null, collapsed, null);

        // The title consumes its own taps, so tapping it toggles the row without reaching the item
        // click subscription below.
        title.setOnClickListener(v -> {
            // Each bind starts the row collapsed, so a recycled row does not keep the expanded
            // or collapsed state of the item it showed before.
            if (content.getVisibility() == View.GONE) {
                //展示
                content.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                // The up icon marks the expanded state; the collapse branch restores the same icon
                // that is set at bind time.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.select_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                title.setCompoundDrawables(null, null, drawable, null);
            } else if (content.getVisibility() == View.VISIBLE) {
                //隐藏
                content.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.select_auditstatus);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                title.setCompoundDrawables(null, null, drawable, null);
            }
        });
        // Item clicks, throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
    }

    public void setOnProblemListItemClickListener(OnProblemListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }


    public interface OnProblemListItemClickListener {
        void onItemClick(ProblemListBean.DataBean bean);
    }

}

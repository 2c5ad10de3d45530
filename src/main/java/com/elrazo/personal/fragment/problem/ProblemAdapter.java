/*
 * Lists common-service entries through BaseListAdapter and reports a tapped entry to a registered
 * listener. The type given at construction picks which name field each row's SuperTextView shows.
 */
package com.elrazo.personal.fragment.problem;

import android.content.Context;

import com.jakewharton.rxbinding2.view.RxView;

import com.allen.library.SuperTextView;
import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.personal.R;
import com.elrazo.personal.bean.CommonServiceBean;

import java.util.concurrent.TimeUnit;

public class ProblemAdapter extends BaseListAdapter<CommonServiceBean.DataBean> {

    private OnProblemItemClickListener listener;
    /**
     * 0 shows the service type name and 1 the problem type name. Any other value sets no text,
     * leaving whatever the layout or a previous bind put there.
     */
    private int type = 0;

    public ProblemAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_item_problem_adapter;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int i) {
        final CommonServiceBean.DataBean data = mDataList.get(i);
        SuperTextView superTextView = holder.itemView.findViewById(R.id.textAreaName);
        if (type == 0) {
            superTextView.setLeftString(data.getServiceTypeName());
        } else if (type == 1) {
            superTextView.setLeftString(data.getProblemTypeName());
        }
        // Item clicks, throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
    }

    /**
     * May be set after rows are bound, because the click subscription reads this field only when a
     * click arrives. With a null listener the click is dropped.
     */
    public void setOnProblemItemClickListener(OnProblemItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }


    public interface OnProblemItemClickListener {
        void onItemClick(CommonServiceBean.DataBean bean);
    }

}

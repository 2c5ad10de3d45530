/*
 * Lists the counties in the adapter's data list using the shared area-item layout, and passes the
 * tapped county's record to one registered listener. Each bind writes the area name into the row
 * and subscribes to the row's clicks. The listener is looked up when the click fires, not when the
 * row is bound.
 */
package com.elrazo.common.choosearea;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.functions.Consumer;

import com.allen.library.SuperTextView;
import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.common.R;
import com.elrazo.common.bean.CountyResponse;

import java.util.concurrent.TimeUnit;

public class CountyListAdapter extends BaseListAdapter<CountyResponse.SdataBean> {
    /**
     * Holds at most one listener; each call to setOnSelectListener replaces it, and null silences
     * taps.
     */
    private OnCountySelectListener selectListener;

    public CountyListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.netin_item_area;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        // Reads from the base adapter's mDataList, so position must be a valid index into it.
        CountyResponse.SdataBean data = mDataList.get(position);
        SuperTextView textAreaName =
                holder.itemView.findViewById(R.id.textAreaName);
        textAreaName.setLeftString(data.getAreaName());
        // item clicks, throttled to one per second
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Consumer<Object>) (o) -> {
            // Within each one-second window, only the first tap gets here. Taps at 0 ms and 300 ms
            // select once.
            if (selectListener != null) {
                selectListener.onSelected(data);
            }
        });
    }

    public void setOnSelectListener(OnCountySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Receives the county record bound to the tapped row.
     */
    public interface OnCountySelectListener {
        void onSelected(CountyResponse.SdataBean countyData);
    }
}

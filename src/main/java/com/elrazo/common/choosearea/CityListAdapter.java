/*
 * Shows each city in the adapter's data list as one row of the shared area-item layout, and
 * reports the tapped row's city record to one registered listener. Binding writes the city name
 * into the row's text view and subscribes to the row's clicks. The listener is read only when a
 * click arrives, so a listener set after binding still gets later clicks.
 */
package com.elrazo.common.choosearea;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.functions.Consumer;

import com.allen.library.SuperTextView;
import com.elrazo.base.BaseListAdapter;
import com.elrazo.base.SuperViewHolder;
import com.elrazo.common.R;
import com.elrazo.common.bean.CityResponse;

import java.util.concurrent.TimeUnit;

public class CityListAdapter extends BaseListAdapter<CityResponse.SdataBean> {
    /**
     * Replaced by each setOnSelectListener call; while it is null, taps are dropped.
     */
    private OnCitySelectListener selectListener;

    public CityListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.netin_item_area;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        // position indexes the base adapter's mDataList, so it must lie inside that list's bounds.
        CityResponse.SdataBean data = mDataList.get(position);
        SuperTextView textAreaName =
                holder.itemView.findViewById(R.id.textAreaName);
        textAreaName.setLeftString(data.getCityName());
        // item clicks, throttled to one per second
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe((Consumer<Object>) (o) -> {
                    // throttleFirst passes the first click and drops the rest for one second. For
                    // example, taps at 0 ms, 400 ms and 1200 ms deliver two selections.
                    if (selectListener != null) {
                        selectListener.onSelected(data);
                    }
                });
    }

    /**
     * Registers the city selection listener; passing null stops delivery.
     */
    public void setOnSelectListener(OnCitySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Receives the city record bound to the tapped row.
     */
    public interface OnCitySelectListener {
        void onSelected(CityResponse.SdataBean cityData);
    }


}

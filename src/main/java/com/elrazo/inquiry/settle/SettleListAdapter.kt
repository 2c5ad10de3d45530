/*
 * Binds each SettleListBean to a settle_list_item row by copying five of its text fields into
 * views. Taps on a row go to the registered listener with that row's bean. LoadMoreModule adds the
 * base adapter's load-more support to the list.
 */
package com.elrazo.inquiry.settle

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrazo.common.ViewUtils
import com.elrazo.inquiry.R
import com.elrazo.inquiry.bean.SettleListResponse.SettleListBean

class SettleListAdapter : BaseQuickAdapter<SettleListBean, BaseViewHolder>(R.layout.settle_list_item), LoadMoreModule {

    /**
     * setOnClickSettleListItemListener must be called before any row is tapped. Otherwise the
     * click reads an uninitialized lateinit and throws.
     */
    private lateinit var onClickSettleListItemListener: OnClickSettleListItemListener

    fun setOnClickSettleListItemListener(onClickSettleListItemListener: OnClickSettleListItemListener) {
        this.onClickSettleListItemListener = onClickSettleListItemListener


    }

    interface OnClickSettleListItemListener {
        fun onItemClick(item: SettleListBean)


    }

    override fun convert(holder: BaseViewHolder, item: SettleListBean) {


        holder.setText(R.id.tv_merchant_num, item.mercNum)
        holder.setText(R.id.tv_merchant_name, item.mercName)
        holder.setText(R.id.tv_balance_statu, item.status)
        holder.setText(R.id.tv_balance_num, item.realAmt)
        holder.setText(R.id.tv_balance_time, item.settleDate)


        // Each bind attaches a fresh handler that captures the current item, so a recycled row
        // reports the bean it was last bound to.
        ViewUtils.setOnClick(holder.getView<View>(R.id.settleItemLayout)) {
            onClickSettleListItemListener.onItemClick(item)
        }


    }
}

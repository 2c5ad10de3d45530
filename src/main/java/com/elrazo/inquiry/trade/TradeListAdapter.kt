/*
 * Binds each trade list entry into one trade_list_item row and supports paged loading through
 * LoadMoreModule. Taps on a row's layout are forwarded, with that row's item, to a single
 * listener. The caller must call setOnClickTradeListItemListener before any row can be tapped.
 */
package com.elrazo.inquiry.trade

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrazo.common.setOnClick
import com.elrazo.inquiry.R
import com.elrazo.inquiry.bean.TradeListResponse

class TradeListAdapter : BaseQuickAdapter<TradeListResponse.TradeListBean, BaseViewHolder>(R.layout.trade_list_item), LoadMoreModule {

    /**
     * This is lateinit, so a row tap before the setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickTradeListItemListener: OnClickTradeListItemListener


    interface OnClickTradeListItemListener {
        fun onItemClick(tradeListBean: TradeListResponse.TradeListBean)
    }


    fun setOnClickTradeListItemListener(onClickTradeListItemListener: OnClickTradeListItemListener) {
        this.onClickTradeListItemListener = onClickTradeListItemListener
    }


    /**
     * The trade amount goes into tv_trade_num and the status into tv_trade_statu.
     */
    override fun convert(holder: BaseViewHolder, item: TradeListResponse.TradeListBean) {
        holder.setText(R.id.tv_card_num, item.cardNum)
            .setText(R.id.tv_refer_num, item.refNum)
            .setText(R.id.tv_merchant_name, item.mercName)
            .setText(R.id.tv_trade_num, item.tranAmount)
            .setText(R.id.tv_trade_statu, item.tranStatus)
            .setText(R.id.tv_trade_date, item.tranDate)

        // The handler is set again on each bind and captures the item passed to this call.
        holder.getView<View>(R.id.trade_list_item_layout).setOnClick {
            onClickTradeListItemListener.onItemClick(item)
        }
    }
}

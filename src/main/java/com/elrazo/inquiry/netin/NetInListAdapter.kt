/*
 * Binds one merchant sign-result record to each list row, copying merchant number, name, apply
 * type, sign channel, apply time, verify result and fail reason into its text views; paging comes
 * from the mixed-in load-more module.
 */
package com.elrazo.inquiry.netin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrazo.inquiry.R
import com.elrazo.inquiry.bean.MerchantSignResultResponse

class NetInListAdapter : BaseQuickAdapter<MerchantSignResultResponse.MerchantSignResultBean, BaseViewHolder>(R.layout.list_item_netin),
    LoadMoreModule {
    /**
     * Runs for each row shown; every field is set, so a recycled row never keeps text from an
     * earlier item.
     */
    override fun convert(holder: BaseViewHolder, item: MerchantSignResultResponse.MerchantSignResultBean) {
        holder.setText(R.id.tv_merchant_num, item.mercNum)
        holder.setText(R.id.tv_apply_type, item.changeType)
        holder.setText(R.id.tv_sign_channel, item.regietSource)
        holder.setText(R.id.tv_apply_time, item.changeDate)
        holder.setText(R.id.tv_verify_result, item.checkResult)
        holder.setText(R.id.tv_merc_name, item.mercName)
        holder.setText(R.id.tv_verify_reason, if (item.failReason.isEmpty()) "" else item.failReason)
    }

}

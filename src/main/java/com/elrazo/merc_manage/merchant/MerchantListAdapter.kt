/*
 * Binds one merchant to each row of a paged list and sends taps back through a single listener.
 * convert fills in the text fields and maps the audit status code to a label. It then sets the TS
 * status, the open-TS button, the add-terminal button and the licence row from the merchant's
 * flags, and attaches four click handlers. LoadMoreModule adds load-more paging to the
 * BaseQuickAdapter. The listener must be set before any row is tapped, because reading an unset
 * lateinit property throws UninitializedPropertyAccessException.
 */
package com.elrazo.merc_manage.merchant

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrazo.common.ViewUtils
import com.elrazo.merc_manage.R
import com.elrazo.merc_manage.bean.MerchantListResponse

/**
 * 商户列表适配器
 */
class MerchantListAdapter() : BaseQuickAdapter<MerchantListResponse.Sdata, BaseViewHolder>(R.layout.item_merchantlist),
    LoadMoreModule {

    /**
     * Has no default value. setOperateMerchantInfoListener must assign it before any click handler
     * below runs.
     */
    private lateinit var onOperateMerchantInfoListener: OnOperateMerchantInfoListener

    fun setOperateMerchantInfoListener(onOperateMerchantInfoListener: OnOperateMerchantInfoListener) {
        this.onOperateMerchantInfoListener = onOperateMerchantInfoListener
    }

    /**
     * Runs on every bind of a recycled row, so each visibility branch below sets both states
     * explicitly and does not rely on the view's earlier state.
     */
    override fun convert(holder: BaseViewHolder, item: MerchantListResponse.Sdata) {
        item.apply {
            holder.setText(R.id.tv_merchant_name, mercName)//商户名称
            holder.setText(R.id.tv_merchant_num, mercNum)//商户编号
            holder.setText(R.id.tv_legal_name, legalPerson)//法人姓名
            holder.setText(R.id.tv_merchant_phone, legalPhone)//法人手机号
            holder.setText(R.id.tv_merchant_lic_no, busLicenseNo)//营业编号

            // These views are looked up once per bind, then used both for visibility changes and
            // for click wiring.
            var tv_add_terminal = holder.getView<TextView>(R.id.tv_add_terminal)
            var tv_merchant_num = holder.getView<TextView>(R.id.tv_merchant_num)
            var tv_merchant_status = holder.getView<TextView>(R.id.tv_merchant_status)
            var tv_open_ts = holder.getView<TextView>(R.id.tv_open_ts)
            var tv_ts_status = holder.getView<TextView>(R.id.tv_ts_status)
            var layout_licNo = holder.getView<LinearLayout>(R.id.layout_licNo)
            //商户状态
            when (item.auditStatus) {
                "SHTG"->tv_merchant_status.setText("审核通过")//审核通过
                "SHJJ"->tv_merchant_status.setText("审核拒绝")//审核拒绝
                "YTJ"->tv_merchant_status.setText("待审核")//待审核
            }
            // The literal is on the left, so a null isOpenTS falls into the else branch. For
            // example, "N" or null shows 未开通 and makes the open-TS button visible.
            if ("Y" == item.isOpenTS) {
                tv_ts_status.setText("已开通")
                tv_open_ts.setVisibility(View.GONE)
            } else {
                tv_ts_status.setText("未开通")
                tv_open_ts.setVisibility(View.VISIBLE)
            }

            //添加终端
                if ("specialMerc" == item.leadFlag||"personalMerc" == item.customMercType) {
                    // Either condition is enough on its own. A merchant with customMercType
                    // "personalMerc" gets the add-terminal button even when leadFlag is not
                    // "specialMerc".
                    tv_add_terminal.setVisibility(View.VISIBLE)
                } else {
                    tv_add_terminal.setVisibility(View.GONE)
                }
            //特殊商户才展示营业执照编号
            if ("specialMerc" != item.leadFlag) {
                // This test uses only leadFlag. A "personalMerc" row can therefore show the
                // add-terminal button but still hide the licence row.
                layout_licNo.setVisibility(View.GONE)
            } else {
                layout_licNo.setVisibility(View.VISIBLE)
            }

            /**
             *
             * 回调区域
             */
            ViewUtils.setOnClick(holder.itemView) {
                // Handlers are set again on each bind and capture the item being bound, so a tap
                // reports the data now shown in that row.
                onOperateMerchantInfoListener.onItemClick(item)
            }
            ViewUtils.setOnClick(tv_add_terminal) {
               onOperateMerchantInfoListener.onAddTerminalClick(item)
            }

            ViewUtils.setOnClick(tv_open_ts) {
                onOperateMerchantInfoListener.onOpenTsClick(item)
            }

            ViewUtils.setOnClick(tv_merchant_num) {
                // Passes only the merchant number, not the whole Sdata item.
                onOperateMerchantInfoListener.onMerchantNumClick(item.mercNum)
            }
        }
    }

    //操作商户信息的回调
    interface OnOperateMerchantInfoListener{
        fun onOpenTsClick(merchantData:MerchantListResponse.Sdata)
        fun onMerchantNumClick(merchantNo: String)
        fun onAddTerminalClick(merchantData:MerchantListResponse.Sdata)
        fun onItemClick(merchantData:MerchantListResponse.Sdata)
    }
}

/*
 * Copies one TradeListBean into observable fields for the trade detail layout. Some fields are
 * renamed along the way: refNum becomes tradeSeriNo, shopName becomes netPointName, and tranFlag
 * becomes tradeType. Two display values are also derived: whether the charge label is visible, and
 * the card type text.
 */
package com.elrazo.inquiry.trade

import android.view.View
import androidx.databinding.ObservableField

import com.elrazo.base.BaseViewModel
import com.elrazo.inquiry.bean.TradeListResponse

class TradeDetailViewModel : BaseViewModel() {

    val cardNum = ObservableField<String>()

    val tradeSeriNo = ObservableField<String>()

    val terminalNo = ObservableField<String>()

    val mercNum = ObservableField<String>()

    val mercName = ObservableField<String>()

    val netPointName = ObservableField<String>()

    val tradeDate = ObservableField<String>()

    val tradeType = ObservableField<String>()

    val tradeFee = ObservableField<String>()

    val tradeAmount = ObservableField<String>()

    val tradeStatus = ObservableField<String>()


    val cardType = ObservableField<String>()

    //手续费标签
    val tradecharge = ObservableField<String>().apply { set("") }
    /**
     * This stays VISIBLE until initViewData recomputes it from the trade's charge.
     */
    val isShowCharge=ObservableField<Int>().apply { set(View.VISIBLE) }


    fun initViewData(tradeDetailInfo: TradeListResponse.TradeListBean) {
        cardNum.set(tradeDetailInfo.cardNum)
        tradeSeriNo.set(tradeDetailInfo.refNum)
        terminalNo.set(tradeDetailInfo.termNo)
        mercNum.set(tradeDetailInfo.mercNum)
        mercName.set(tradeDetailInfo.mercName)
        netPointName.set(tradeDetailInfo.shopName)
        tradeDate.set(tradeDetailInfo.tranDate)
        tradeType.set(tradeDetailInfo.tranFlag)
        tradeFee.set(tradeDetailInfo.tranFee)
        tradeAmount.set(tradeDetailInfo.tranAmount)
        tradeStatus.set(tradeDetailInfo.tranStatus)

        tradecharge.set(tradeDetailInfo.tradecharge)

        // The charge row is hidden when the value is null or empty. For example, "" gives GONE and
        // "0.60" gives VISIBLE.
        isShowCharge.set(
            if (tradecharge.get() != null && tradecharge.get() != "") {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        // Only the exact string "DEBIT_CARD" yields the debit-card label. Any other value,
        // including null, shows the credit-card label.
        cardType.set(if ("DEBIT_CARD" == tradeDetailInfo.cardType) "借记卡" else "信用卡")

    }


}

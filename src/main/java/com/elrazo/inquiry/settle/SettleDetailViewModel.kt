/*
 * Holds one settlement record as observable strings for data binding. initViewData copies the
 * bean's fields in, and bound views refresh as each set call lands.
 */
package com.elrazo.inquiry.settle

import androidx.databinding.ObservableField
import com.elrazo.base.BaseViewModel
import com.elrazo.inquiry.bean.SettleListResponse

class SettleDetailViewModel : BaseViewModel() {

    val mercName = ObservableField<String>()
    val netPointerName = ObservableField<String>()
    val settleDate = ObservableField<String>()
    val settleType = ObservableField<String>()
    val tradeTimes = ObservableField<String>()
    val tradeAmount = ObservableField<String>()
    val tradeFee = ObservableField<String>()
    val serviceAmount = ObservableField<String>()
    val realSettleAmount = ObservableField<String>()
    val settleStatus = ObservableField<String>()

    /**
     * Values are copied as given, with no formatting or conversion, and a null bean field leaves
     * its observable holding null.
     */
    fun initViewData(settleDetailInfo: SettleListResponse.SettleListBean) {
        mercName.set(settleDetailInfo.mercName)
        // Several names differ from their source: netPointerName takes shopName, settleType takes
        // settleFlag, tradeTimes takes tranCount and serviceAmount takes servFee.
        netPointerName.set(settleDetailInfo.shopName)
        settleDate.set(settleDetailInfo.settleDate)
        settleType.set(settleDetailInfo.settleFlag)
        tradeTimes.set(settleDetailInfo.tranCount)
        tradeAmount.set(settleDetailInfo.tranAmt)
        tradeFee.set(settleDetailInfo.tranFee)
        serviceAmount.set(settleDetailInfo.servFee)
        realSettleAmount.set(settleDetailInfo.realAmt)
        settleStatus.set(settleDetailInfo.status)
    }

}

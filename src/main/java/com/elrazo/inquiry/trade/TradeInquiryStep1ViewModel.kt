/*
 * Holds the first-step trade inquiry inputs (trade date, merchant number, merchant name and trade
 * serial number) as observable fields for two-way data binding.
 */
package com.elrazo.inquiry.trade

import androidx.databinding.ObservableField

import com.elrazo.base.BaseViewModel

/**
 * @Excription: 第一步输入商户号，交易日期，交易流水号；
 *
 */
class TradeInquiryStep1ViewModel : BaseViewModel() {

    val tradeDate = ObservableField<String>()
    val mercNum = ObservableField<String>()
    val mercName = ObservableField<String>()
    val tradeSeriNo = ObservableField<String>()

    /**
     * Each field starts as an empty string rather than null.
     */
    init {
        tradeDate.set("")
        mercNum.set("")
        mercName.set("")
        tradeSeriNo.set("")
    }

}

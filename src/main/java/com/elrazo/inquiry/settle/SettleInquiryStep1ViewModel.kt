/*
 * Holds the settle form's merchant name, number and date, each starting as "" so the fragment's !!
 * reads don't throw.
 */
package com.elrazo.inquiry.settle

import androidx.databinding.ObservableField

import com.elrazo.base.BaseViewModel

class SettleInquiryStep1ViewModel : BaseViewModel() {
    //商户名称
    val mercName = ObservableField<String>().apply { set("") }

    //商户编号
    val mercNum = ObservableField<String>().apply { set("") }


    val settleDate = ObservableField<String>().apply { set("") }

}

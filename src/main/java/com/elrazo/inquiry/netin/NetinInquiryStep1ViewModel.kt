/*
 * Holds the net-in query screen's form state as observable fields that the layout binds to and the
 * fragment reads and writes. Each list filter keeps a display name and a separate code, both taken
 * from fixed name and code arrays paired by index. Two shared array slots and a title field hold
 * whichever list the fragment's selection dialog is showing at the moment.
 */
package com.elrazo.inquiry.netin

import androidx.databinding.ObservableField
import com.elrazo.base.BaseViewModel

/**
 * 入网查询
 *
 * */
class NetinInquiryStep1ViewModel : BaseViewModel() {
    /**
     * Each name array pairs by index with the code array below it, and the two must keep the same
     * length. Index 0 is the placeholder with code "", and each later name maps to the code at the
     * same position.
     */
    private val applyTpyeNameArray =
        arrayOf("请选择", "个体入网", "商户入网", "优质商户入网")

    private val applyTpyeCodeArray =
        arrayOf("", "PERSONAL", "MERCHANT", "REALMERC")

    private val netInChannelNameArray =
        arrayOf("请选择", "快入通入网", "微掌铺入网")

    private val netInChannelCodeArray =
        arrayOf("", "AGENTAPP", "MERCAPP")

    private val auditSatusNameArray =
        arrayOf("请选择", "待审核", "审核成功", "审核拒绝")

    private val auditSatusCodeArray =
        arrayOf("", "APP_SUCCESS", "CHEC_SUCCESS", "BACK")

    /**
     * Every text field starts as "" rather than null, which keeps the fragment's !! emptiness
     * checks from failing and sends an unset filter as an empty string.
     */
    private val mercNum = ObservableField<String>().apply { set("") }
    private val applyType = ObservableField<String>().apply { set("") }
    private val applyTypeCode = ObservableField<String>().apply { set("") }
    private val netInChannel = ObservableField<String>().apply { set("") }
    private val netInChannelCode = ObservableField<String>().apply { set("") }
    private val applyDate  = ObservableField<String>().apply { set("") }
    private val auditSatus = ObservableField<String>().apply { set("") }
    private val auditSatusCode = ObservableField<String>().apply { set("") }

    /**
     * These have no initial value and stay null until the fragment loads a list into them before
     * opening its dialog.
     */
    private val selectItemNameList = ObservableField<Array<String>>()
    private val selectItemCodeList = ObservableField<Array<String>>()

    private val selectItemTitleText = ObservableField<String>().apply { set("") }


    fun  getApplyDate() : ObservableField<String> {
        return applyDate
    }

    /**
     * These getters return the arrays themselves, so writing into a returned array changes the
     * list every later dialog shows.
     */
    fun  getApplyTpyeCodeArray() : Array<String> {
        return applyTpyeCodeArray
    }

    fun  getApplyTpyeNameArray() : Array<String> {
        return applyTpyeNameArray
    }

    fun  getApplyType() : ObservableField<String> {
        return applyType
    }

    fun  getApplyTypeCode() : ObservableField<String> {
        return applyTypeCode
    }

    fun  getAuditSatus() : ObservableField<String> {
        return auditSatus
    }

    fun  getAuditSatusCode() : ObservableField<String> {
        return auditSatusCode
    }

    fun  getAuditSatusCodeArray() : Array<String> {
        return auditSatusCodeArray
    }

    fun  getAuditSatusNameArray() : Array<String> {
        return auditSatusNameArray
    }

    fun  getMercNum() : ObservableField<String> {
        return mercNum
    }

    fun  getNetInChannel() : ObservableField<String> {
        return netInChannel
    }

    fun  getNetInChannelCode() : ObservableField<String> {
        return netInChannelCode
    }

    fun  getNetInChannelCodeArray() : Array<String> {
        return netInChannelCodeArray
    }

    fun  getNetInChannelNameArray() : Array<String> {
        return netInChannelNameArray
    }

    /**
     * The dialog callback reads this by index, so it is always set together with the name list,
     * and both describe the same filter.
     */
    fun  getSelectItemCodeList() : ObservableField<Array<String>> {
        return selectItemCodeList
    }

    fun  getSelectItemNameList() : ObservableField<Array<String>> {
        return selectItemNameList
    }

    fun  getSelectItemTitleText() : ObservableField<String> {
        return selectItemTitleText
    }

}

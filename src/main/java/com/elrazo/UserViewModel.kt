/*
 * Holds a set of data-binding observables that views can read, bind two-way and observe, and
 * nearly all of them start as empty strings so bound text never begins as null. Values are written
 * from outside through each field's set, or through the two setter methods at the end, which write
 * into the bank code and bank name fields. clearData puts a large subset back to its start values
 * so the same instance can be reused for a new entry; the fields it skips keep whatever they last
 * held. No method here reads these fields, so the calls can be made in any order.
 */
package com.elrazo

import androidx.databinding.ObservableField
import com.elrazo.base.BaseViewModel
import com.elrazo.base.LoginResponse

/**
 * Extends BaseViewModel; the code in this class loads and saves nothing itself, and all its state
 * lives in the fields below.
 */
class UserViewModel :
        BaseViewModel() {

    /**
     * Boolean flag that starts false; clearData does not reset it, so it keeps its value across
     * resets.
     */
    var preAuth = ObservableField<Boolean>().apply {
        set(false)
    }
    /**
     * String flag that starts as "N" rather than empty; clearData leaves it unchanged.
     */
    var isTwice = ObservableField<String>().apply { set("N") }
    /**
     * Has no initial value, so get() returns null until a LoginResponse is set; readers must
     * handle null.
     */
    var loginData = ObservableField<LoginResponse>()
    /**
     * Integer counter that starts at 0 and is not reset by clearData.
     */
    var locationTimes = ObservableField<Int>().apply { set(0) }
    var netInType = ObservableField<String>().apply { set("") }
    var opeate_type = ObservableField<String>().apply { set("") }
    var type = ObservableField<String>().apply { set("") }
    var workflowId = ObservableField<String>().apply { set("") }
    var priLegNotSettleName = ObservableField<String>().apply { set("") }
    var priLegNotSettleIdCard = ObservableField<String>().apply { set("") }
    var bankName = ObservableField<String>().apply { set("") }
    var bankphone = ObservableField<String>().apply { set("") }
    var linkNo = ObservableField<String>().apply { set("") }
    var accType = ObservableField<String>().apply { set("") }
    var bankCode = ObservableField<String>().apply { set("") }
    var accName = ObservableField<String>().apply { set("") }
    var accNum = ObservableField<String>().apply { set("") }
    var accregisterNum = ObservableField<String>().apply { set("") }
    var bankProvCode = ObservableField<String>().apply { set("") }
    var bankCityCode = ObservableField<String>().apply { set("") }
    var bankAreaCode = ObservableField<String>().apply { set("") }
    var phone = ObservableField<String>().apply { set("") }
    var bankProvName = ObservableField<String>().apply { set("") }
    var bankCityName = ObservableField<String>().apply { set("") }
    var bankAreaName = ObservableField<String>().apply { set("") }
    var bankNameBranch = ObservableField<String>().apply { set("") }
    /**
     * Declared val, like showPlace2 and settleType, so the field object cannot be replaced, but
     * its content can still be set, and clearData empties it.
     */
    val showPlace1 = ObservableField<String>().apply { set("") }
    val showPlace2 = ObservableField<String>().apply { set("") }
    var BUSLICENSE = ObservableField<String>().apply { set("") }
    var BANKCARD = ObservableField<String>().apply { set("") }
    var CARD_BACK = ObservableField<String>().apply { set("") }
    var CARD_HODE = ObservableField<String>().apply { set("") }
    var POS_POSITION = ObservableField<String>().apply { set("") }
    var BUSINESS_PLACE = ObservableField<String>().apply { set("") }
    var DOOR_HEAD = ObservableField<String>().apply { set("") }
    var HAND_BUSINESS = ObservableField<String>().apply { set("") }
    var CARD_POSITIVE = ObservableField<String>().apply { set("") }
    var OPEN_ACC_PERMISSION = ObservableField<String>().apply { set("") }
    var OTHER = ObservableField<String>().apply { set("") }
    var OTHER2 = ObservableField<String>().apply { set("") }
    val settleType = ObservableField<String>().apply { set("") }
    /**
     * Holds the text "true" instead of a Boolean, so checks must compare against that string;
     * clearData does not touch it.
     */
    val isShowTs = ObservableField<String>().apply { set("true") }
    var linkPhone = ObservableField<String>().apply { set("") }
    var docType = ObservableField<String>().apply { set("") }
    var mcc = ObservableField<String>().apply { set("") }
    var mccName = ObservableField<String>().apply { set("") }
    var auditStatus = ObservableField<String>().apply { set("") }
    /**
     * Starts as "N" and is the only field that clearData sets back to "N" rather than to an empty
     * string.
     */
    var isSupportAuthorize = ObservableField<String>().apply { set("N") }
    var customMercType = ObservableField<String>().apply { set("") }
    var mercName = ObservableField<String>().apply { set("") }
    var provCode = ObservableField<String>().apply { set("") }
    var addrDetail = ObservableField<String>().apply { set("") }
    var legalPerson = ObservableField<String>().apply { set("") }
    var legalPhone = ObservableField<String>().apply { set("") }
    var busLicenseNo = ObservableField<String>().apply { set("") }
    var customMccType = ObservableField<String>().apply { set("") }
    var products = ObservableField<String>().apply { set("") }
    var busLicenseValidityPeroid = ObservableField<String>().apply { set("") }
    var busLicenseValidityPeroidStart = ObservableField<String>().apply {
        set("")
    }
    var areaCode = ObservableField<String>().apply { set("") }
    var idCardValidityPeroid = ObservableField<String>().apply { set("") }
    var idCardValidityPeroidStart = ObservableField<String>().apply {
        set("")
    }
    var cityCode = ObservableField<String>().apply { set("") }
    var cityName = ObservableField<String>().apply { set("") }
    var areaName = ObservableField<String>().apply { set("") }
    var provName = ObservableField<String>().apply { set("") }
    var rateCode = ObservableField<String>().apply { set("") }
    var isOpenTS = ObservableField<String>().apply { set("") }
    var bizScope = ObservableField<String>().apply { set("") }
    var idCardNum = ObservableField<String>().apply { set("") }
    var customName = ObservableField<String>().apply { set("") }
    var agentNum = ObservableField<String>().apply { set("") }
    var mercNum = ObservableField<String>().apply { set("") }
    var leadFlag = ObservableField<String>().apply { set("") }
    /**
     * Coordinates are kept as strings; clearData leaves both at their last values, along with
     * fields such as workflowId, mercName, legalPhone and auditStatus.
     */
    var longitude = ObservableField<String>().apply { set("") }
    var latitude = ObservableField<String>().apply { set("") }


    /**
     * Resets each field by calling set on it, and ObservableField only notifies its observers when
     * the new value differs from the old one, so fields that are already empty cause no UI update.
     * Fields not listed here, such as preAuth, isTwice, loginData, locationTimes, linkPhone and
     * isShowTs, keep their values, so a caller that needs a full reset must clear them separately.
     */
    fun clearData() {
        accName.set("")
        bankCode.set("")
        linkNo.set("")
        accType.set("")
        legalPerson.set("")
        customMccType.set("")
        idCardValidityPeroid.set("")
        idCardValidityPeroidStart.set("")
        settleType.set("")
        bizScope.set("")
        mcc.set("")
        phone.set("")
        products.set("")
        accregisterNum.set("")
        rateCode.set("")
        idCardNum.set("")
        addrDetail.set("")
        provCode.set("")
        provName.set("")
        cityCode.set("")
        cityName.set("")
        areaCode.set("")
        areaName.set("")
        busLicenseNo.set("")
        phone.set("")
        accNum.set("")
        bankName.set("")
        bankProvCode.set("")
        bankCityCode.set("")
        bankAreaCode.set("")
        bankProvName.set("")
        bankCityName.set("")
        bankAreaName.set("")
        CARD_POSITIVE.set("")
        CARD_BACK.set("")
        busLicenseValidityPeroidStart.set("")
        busLicenseValidityPeroid.set("")
        BUSLICENSE.set("")
        showPlace1.set("")
        showPlace2.set("")
        DOOR_HEAD.set("")
        POS_POSITION.set("")
        HAND_BUSINESS.set("")
        BANKCARD.set("")
        OPEN_ACC_PERMISSION.set("")
        OTHER.set("")
        OTHER2.set("")
        // Restored to its "N" start value, matching its declaration, instead of the empty string
        // used for the other fields.
        isSupportAuthorize.set("N")
        mercNum.set("")
        agentNum.set("")
        type.set("")
        opeate_type.set("")
        leadFlag.set("")
        customMercType.set("")
        bankphone.set("")
        CARD_HODE.set("")
        BUSINESS_PLACE.set("")
    }

    /**
     * After the call, bankCode holds exactly the argument; the final set notifies observers
     * whenever the argument differs from the previous value.
     */
    fun setBankCode(bankCode: String) {
        if ("OTHER" == bankCode) {
            this.bankCode.set("")
        }
        this.bankCode.set(bankCode)
    }

    /**
     * Same pattern as setBankCode: the final set stores the given name unchanged, so after the
     * call bankName.get() equals the argument.
     */
    fun setBankName(bankName: String) {
        if ("其他" == bankName) {
            this.bankName.set("")
        }
        this.bankName.set(bankName)
    }

}

/*
 * Splits a merchant record on top of BaseResponse into three optional parts: bank account details,
 * a group of image strings under fixed field names, and merchant profile fields. Every field is a
 * nullable String that starts as null, so callers must check each part and each value before use.
 * Only BankInfo adds logic: its bankName and bankCode setters each turn one placeholder value into
 * an empty string when assigned, so readers see "" rather than that placeholder.
 */
package com.elrazo.base.bean

import com.elrazo.base.BaseResponse

class RealMerchantInfoResponse : BaseResponse() {
    var bankInfo: BankInfo?=null
    var imgMap: ImageMap?=null
    var mercInfo: MercInfo?=null

    class ImageMap {
        var bUSINESS_PLACE:String?=null
        var oPEN_ACC_PERMISSION:String?=null
        var dOOR_HEAD:String?=null
        var oTHER:String?=null
        var pOS_POSITION:String?=null
        var cARD_POSITIVE:String?=null
        var cARD_BACK:String?=null
        var hAND_BUSINESS:String?=null
        var bUSLICENSE:String?=null
        var oTHER2:String?=null
        var bANKCARD:String?=null
    }

    class BankInfo {
        var bankProvCode:String?=null
        var bankProvName:String?=null
        var bankCityCode:String?=null
        var bankCityName:String?=null
        var bankAreaCode:String?=null
        var bankAreaName:String?=null
        var accName:String?=null
        var accNum:String?=null
        var idCardNum:String?=null
        var phone:String?=null
        var bankName:String?=null
            set(value) {
                // Null-safe comparison with the literal on the left: assigning "其他" stores "",
                // while null or any other name, e.g. "ABC Bank", is stored unchanged.
                field = if ("其他" == value) "" else value
            }
        var bankCode:String?=null
            set(value) {
                // Same rule as bankName with its own literal, and each setter works independently
                // of the other; the match is case-sensitive, so "OTHER" becomes "" but "other" is
                // kept as given.
                field = if ("OTHER" == value) "" else value
            }

        var bankNameBranch:String?=null
        var accType:String?=null
        var linkNo:String?=null
    }

    class MercInfo {
        var docType:String?=null
        var customName:String?=null
        var customMccType:String?=null
        var customMercType:String?=null
        var mercName:String?=null
        var products:String?=null
        var bizScope:String?=null
        var areaCode:String?=null
        var areaName:String?=null
        var cityCode:String?=null
        var cityName:String?=null
        var addrDetail:String?=null
        var busLicenseNo:String?=null
        var busLicenseValidityPeroidStart:String?=null
        var busLicenseValidityPeroid:String?=null
        var legalPerson:String?=null
        var idCardNum:String?=null
        var idCardValidityPeroidStart: String?=null
        var idCardValidityPeroid:String?=null
        var linkPhone:String?=null
        var isOpenTS:String?=null
        var legalPhone:String?=null
        var agentNum:String?=null
        var mercNum:String?=null
        var mcc:String?=null
        var provCode:String?=null
        var provName:String?=null
        var rateCode:String?=null
        var isSupportAuthorize:String?=null
        var auditStatus:String?=null
    }
}

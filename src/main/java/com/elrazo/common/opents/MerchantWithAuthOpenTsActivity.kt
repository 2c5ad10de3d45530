/*
 * Takes leadFlag, realName, idCardNo and merchantNo from fields marked for ARouter injection and
 * copies them into MerchantWithAuthOpenTsViewmodel's observable fields for the layout. init relies
 * on initViewModel having already assigned the lateinit view model, otherwise the first access
 * throws.
 */
package com.elrazo.common.opents

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.common.R
import com.elrazo.utils.Utils

/**
 * 带认证的商户开通
 */
@Route(path = MerchantWithAuthOpenTsActivity.PATH)
class MerchantWithAuthOpenTsActivity : BaseVmActivity() {

    /**
     * Each injected field defaults to an empty string when the route supplies no value.
     */
    @Autowired
    @JvmField
    var leadFlag: String = ""
    @Autowired
    @JvmField
    var realName: String = ""
    @Autowired
    @JvmField
    var idCardNo: String = ""
    @Autowired
    @JvmField
    var merchantNo: String = ""

    private lateinit var merchantWithAuthOpenTsVm: MerchantWithAuthOpenTsViewmodel

    companion object {
        const val PATH = "/opentswithauth/activity"
    }

    override fun getLayoutId() = R.layout.activity_merchant_opents

    override fun init(savedInstanceState: Bundle?) {
        merchantWithAuthOpenTsVm.leadFlag.set(leadFlag)
        merchantWithAuthOpenTsVm.realName.set(realName)
        // The view model receives the Utils.idEncrypt output rather than the raw number, so
        // toFourElementAuth later sends that form.
        merchantWithAuthOpenTsVm.idCardNo.set(Utils.idEncrypt(idCardNo))
        merchantWithAuthOpenTsVm.merchantNo.set(merchantNo)
    }

    override fun initViewModel() {
        merchantWithAuthOpenTsVm = getActivityViewModel(MerchantWithAuthOpenTsViewmodel::class.java)
    }
}

/*
 * Shows the user's current settlement info with the ID, card and phone numbers masked, and opens
 * the change screen. The data is requested in initView and arrives through settleInfoLiveData,
 * whose observer stores it, reports it as user attributes and fills the labels. The change button
 * passes the stored copy on, so a click before it arrives passes none.
 */
package com.elrazo.personal.fragment.settle_info

import android.os.Bundle

import androidx.lifecycle.Observer

import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.utils.LogUtils
import com.elrazo.utils.SaUtils

import kotlinx.android.synthetic.main.personal_fragment_settleinfo.*

import org.json.JSONException
import org.json.JSONObject

class SettleInfoFragment : BaseVmFragment() {


    private lateinit var vm:SettleInfoVM
    private var settleInfo:SettleinfoRespon? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), vm).addBindingParam(BR.vmSettle, vm)
    }

    override fun getLayoutId(): Int {
      return R.layout.personal_fragment_settleinfo
    }

    override fun init(savedInstanceState: Bundle?) {
        titlebar.initTitleBar(nav(),"结算信息",true)
        initView()
    }

    override fun initView() {
        // The result is handled by the settleInfoLiveData observer set up in observe().
        vm.getSettleInfo()

        text_settleinfo_change.setOnClickListener {
            var bundle = Bundle()
            // Before the fetch returns, settleInfo is null and the bundle omits it;
            // SettleChangeFragment then shows no name or ID and submits them empty.
            if (settleInfo!=null){
                bundle.putSerializable("settleinfoRespon", settleInfo)
            }
            bundle.putString("noticeID", "")
            nav().navigate(R.id.personal_action_navigation_settleinfo_to_navigation_settlechange,bundle )
        }
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(SettleInfoVM::class.java)
    }

    override fun observe() {
        super.observe()
        vm.settleInfoLiveData.observe(this, Observer<SettleinfoRespon> {
            settleInfo = it
            // Reported masked: the card number and phone number are sent as user attributes in the
            // same masked form as the labels below, with the bank name as is.
            reportSettleInfo(it)
            text_settleinfo_name.text = it.realName
            // The ID number is masked with the same 6-and-4 rule as the card number.
            text_settleinfo_idnum.text = formatCardNumber(it.idCard)
            text_settleinfo_cardnum.text = formatCardNumber(it.bankNum)
            text_settleinfo_bankname.text = it.bankName
            text_settleinfo_phone.text = formatPhoneNumber(it.phoneNum)
        })
    }


    private fun reportSettleInfo(respon:SettleinfoRespon){
        // 上报结算卡相关用户属性
        val jsonObject = JSONObject()
        try {
            // A null from the masking helpers removes the key in Android's JSONObject, so a
            // malformed value leaves that attribute out.
            jsonObject.put("KRT_debit_card", formatCardNumber(respon.bankNum))
            jsonObject.put("KRT_bank_name", respon.bankName)
            jsonObject.put("KRT_reserve_phone", formatPhoneNumber(respon.phoneNum))
            SaUtils.setUserAttr(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same rule as maskCardNumber in SettleChangeFragment: first 6 and last 4 kept with eight
     * stars between; input under 6 characters returns null.
     */
    private fun formatCardNumber(cardNumber: String): String? {
        return try {
            val prefix = cardNumber.substring(0, 6) // 保留前6位
            val suffix = cardNumber.substring(cardNumber.length - 4) // 保留后4位
            "$prefix********$suffix"
        } catch (e: Exception) {
            LogUtils.e("","出错了")
            null
        }
    }


    /**
     * Keeps the first 3 and last 4 characters: "12345678901" becomes "123****8901". Fewer than 4
     * characters make a substring throw, and the method returns null.
     */
    private fun formatPhoneNumber(phoneNumber: String): String? {
        return try {
            val prefix = phoneNumber.substring(0, 3) // 保留前3位
            val suffix = phoneNumber.substring(phoneNumber.length - 4) // 保留后4位
            "$prefix****$suffix"
        } catch (e: Exception) {
            LogUtils.e("","出错了")
            null
        }
    }

}

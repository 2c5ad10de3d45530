/*
 * Shows the result screen after a withdrawal. It reads the settlement details, bank icon URL and
 * amount from the fragment arguments, loads the icon with Glide, and fills in the bank name, the
 * last four card digits and the amount. personalVm is lateinit, so initViewModel must run before
 * getDataBindingConfig, which binds it twice. The back button finishes the hosting activity.
 */
package com.elrazo.personal.fragment.withdrawal

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.personal.fragment.PersonalVM
import com.elrazo.utils.LogUtils
import com.elrazo.views.TitleBar

class WithDrawSuccessFragment : BaseVmFragment() {
    private lateinit var personalVm: PersonalVM
    private var settleInfo: SettleinfoRespon? = null
    private var bankIconUrl: String? = null
    private var withdrawAmount : Double  = 0.toDouble()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, personalVm).addBindingParam(BR.psdlength, personalVm)
    }

    override fun getLayoutId(): Int? {
        return R.layout.personal_fragment_withdrawsuccess
    }

    @SuppressLint("SetTextI18n")
    override fun init(bundle: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(), "提现结果", true)
        settleInfo = arguments?.getSerializable("settleinfo") as SettleinfoRespon?
        bankIconUrl = arguments?.getString("imgStr")
        // getDouble returns 0.0 for a missing key, so this throw only fires when arguments itself
        // is null.
        withdrawAmount = arguments?.getDouble("moneyNew")?: throw NullPointerException()
        Glide.with(mContext).load(bankIconUrl).into(requireView().findViewById<ImageView>(R.id.img_drawalresult_bankicon))
        // The !! throws if the "settleinfo" argument is absent or not a SettleinfoRespon.
        requireView().findViewById<TextView>(R.id.text_drawalresult_bankname).text = settleInfo!!.bankName
        val bankNum = settleInfo!!.bankNum
        // A null or shorter-than-four bankNum throws inside this block, leaving both the card
        // number and the amount views unset. For example, "6222021234" shows "(1234)".
        try {
            // show only the last four digits of the card number
            val subStr = bankNum!!.substring(bankNum.length - 4)
            requireView().findViewById<TextView>(R.id.text_drawalresult_banknum).text = "($subStr)"
            // Double's default formatting is used, so 100 displays as "100.0".
            requireView().findViewById<TextView>(R.id.text_drawalresult_account).text = "$withdrawAmount"
        } catch (e: Exception) {
            LogUtils.e("WithDrawSuccessFragment", "卡号出错")
        }
        requireView().findViewById<Button>(R.id.btn_drawalresult_back).setOnClickListener { activity?.finish() }
    }

    override fun initViewModel() {
        personalVm = getFragmentViewModel(PersonalVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

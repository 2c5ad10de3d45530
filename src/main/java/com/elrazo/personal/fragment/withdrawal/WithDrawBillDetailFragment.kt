/*
 * Shows one withdrawal record passed in the fragment arguments under "BillDetailsBean": a status
 * icon and text, then the amount, bank info, time and settlement batch. No view model is bound,
 * and the data-binding config carries only the layout.
 */
package com.elrazo.personal.fragment.withdrawal

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.personal.R
import com.elrazo.personal.bean.BillDetailsBean
import com.elrazo.views.TitleBar

class WithDrawBillDetailFragment:BaseVmFragment(){
    private var billDetails:BillDetailsBean?=null
    override fun getLayoutId(): Int? = R.layout.personal_fragment_bill_detail

    override fun getDataBindingConfig() = DataBindingConfig(getLayoutId()!!)
    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(),"提现详情", true)
        // Precondition: the argument must be present and must be a BillDetailsBean, or the !!
        // reads that follow throw.
        billDetails= arguments?.getSerializable("BillDetailsBean") as BillDetailsBean?
        when(billDetails!!.status){
            "SETTLING"->{
               // SETTLING and SUCCESS share the ok icon and differ only in text, FAIL uses the
               // fail icon, and any other status leaves the layout's default icon and text.
               requireView().findViewById<ImageView>(R.id.img_drawaldetails_result)
                   .setBackgroundResource(R.drawable.ok_icon)
                requireView().findViewById<TextView>(R.id.text_drawaldetails_result).text="结算中"
            }
            "SUCCESS"->{
                requireView().findViewById<ImageView>(R.id.img_drawaldetails_result)
                    .setBackgroundResource(R.drawable.ok_icon)
                requireView().findViewById<TextView>(R.id.text_drawaldetails_result).text="提现成功"
            }
            "FAIL"->{
                requireView().findViewById<ImageView>(R.id.img_drawaldetails_result)
                    .setBackgroundResource(R.drawable.fail_icon)
                requireView().findViewById<TextView>(R.id.text_drawaldetails_result).text="提现失败"

            }

        }
        // The amount goes through a string template, so it is shown through its toString whatever
        // its type.
        requireView().findViewById<TextView>(R.id.text_drawaldetails_account).text="${billDetails!!.amount}"
        requireView().findViewById<TextView>(R.id.text_drawaldetails_bankname).text=billDetails!!.bankInfo
        requireView().findViewById<TextView>(R.id.text_drawaldetails_time).text=billDetails!!.createTime
        requireView().findViewById<TextView>(R.id.text_drawaldetails_serialnum).text=billDetails!!.settleBatch

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * A screen reached through an ARouter path that takes a settleWay and a merchantNo and copies them
 * into an activity-scoped RealMerchantChangeFeeInfoViewModel. The fragments in host_fragment can
 * then read them from that shared view model. Like MerchantChangeActivity, it forwards
 * onActivityResult to the direct children of host_fragment.
 */
package com.elrazo.merc_change

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.merc_change.realmerchantfeeinfo.RealMerchantChangeFeeInfoViewModel

@Route(path = "/realmercchangefeeinfo/activity")
class RealMerchantChangeFeeInfoActivity : BaseVmActivity() {

    @Autowired
    @JvmField
    var settleWay: String? = ""

    @Autowired
    @JvmField
    var merchantNo: String? = ""


    /**
     * Assigned in initViewModel. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var realMerchantChangeFeeInfoViewModel: RealMerchantChangeFeeInfoViewModel

    override fun getLayoutId(): Int? {
        return R.layout.activity_realmerchantchangefeeinfo
    }

    override fun init(savedInstanceState: Bundle?) {
        // This only works if initViewModel has already run, because it dereferences the lateinit
        // view model.
        realMerchantChangeFeeInfoViewModel.settleWay.set(settleWay)
        realMerchantChangeFeeInfoViewModel.merchantNo.set(merchantNo)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to the activity, so fragments that ask for the activity's view model get this
        // same instance and its settleWay and merchantNo.
        realMerchantChangeFeeInfoViewModel = getActivityViewModel(RealMerchantChangeFeeInfoViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If host_fragment is missing, the chain yields null and no fragment receives the result.
        val fragments: List<Fragment>? = supportFragmentManager.findFragmentById(R.id.host_fragment)?.childFragmentManager?.fragments
        fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

    }

}

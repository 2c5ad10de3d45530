/*
 * Hosts the MCC (business scope) selection screens. init reads the BusinessMccResponse passed as
 * the "mccData" extra and stores it in the activity-scoped MccListViewModel, which the hosted
 * fragments share. Activity results are relayed to the fragments inside host_fragment.
 */
package com.elrazo.common.choosemcc

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.common.R
import com.elrazo.common.bean.BusinessMccResponse

/**
 * 经营范围列表
 */
@Route(path = "/mcclist/activity")
class MccListActivity : BaseVmActivity() {
    private lateinit var mccListViewmodel: MccListViewModel

    @JvmField
    @Autowired(name = "mccData")
    var mccData: BusinessMccResponse? = null

    override fun getLayoutId(): Int? {
        return R.layout.activity_business_scope
    }

    override fun init(bundle: Bundle?) {
        // Replaces whatever ARouter injected with the serializable extra. The cast target is
        // non-null, so a missing extra or one of another type throws here.
        mccData = intent.getSerializableExtra("mccData") as BusinessMccResponse
        // Relies on initViewModel having already set mccListViewmodel, because reading the
        // lateinit field earlier throws.
        mccListViewmodel.businessScopeResponse.set(mccData)
    }

    override fun initViewModel() {
        mccListViewmodel = getActivityViewModel(MccListViewModel::class.java)
    }

    /**
     * 分发数据给fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Passes the result on to each child fragment of host_fragment. Nothing is forwarded if
        // that fragment is absent.
        val fragment = supportFragmentManager.findFragmentById(R.id.host_fragment)
        val fragments = fragment?.childFragmentManager?.fragments
        fragments?.forEach {
            it.onActivityResult(requestCode,resultCode,intent)
        }
    }
}

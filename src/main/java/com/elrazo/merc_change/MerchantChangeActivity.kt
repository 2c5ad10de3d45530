/*
 * A screen reached through an ARouter path that shows its content in the host_fragment container.
 * It passes every onActivityResult it receives on to that container's direct child fragments.
 */
package com.elrazo.merc_change

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity

@Route(path = "/mercchange/activity")
class MerchantChangeActivity : BaseVmActivity() {

    override fun getLayoutId(): Int? {
        return R.layout.activity_merchantchange
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If host_fragment is missing or has no child fragment manager, the ?. chain yields null
        // and nothing is forwarded. Fragments nested deeper than the direct children are not
        // reached.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.host_fragment)
        val fragments: List<Fragment>? =
            navHostFragment?.childFragmentManager?.fragments
        fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}

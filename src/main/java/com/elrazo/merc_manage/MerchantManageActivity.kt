/*
 * Hosts the merchant-management screens and, at start-up, sets the user id and copies a data file
 * through StreamEmpowerFileUtils. Activity results are forwarded to the host fragment's children,
 * and one result also broadcasts a close event.
 */
package com.elrazo.merc_manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.utils.StreamEmpowerFileUtils
import com.elrazo.utils.UserIdUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.IOException

@Route(path = "/mercmanage/activity")
class MerchantManageActivity : BaseVmActivity() {


    override fun getLayoutId(): Int = R.layout.activity_merchantmanage

    override fun init(savedInstanceState: Bundle?) {
        UserIdUtils.setUserId("YOUR_USER_ID")
        // If the copy fails, the error is only printed and start-up goes on.
        try {
            StreamEmpowerFileUtils.copyDataBase(this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The forwarding loop reaches every child of R.id.host_fragment; if that fragment is
        // absent, no child gets the result.
        val findFragment = supportFragmentManager.findFragmentById(R.id.host_fragment)
        val fragments = findFragment?.childFragmentManager?.fragments
        if (fragments != null) for (fragment in fragments) fragment.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Request 1111 returning RESULT_OK posts "close" on the "isClose" LiveEventBus channel.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            LiveEventBus.get<String>("isClose").post("close")
        }
    }
}

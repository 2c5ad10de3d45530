/*
 * Hosts the bottom-navigation shell and is reachable by its ARouter path. init has NavUtil build
 * the navigation graph into the nav host fragment and generate the bottom bar. It then wires tab
 * taps to NavController.navigate by menu item id. The back key must be pressed twice within 1500
 * ms to finish, and portrait orientation is requested on every resume.
 */
package com.elrazo.main

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elrazo.base.BaseVmActivity
import com.elrazo.common.showToast
import com.elrazo.navigation.NavUtil
import kotlinx.android.synthetic.main.main_activity_main.*

@Route(path = "/main/actitity")
class MainActivity : BaseVmActivity() {


    override fun getLayoutId(): Int? {
        return R.layout.main_activity_main
    }

    // The graph is built before the bar and listener, so the ids a tap navigates to already exist
    // in the graph.
    override fun init(bundle: Bundle?) {

        // The !! below throws if the layout has no fragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val findNavController = findNavController(R.id.nav_host_fragment)
        // 底部导航的 fragment 容器
        NavUtil.builderNavGraph(
            this,
            navHostFragment!!.childFragmentManager,
            findNavController,
            R.id.nav_host_fragment
        )
        // 动态生成 底部导航按钮
        NavUtil.builderBottomBar(findViewById(R.id.nav_view))
        // 底部导航点击事件
        nav_view.setOnNavigationItemSelectedListener(NavItemListener(findNavController))
    }

    /**
     * 继承BottomNavigationView.OnNavigationItemSelectedListener的
     * 私有内部类实现底部导航栏点击跳转
     */
    private class NavItemListener(val navController: NavController)
        : BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            // item 为底部导航中的 MenuItem，由于id与 NavGraph 中 fragment 节点 id一致，所以可以直接跳转。
            navController.navigate(item.itemId)
            // Returning true reports the tap as handled, so the item is shown as selected.
            return true
        }
    }

    // Starting at 0 makes the first back press always exceed the 1500 ms window.
    private var lastBackPressTime:Long=0L
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 ignores the auto-repeat events sent while the key is held.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // With presses at 10000 and 11000 ms, the gap of 1000 is not over 1500, so the
            // activity finishes. A press at 12000 instead shows the toast again and restarts the
            // window.
            if (System.currentTimeMillis() - lastBackPressTime > 1500) {
                showToast("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
        }
        // false is returned for every key, the back key included, so no key event is reported as
        // handled.
        return false
    }

    override fun initViewModel() {
    }

    override fun onResume() {
        super.onResume()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

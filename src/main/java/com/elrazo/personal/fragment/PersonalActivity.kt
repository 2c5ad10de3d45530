/*
 * Hosts the personal-centre screens in a NavHostFragment and picks the first screen from the
 * "type" extra. init reads the lateinit personVm, so initViewModel must run first. init then
 * stores the money extra on the view model, inflates personal_navigation, sets its start
 * destination and installs the graph.
 */
package com.elrazo.personal.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.navigation.NavHostFragment
import com.elrazo.personal.R

@Route(path = "/personal/activity")
class PersonalActivity : BaseVmActivity() {

    @Autowired
    @JvmField
    var type: Int = 0

    private lateinit var personVm: PersonalVM

    // 根据页面类型选择导航起始页，未知类型返回 0
    fun getDestinationId(type: Int): Int {
        // For example, type 4 yields navigation_bindPhone and 9 yields navigation_suggestion,
        // while 7 or 8 leave id at 0.
        var id: Int = 0
        when (type) {
            1 -> {
                id = R.id.navigation_announcement
            }
            2 -> {
                id = R.id.navigation_BonusRegister
            }
            3 -> {
                id = R.id.navigation_SettleInfo
            }
            4 -> {
                id = R.id.navigation_bindPhone
            }
            5 -> {
                id = R.id.navigation_ModifyPwd
            }
            6 -> {
                id = R.id.navigation_problemfragment
            }
            9 -> {
                id = R.id.navigation_suggestion
            }
            10 -> {
                id = R.id.navigation_about
            }
            11 -> {
                id = R.id.navigation_announcement_tixian
            }
        }
        return id
    }

    override fun getLayoutId(): Int? {
        return R.layout.activity_personal
    }

    override fun init(savedInstanceState: Bundle?) {
        // This overwrites whatever the injector set and falls back to 0 instead of the field's
        // prior value.
        type = intent.getIntExtra("type", 0)
        // getStringExtra gives null when no money extra was passed, and that null is stored as is.
        val money = intent.getStringExtra("money")
        personVm.money = money
        val fragment =
            supportFragmentManager.findFragmentById(R.id.personal_fragment) as NavHostFragment
        val navInflater = fragment.navController.navInflater
        val graph = navInflater.inflate(R.xml.personal_navigation)

        graph.setStartDestination(getDestinationId(type))

        fragment.navController.graph = graph
    }

    override fun initViewModel() {
        personVm = getActivityViewModel(PersonalVM::class.java)
    }
}

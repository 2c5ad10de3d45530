/*
 * Hosts a navigation flow and relays results from screens it launched into the shared user view
 * model and LiveEventBus keys. init sets the user id and copies a database, then inflates the
 * navigation graph. It picks the graph's start destination from pageFrom before handing the graph
 * to the controller. onActivityResult switches on the request code: region pickers fill either the
 * bank-region fields or the address fields, a bank picker fills the bank fields, and one code
 * posts a dialog trigger.
 */
package com.elrazo.netin

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.BaseApp
import com.elrazo.UserViewModel
import com.elrazo.base.BaseVmActivity
import com.elrazo.navigation.NavHostFragment
import com.elrazo.utils.LogUtils
import com.elrazo.utils.StreamEmpowerFileUtils
import com.elrazo.utils.UserIdUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.IOException

@Route(path ="/netin/activity")
class NetInActivity : BaseVmActivity() {
    override fun getLayoutId(): Int = R.layout.netin_activity
    /**
     * This is the same object as BaseApp.userViewModel, so every branch below writes one shared
     * state, whichever of the two references it uses.
     */
    private val userViewModel: UserViewModel = BaseApp.userViewModel
    companion object{
        /**
         * The value is 1, and the address branch in onActivityResult matches it.
         */
        private const val netinRequestCode:Int=1
    }
    /**
     * Read from the route's pageFrom extra. The empty default matches neither case in init.
     */
    @Autowired(name = "pageFrom")
    @JvmField
    var pageFrom:String?=""

    override fun init(savedInstanceState: Bundle?) {
        UserIdUtils.setUserId("YOUR_USER_ID")
        // An IOException from the copy is only printed, so init still goes on to set up
        // navigation.
        try {
            StreamEmpowerFileUtils.copyDataBase(this)

        } catch (e: IOException) {
            e.printStackTrace()
        }
        var navHostFragment: NavHostFragment?= supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        var navInflater:NavInflater=navHostFragment!!.navController.navInflater
        var navGraph=navInflater.inflate(R.xml.netin_mobile_navigation)
        // "home" starts at the type fragment and "merchantDetail" at step 1. Any other value, null
        // included, keeps the start destination declared in the XML graph. Calling equals on the
        // literal keeps a null pageFrom from throwing.
        if("home".equals(pageFrom)){
            navGraph.setStartDestination(R.id.netin_netintypefragment)
        }else if("merchantDetail".equals(pageFrom)){
            navGraph.setStartDestination(R.id.netin_step1fragment)
        }
        // The graph is assigned only after its start destination is chosen, so the controller
        // opens the selected screen.
        navHostFragment!!.navController.graph=navGraph
    }

    override fun initViewModel() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes write the six bank-region fields. They post the joined names and each
        // code on its own key. For example, names A, B and C post "A-B-C". A missing extra joins
        // in as "null".
        if(requestCode==9990||requestCode==9991){
            if(data!=null){
                var provinceid = data.getStringExtra("provinceid")
                var provincename = data.getStringExtra("provincename")
                var cityid = data.getStringExtra("cityid")
                var cityname = data.getStringExtra("cityname")
                var countyname = data.getStringExtra("countyname")
                var countyno = data.getStringExtra("countyno")
                userViewModel.bankCityName.set(cityname)
                userViewModel.bankAreaName.set(countyname)
                userViewModel.bankProvName.set(provincename)
                userViewModel.bankCityCode.set(cityid)
                userViewModel.bankProvCode.set(provinceid)
                userViewModel.bankAreaCode.set(countyno)
                LiveEventBus.get<String>("provinceName_key").post(provincename + "-" + cityname + "-" + countyname)
                LiveEventBus.get<String>("bankProvCode").post(provinceid)
                LiveEventBus.get<String>("bankCityCode").post(cityid)
                LiveEventBus.get<String>("bankAreaCode").post(countyno)
            }
        }else if(requestCode==netinRequestCode){
            if(data!=null){
                var provinceName = data!!.getStringExtra("provincename")
                var cityName = data!!.getStringExtra("cityname")
                var countyname = data!!.getStringExtra("countyname")
                BaseApp.userViewModel.provName.set(provinceName)
                BaseApp.userViewModel.cityName.set(cityName)
                BaseApp.userViewModel.areaName.set(countyname)
                BaseApp.userViewModel.areaCode.set(data.getStringExtra("countyno"))
                BaseApp.userViewModel.cityCode.set(data.getStringExtra("cityid"))
                BaseApp.userViewModel.provCode.set(data.getStringExtra("provinceid"))
                LiveEventBus.get<String>("provinceName_netin").post(provinceName + "-" + cityName + "-" + countyname)
            }
        }else if(requestCode==103){
            if(data!=null){
                var provinceNamenew = data.getStringExtra("provincename")
                var cityNamenew = data.getStringExtra("cityname")
                var countynamenew = data.getStringExtra("countyname")
                BaseApp.userViewModel.provName.set(provinceNamenew)
                BaseApp.userViewModel.cityName.set(cityNamenew)
                BaseApp.userViewModel.areaName.set(countynamenew)
                BaseApp.userViewModel.areaCode.set(data.getStringExtra("countyno"))
                BaseApp.userViewModel.cityCode.set(data.getStringExtra("cityid"))
                BaseApp.userViewModel.provCode.set(data.getStringExtra("provinceid"))
                LiveEventBus.get<String>("provinceName_realnetin").post(provinceNamenew + "-" + cityNamenew + "-" + countynamenew)
            }
        }else if(requestCode==1021){
            if(data!=null){
                var bankNo=data!!.getStringExtra("bankNo")
                var bankName=data.getStringExtra("bankName")
                var bankLinkNo=data.getStringExtra("bankLinkNo")
                LiveEventBus.get<String>("bankname_public").post(bankName)
                BaseApp.userViewModel.bankName.set(bankName)
                BaseApp.userViewModel.bankCode.set(bankNo)
                BaseApp.userViewModel.linkNo.set(bankLinkNo)
            }
        }else if(requestCode==1001){
            var result:String?=null
            if(data!=null){
                result=data.getStringExtra("result")
            }
            LogUtils.e("-------------1001  result = $result")
            if(result!=null){
                if (result==("openTs")) {
                    LiveEventBus.get<String>("showBindTerminalDialog").post("open")
                }
            }

        }
    }
}

/*
 * First step of the picker: it lists the provinces from an address response given under "province"
 * and starts CaseCityActivity for the tapped one. It forwards a RESULT_OK reply as its own result,
 * so the caller receives the district, city and province names and codes in one intent.
 */
package com.elrazo.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import com.elrazo.base.BaseVmActivity
import com.elrazo.base.R
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.views.TitleBar

class CaseProvinceActivity : BaseVmActivity() {

    private var provinces : MutableList<AddressInfoResponse.Province>? = null
    private var response: AddressInfoResponse? = null
    private var adapter: AddressAdapter? = null
    private val requestCode = 1;

    override fun getLayoutId(): Int? {
        return R.layout.activity_caseaddress
    }

    override fun init(savedInstanceState: Bundle?) {

        findViewById<TitleBar>(R.id.titlebar).initTitleBar("省", true)
        // The cast throws if the "province" extra is missing or is not an AddressInfoResponse.
        response = intent.getSerializableExtra("province") as AddressInfoResponse
        provinces = response!!.info
        adapter = AddressAdapter(this,"province")
        adapter!!.provinces = provinces
        findViewById<ListView>(R.id.listAddress).adapter = adapter
        findViewById<ListView>(R.id.listAddress).setOnItemClickListener { adapterView, view, i, l ->
            val intent = Intent(this,CaseCityActivity::class.java)
            intent.putExtra("city",provinces!![i])
            intent.putExtra("provinceName",provinces!![i].name)
            intent.putExtra("provinceCode",provinces!![i].code)
            startActivityForResult(intent,requestCode)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishing here closes the last open picker screen, because the two deeper screens have
        // already finished.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }
}

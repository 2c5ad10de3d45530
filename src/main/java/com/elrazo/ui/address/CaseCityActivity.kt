/*
 * Middle step of the picker: it shows the cities of a province passed in by the caller and opens
 * CaseAreaActivity for the tapped city. When that screen returns RESULT_OK, it forwards the result
 * intent unchanged to its own caller and closes.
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

class CaseCityActivity : BaseVmActivity() {

    private var cities : MutableList<AddressInfoResponse.Province.City>? = null
    private var province : AddressInfoResponse.Province? = null
    private var adapter: AddressAdapter? = null
    private var provinceName: String? = null
    private var provinceCode: String? = null
    /**
     * Tag checked in onActivityResult to recognise the reply from CaseAreaActivity.
     */
    private val requestCode = 1;

    override fun getLayoutId(): Int? {
        return R.layout.activity_caseaddress
    }

    override fun init(savedInstanceState: Bundle?) {

        findViewById<TitleBar>(R.id.titlebar).initTitleBar("市", true)
        province = intent.getSerializableExtra("city") as AddressInfoResponse.Province
        provinceName = intent.getStringExtra("provinceName")
        provinceCode = intent.getStringExtra("provinceCode")
        cities = province!!.list
        adapter = AddressAdapter(this,"city")
        adapter!!.cities = cities
        findViewById<ListView>(R.id.listAddress).adapter = adapter
        // Sends the tapped City object under "area", plus the province and city names and codes,
        // which CaseAreaActivity copies back into its result.
        findViewById<ListView>(R.id.listAddress).setOnItemClickListener { adapterView, view, i, l ->
            val intent = Intent(this,CaseAreaActivity::class.java)
            intent.putExtra("area",cities!![i])
            intent.putExtra("provinceName",provinceName)
            intent.putExtra("provinceCode",provinceCode)
            intent.putExtra("cityName",cities!![i].name)
            intent.putExtra("cityCode",cities!![i].code)
            startActivityForResult(intent,requestCode)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or other result leaves this screen open, so the user can pick another city.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }
}

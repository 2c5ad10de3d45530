/*
 * Last step of a province, city and district picker. It lists the districts of a city passed in by
 * the caller. On a tap, it returns the chosen district's name and code together with the province
 * and city names and codes it received. The class is also Parcelable and writes and reads its four
 * name and code strings in one fixed order.
 */
package com.elrazo.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.ListView
import com.elrazo.base.BaseVmActivity
import com.elrazo.base.R
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.views.TitleBar

class CaseAreaActivity : BaseVmActivity,Parcelable {

    constructor() : super() {
    }

    private var areas: MutableList<AddressInfoResponse.Province.City.Area>? = null
    private var city: AddressInfoResponse.Province.City? = null
    private var adapter: AddressAdapter? = null
    private var provinceName: String? = null
    private var cityName: String? = null
    private var cityCode: String? = null
    private var provinceCode: String? = null
    override fun getLayoutId(): Int? {
        return R.layout.activity_caseaddress
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.titlebar).initTitleBar("市", true)
        provinceName = intent.getStringExtra("provinceName")
        provinceCode = intent.getStringExtra("provinceCode")
        cityName = intent.getStringExtra("cityName")
        cityCode = intent.getStringExtra("cityCode")
        // Expects a serialized City under the key "area"; the cast throws if that extra is missing
        // or has another type.
        city = intent.getSerializableExtra("area") as AddressInfoResponse.Province.City
        areas = city!!.list
        adapter = AddressAdapter(this,"area")
        adapter!!.areas = areas
        findViewById<ListView>(R.id.listAddress).adapter = adapter
        // Position i indexes the same list handed to the adapter, so areas[i] is the tapped row.
        findViewById<ListView>(R.id.listAddress).setOnItemClickListener { adapterView, view, i, l ->
            val intent = Intent()
            intent.putExtra("areaName",areas!![i].name)
            intent.putExtra("provinceName",provinceName)
            intent.putExtra("provinceCode",provinceCode)
            intent.putExtra("cityName",cityName)
            intent.putExtra("cityCode",cityCode)
            intent.putExtra("areaCode",areas!![i].code)
            // RESULT_OK is what lets CaseCityActivity pass this intent on to its own caller
            // unchanged.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

    }

    /**
     * The write order (province name, city name, city code, province code) must match the read
     * order in the Parcel constructor, or the fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(cityCode)
        parcel.writeString(provinceCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        provinceName = parcel.readString()
        cityName = parcel.readString()
        cityCode = parcel.readString()
        provinceCode = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<CaseAreaActivity> {
        override fun createFromParcel(parcel: Parcel): CaseAreaActivity {
            return CaseAreaActivity(parcel)
        }

        override fun newArray(size: Int): Array<CaseAreaActivity?> {
            return arrayOfNulls(size)
        }

    }
}

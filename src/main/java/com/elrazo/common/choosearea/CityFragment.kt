/*
 * Shows the city list for one province inside DistrictActivity, using a province code, a province
 * name and a source flag taken from the fragment arguments that newInstance writes. init sets up
 * the adapter and list view, then asks DistrictViewModel for cities, and observe sends each
 * cityLiveData value into showCities, which refills the adapter. Tapping a city passes the
 * province and the city to the activity's loadCounty. selectProvince lets the activity reuse this
 * fragment for another province. initViewModel has to assign viewModel before getDataBindingConfig
 * or init reads it, because the property is lateinit and would throw otherwise.
 */
package com.elrazo.common.choosearea

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.CommonConstants
import com.elrazo.common.R
import com.elrazo.common.bean.CityResponse
import kotlinx.android.synthetic.main.netin_fragment_district.*

class CityFragment : BaseVmFragment() {

    // Wraps cityAdapter and is the adapter actually set on recyclerView, so every refresh in this
    // class calls notifyDataSetChanged on this wrapper, not on cityAdapter.
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    lateinit var viewModel: DistrictViewModel
    lateinit var cityAdapter: CityListAdapter
    // Overwritten by selectProvince and read when a city is tapped, so a tap reports the most
    // recently selected province.
    lateinit var provinceName: String
    lateinit var provinceCode: String

    // "netin" requests the net-in city list, anything else the general city list
    private var sourceType = CommonConstants.emptyString

    // The list is emptied and redrawn at once so the previous province's cities stop showing while
    // the new request runs. The call requires init to have run first, since cityAdapter is
    // lateinit. Example: with sourceType "netin" and code "P1", requestNetInCityList("P1") is
    // called, and any other flag calls requestCity("P1").
    fun selectProvince(provinceCode: String, provinceName: String) {
        this.provinceCode = provinceCode
        this.provinceName = provinceName
        cityAdapter.dataList.clear()
        lRecyclerAdapter?.notifyDataSetChanged()
        if ("netin" == sourceType) {
            viewModel.requestNetInCityList(provinceCode)
        } else {
            viewModel.requestCity(provinceCode)
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(getLayoutId(), viewModel)

    override fun getLayoutId(): Int {
        return R.layout.netin_fragment_district
    }

    override fun init(savedInstanceState: Bundle?) {

        // Throws a NullPointerException if the fragment was not built through newInstance, because
        // the key is then absent.
        sourceType = arguments?.getString(netinKey)!!

        titlebar.initTitleBar("市", true)
        titlebar.customBack(object : View.OnClickListener {
            override fun onClick(v: View) {
                (activity as DistrictActivity).showProvinceFragment()
            }
        })
        // Blanks the title bar's operate text so no action label appears.
        titlebar.tv_operate.text = ""
        cityAdapter =
            CityListAdapter(
                context
            ).apply {
                dataList = ArrayList()
            }

        provinceName = arguments?.getString(provinceNameKey)!!
        provinceCode = arguments?.getString(provinceCodeKey)!!


        cityAdapter.setOnSelectListener(object : CityListAdapter.OnCitySelectListener {
            override fun onSelected(bean: CityResponse.SdataBean) {
                (activity as DistrictActivity).loadCounty(
                    provinceCode, provinceName, bean.cityNo, bean.cityName
                )

            }

        })

        lRecyclerAdapter = LRecyclerViewAdapter(cityAdapter)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = lRecyclerAdapter
        recyclerView.isNestedScrollingEnabled = false
        val mDivider: DividerDecoration = DividerDecoration.Builder(context)
            .setHeight(R.dimen.default_divider_height)
            .setPadding(R.dimen.default_divider_padding)
            .setColorResource(R.color.gray_input_bg).build()
        recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(mDivider)
            // Pull-to-refresh and load-more are turned off because showCities replaces the whole
            // list from a single response.
            setPullRefreshEnabled(false)
            setLoadMoreEnabled(false)
        }

        if ("netin" == sourceType) {
            viewModel.requestNetInCityList(provinceCode)
        } else {
            viewModel.requestCity(provinceCode)
        }


    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(DistrictViewModel::class.java)
    }

    // Each emission replaces the list, so the results of requests started later by selectProvince
    // arrive here too.
    override fun observe() {
        viewModel.cityLiveData.observe(this, Observer {
            showCities(it)
        })
    }

    // The cities come from one of two fields, chosen by the same sourceType flag as the request:
    // info for the net-in source and sdata otherwise. A null response throws at the !!.
    private fun showCities(response: CityResponse?) {
        cityAdapter.dataList.clear()
        if ("netin" == sourceType) {
            cityAdapter.dataList.addAll(response!!.info)
        } else {
            cityAdapter.dataList.addAll(response!!.sdata)
        }
        lRecyclerAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Keys that newInstance uses to write the arguments and init uses to read them back.
    companion object {
        private var provinceCodeKey = "province_code"
        private var provinceNameKey = "province_name"
        private var netinKey = "netin"

        @JvmStatic
        fun newInstance(provinceCode: String, provinceName: String, netin: String): CityFragment =
            CityFragment().apply {
                arguments = Bundle().apply {
                    putString(provinceCodeKey, provinceCode)
                    putString(provinceNameKey, provinceName)
                    putString(netinKey, netin)
                }
            }
    }

}

/*
 * Shows the counties of one city, using province and city codes and names taken from arguments
 * that newInstance writes. init sets up the list and calls requestAreaList with the city code, and
 * observe sends each areaLiveData value into showCounties. Picking a county calls the activity's
 * finishWithResult with the full province, city and county selection. selectCity lets the activity
 * reload this fragment for another city. districtViewModel is assigned in initViewModel and has to
 * be set before init or getDataBindingConfig uses it.
 */
package com.elrazo.common.choosearea

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.R
import com.elrazo.common.bean.CountyResponse
import kotlinx.android.synthetic.main.netin_fragment_district.*

class CountyFragment : BaseVmFragment() {

    private lateinit var countyAdapter: CountyListAdapter
    private lateinit var districtViewModel: DistrictViewModel
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    lateinit var provinceName: String
    // These are kept in fields rather than re-read from the arguments on a tap, because selectCity
    // overwrites them when the fragment is reused.
    private lateinit var provinceCode: String
    lateinit var cityCode: String
    lateinit var cityName: String


    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(getLayoutId(), districtViewModel)

    override fun getLayoutId(): Int {
        return R.layout.netin_fragment_district
    }

    override fun init(savedInstanceState: Bundle?) {
        titlebar.initTitleBar("县", true)
        // Back goes to the province list through the activity.
        titlebar.customBack(object : View.OnClickListener {
            override fun onClick(v: View) {
                (activity as DistrictActivity).showProvinceFragment()

            }
        })
        titlebar.tv_operate.text = ""

        countyAdapter =
            CountyListAdapter(
                context
            ).apply {
                dataList = ArrayList()
            }

        // Each of these four reads throws a NullPointerException if newInstance did not supply the
        // key.
        provinceName = arguments?.getString(provinceNameKey)!!
        provinceCode = arguments?.getString(provinceCodeKey)!!
        cityCode = arguments?.getString(cityCodeKey)!!
        cityName = arguments?.getString(cityNameKey)!!


        // areaName is passed before areaNo here, the reverse of the code-then-name order used for
        // the province and city arguments.
        countyAdapter.setOnSelectListener(object : CountyListAdapter.OnCountySelectListener {
            override fun onSelected(bean: CountyResponse.SdataBean) {
                (activity as DistrictActivity).finishWithResult(
                    provinceCode,
                    provinceName,
                    cityCode,
                    cityName,
                    bean.areaName,
                    bean.areaNo
                )
            }
        })
        lRecyclerAdapter = LRecyclerViewAdapter(countyAdapter)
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
            // Paging is off because one response delivers all counties of the city.
            setPullRefreshEnabled(false)
            setLoadMoreEnabled(false)
        }
        // The first load uses the city code from the arguments, and later cities arrive through
        // selectCity.
        districtViewModel.requestAreaList(cityCode)
    }

    override fun initViewModel() {
        districtViewModel = getActivityViewModel(DistrictViewModel::class.java)
    }

    override fun observe() {
        districtViewModel.areaLiveData.observe(this, Observer {
            showCounties(it)
        })
    }

    // Appends without clearing, so it relies on the list being empty beforehand, either fresh from
    // init or emptied by selectCity. A null response throws at the !!.
    private fun showCounties(response: CountyResponse?) {
        countyAdapter.dataList.addAll(response!!.sdata)
        lRecyclerAdapter!!.notifyDataSetChanged()
    }

    // The four fields are updated before the request so that a tap on the new counties reports the
    // new city. The list is cleared and redrawn first so the old counties disappear while the
    // request is pending. Example: selectCity(p, pn, "C2", cn) empties the list and then calls
    // requestAreaList("C2").
    @SuppressLint("CheckResult")
    fun selectCity(provinceCode: String, provinceName: String, cityCode: String, cityName: String) {
        this.provinceCode = provinceCode
        this.provinceName = provinceName
        this.cityCode = cityCode
        this.cityName = cityName

        countyAdapter.dataList.clear()
        lRecyclerAdapter?.notifyDataSetChanged()
        districtViewModel.requestAreaList(cityCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Keys that newInstance uses to write the arguments and init uses to read them. The province
    // keys use the same strings as CityFragment's.
    companion object {

        private var provinceCodeKey = "province_code"
        private var provinceNameKey = "province_name"
        private var cityCodeKey = "city_code"
        private var cityNameKey = "city_name"

        @JvmStatic
        fun newInstance(
            provinceCode: String,
            provinceName: String,
            cityCode: String,
            cityName: String
        ): CountyFragment {
            return CountyFragment().apply {
                arguments = Bundle().apply {
                    putString(provinceCodeKey, provinceCode)
                    putString(provinceNameKey, provinceName)
                    putString(cityCodeKey, cityCode)
                    putString(cityNameKey, cityName)
                }
            }
        }
    }
}

/*
 * Shows the province step of area selection. It requests a province list through the
 * DistrictViewModel it shares with the host activity and refills a ProvinceListAdapter, wrapped in
 * an LRecyclerViewAdapter, whenever provLiveData changes. A tapped province is passed on to
 * DistrictActivity.loadCity. The sourceType argument chooses both which request is sent and which
 * ProvinceResponse field is read, so those two choices must stay paired.
 */
package com.elrazo.common.choosearea

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.BR
import com.elrazo.common.R
import com.elrazo.common.bean.ProvinceResponse
import com.elrazo.common.emptyString
import com.elrazo.views.TitleBar

/**
 * @Describe 地区-省
 */
class ProvinceFragment : BaseVmFragment() {

    private lateinit var districtViewModel: DistrictViewModel
    lateinit var provinceAdapter: ProvinceListAdapter
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Set from the arguments in init: "netin" selects the net-in request and the info list, and
     * any other value selects the full request and proviceList.
     */
    private var sourceType = emptyString

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads districtViewModel, so initViewModel must have run before this is called.
        return DataBindingConfig(getLayoutId(), districtViewModel)
            .addBindingParam(BR.provinceViewModel, districtViewModel)
    }

    override fun getLayoutId(): Int = R.layout.netin_fragment_district

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar("省", true)

        // Example: newInstance("netin") stores "netin" under the key "netin", so sourceType
        // becomes "netin" and the net-in branch runs below.
        sourceType = arguments?.getString(typeKey)!!

        val dataList = mutableListOf<ProvinceResponse.SdataBean>()

        provinceAdapter = ProvinceListAdapter(context)
        provinceAdapter.setDataList(dataList)

        provinceAdapter.setOnSelectListener(object :
            ProvinceListAdapter.OnProvinceSelectListener {
            override fun onSelected(bean: ProvinceResponse.SdataBean) {
                (activity as DistrictActivity).loadCity(bean.provinceNo, bean.provinceName)
            }
        })

        lRecyclerAdapter = LRecyclerViewAdapter(provinceAdapter)

        requireView().findViewById<LRecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)

        requireView().findViewById<LRecyclerView>(R.id.recyclerView).adapter = lRecyclerAdapter

        requireView().findViewById<LRecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

        val divider = DividerDecoration.Builder(context)
            .setHeight(R.dimen.default_divider_height)
            .setPadding(R.dimen.default_divider_padding)
            .setColorResource(R.color.gray_input_bg)
            .build()

        requireView().findViewById<LRecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<LRecyclerView>(R.id.recyclerView).addItemDecoration(divider)

        // Each update replaces the whole list and nothing is paged, so pull refresh and load more
        // are switched off.
        requireView().findViewById<LRecyclerView>(R.id.recyclerView).setPullRefreshEnabled(false)
        requireView().findViewById<LRecyclerView>(R.id.recyclerView).setLoadMoreEnabled(false)

        when {
            "netin"==sourceType -> {
                districtViewModel.requestNetInProvince()
            }
            else -> {
                districtViewModel.requestAllProvince()
            }
        }
    }

    override fun initViewModel() {
        // Taken from the activity scope, so this fragment uses the same instance, and the same
        // LiveData, as its host activity.
        districtViewModel = getActivityViewModel(DistrictViewModel::class.java)
    }

    override fun observe() {
        districtViewModel.provLiveData.observe(this, Observer {
            updateProvinces(it)
        })
    }

    private fun updateProvinces(response: ProvinceResponse?) {
        // Clearing first makes each response replace the list rather than add to it; an empty
        // reply leaves the list empty.
        provinceAdapter.dataList.clear()
        if ("netin"==sourceType) {
            provinceAdapter.dataList.addAll(response!!.info)
        } else {
            provinceAdapter.dataList.addAll(response!!.proviceList)
        }

        // The wrapper is notified rather than provinceAdapter, because the RecyclerView is bound
        // to lRecyclerAdapter.
        lRecyclerAdapter!!.notifyDataSetChanged()
    }

    companion object {
        /**
         * Used as the bundle key; it is the same string as the value that selects the net-in
         * branch.
         */
        private var typeKey = "netin"

        @JvmStatic
        fun newInstance(netin: String): ProvinceFragment {
            val fragment: ProvinceFragment = ProvinceFragment()
            val bundle = Bundle()
            bundle.putString(typeKey, netin)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shared by MccListActivity and MccListFragment through the activity scope. It holds the category
 * response, the search text and the selected customCode. Its two request methods copy those fields
 * into parameter maps and hand them to CommonRepo together with the LiveData that the fragment
 * observes.
 */
package com.elrazo.common.choosemcc

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseViewModel
import com.elrazo.common.CommonRepo
import com.elrazo.common.bean.BusinessMccResponse
import com.elrazo.common.bean.BusinessScopeResponse

/**
 * 经营范围ViewModel
 */
class MccListViewModel : BaseViewModel() {

    //经营范围
    val businessScopeResponse = ObservableField<BusinessMccResponse>()

    //MCC号
    val mccCode = ObservableField<String>()

    //MCCcustomCode
    val customCode = ObservableField<String>()

    /**
     * Created on the first request, with the view model's scope, error LiveData and defUI.
     */
    private val repo: CommonRepo by lazy {
        CommonRepo(viewModelScope, errorLiveData, defUI)
    }
    //获取三级分类
    var mccLiveData = MutableLiveData<BusinessScopeResponse>()

    //获取mcc详情
    var mccInfoLiveData = MutableLiveData<BusinessScopeResponse>()


    //获取MCC详情
    fun getMccInfo(){
        val params = HashMap<String, String?>()
        // A null customCode is sent as a null value under this key.
        params["customCode"] = customCode.get()
        repo.getMccInfo(params, mccInfoLiveData)
    }
    //搜索mcc
    fun searchMcc(){
        val params = HashMap<String, String?>()
        // Holds the raw search text, which may be a name or an MCC code. The fragment only calls
        // this method when the text is not blank.
        params["searchParam"] = mccCode.get()
        repo.searchMcc(params, mccLiveData)
    }
}

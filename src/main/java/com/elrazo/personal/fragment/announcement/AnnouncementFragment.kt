/*
 * Shows the notices from PersonalVM as a list and opens a notice's detail page when a row is
 * tapped. init asks the view model for the list, and the observer registered in initView puts each
 * emitted list into a ListView through NoticeListAdapter. A tap reads the tapped row's notice from
 * noticeList, reports it to analytics, and navigates with its id. noticeList links the observer to
 * the click handler, so it must always hold the list the adapter is currently showing.
 */
package com.elrazo.personal.fragment.announcement

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.Observer
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.NoticeDetailBean
import com.elrazo.personal.fragment.PersonalVM
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import org.json.JSONException
import org.json.JSONObject

class AnnouncementFragment : BaseVmFragment(), AdapterView.OnItemClickListener {
    private lateinit var personalVM: PersonalVM
    private lateinit var adapter: NoticeListAdapter
    /**
     * Holds the most recent list emitted by noticeLiveData and is indexed by row position in
     * onItemClick.
     */
    private lateinit var noticeList: List<NoticeDetailBean>
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), personalVM)
                .addBindingParam(BR.params, personalVM)
    }

    override fun getLayoutId() = R.layout.personal_fragment_announcement


    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(), "公告", true)
        val listView = requireView().findViewById<ListView>(R.id.listview)
        listView.onItemClickListener = this
        // The request is made before observing, but LiveData hands its latest value to an observer
        // once it becomes active, so a result set earlier still arrives.
        personalVM.getNoticeList()
        initView()
    }

    override fun initView() {
        personalVM.noticeLiveData.observe(this, Observer {
            noticeList = it
            // An empty list only shows a toast, so no new adapter is set and any rows already
            // shown stay on screen.
            if (it.isEmpty()) {
                ToastUtils.showMessageToast("无数据")
            } else {
                adapter = NoticeListAdapter(context, it)
                val listView = requireView().findViewById<ListView>(R.id.listview)
                listView.adapter = adapter

            }
        })
    }

    override fun initViewModel() {
        personalVM = getFragmentViewModel(PersonalVM::class.java)
    }

    /**
     * The tapped row's position indexes noticeList directly; for example, tapping the third row
     * reads noticeList[2].
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
        val announcementName =  noticeList[position].title
        val announcementId =  noticeList[position].id
        val releaseTime =  noticeList[position].createTime
        trackAnnouncementClick(announcementName,announcementId,releaseTime)
        val bundle = Bundle()
        // The key "noticeID" must match the key DetailFragment reads from its arguments.
        bundle.putString("noticeID", noticeList[position].id)
        nav().navigate(R.id.personal_action_navigation_announcement_to_navigation_announcement_detail, bundle)
    }


    /**
     * Reports the opened announcement to the analytics service.
     * */
    private fun trackAnnouncementClick(announcementName:String,announcementId:String,releaseTime:String) {
        val properties = JSONObject()
        // If a JSONException is thrown, its stack trace is printed and the analytics event is not
        // uploaded. Navigation still continues.
        try {
            properties.put("advertisement_name", announcementName)
            properties.put("advertisement_id", announcementId)
            properties.put("release_time", releaseTime)
            SaUtils.uploadEvents(SaUtils.KRT_AnnouncementContent, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

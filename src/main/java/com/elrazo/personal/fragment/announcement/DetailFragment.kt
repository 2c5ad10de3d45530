/*
 * Shows one notice's title, time and content. init reads the notice id from the arguments under
 * "noticeID" and asks PersonalVM for that notice. initView then observes detailLiveData and writes
 * each emitted NoticeDetailBean into three TextViews.
 */
package com.elrazo.personal.fragment.announcement

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.NoticeDetailBean
import com.elrazo.personal.fragment.PersonalVM
import com.elrazo.views.TitleBar

class DetailFragment : BaseVmFragment() {
    private lateinit var personalVM: PersonalVM

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), personalVM)
                .addBindingParam(BR.params, personalVM)
    }

    override fun getLayoutId() = R.layout.personal_fragment_notice_detail

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(), "公告详情", true)
        val noticeID = arguments?.getString("noticeID")
        // When there is no id argument, no detail request is made.
        noticeID?.let {
            personalVM.getNoticeDetail(it)
        }
        initView()
    }

    override fun initView() {
        // Each emission replaces the title, the time and the content all together.
        personalVM.detailLiveData.observe(this, Observer<NoticeDetailBean> {
            requireView().findViewById<TextView>(R.id.tv_notice_title).text = it.title
            requireView().findViewById<TextView>(R.id.tv_time).text = it.createTime
            requireView().findViewById<TextView>(R.id.tv_content).text = it.content
        })
    }

    override fun initViewModel() {
        personalVM = getFragmentViewModel(PersonalVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

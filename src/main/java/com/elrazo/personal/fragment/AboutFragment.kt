/*
 * Shows the about page by filling a title bar wired to nav() and a label with the app's version
 * name.
 */
package com.elrazo.personal.fragment

import android.os.Bundle
import android.widget.TextView
import com.elrazo.base.BaseFragment
import com.elrazo.personal.R
import com.elrazo.utils.PhoneUtil
import com.elrazo.views.TitleBar

class AboutFragment:BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.personal_fragment_about
    }

    /**
     * Nothing is set up here because the view lookups are done in initView, and requireView()
     * throws before the fragment's view exists.
     */
    override fun init(savedInstanceState: Bundle?) {}

    override fun initView() {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(),"关于", true)
        requireView().findViewById<TextView>(R.id.tv_version).text = "当前版本"+ PhoneUtil.getVersionName(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

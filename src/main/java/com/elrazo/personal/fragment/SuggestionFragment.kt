/*
 * Shows a feedback form: init sets up the title bar and wires the submit button, which checks both
 * fields and calls vm.getSuggestion. When suggestionLiveData emits, observe shows a thank-you
 * toast and closes the host activity. vm is lateinit and set in initViewModel, so that must run
 * before observe, getDataBindingConfig or the click handler touch it.
 */
package com.elrazo.personal.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.views.TitleBar

class SuggestionFragment : BaseVmFragment() {
    private lateinit var vm: PersonalVM

    @SuppressLint("WrongConstant")
    override fun initView() {
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            var title = requireView().findViewById<EditText>(R.id.et_suggestion_title).text.toString()
            var content = requireView().findViewById<EditText>(R.id.et_suggestion_content).text.toString()
            // TextUtils.isEmpty only rejects empty text, so a title of spaces alone still passes.
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showMessageToast("请先输入标题")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showMessageToast("请先输入反馈内容")
                return@setOnClickListener
            }
            // Nothing else happens here. The outcome arrives through the suggestionLiveData
            // observer below.
            vm.getSuggestion(title, content)
        }

    }

    override fun initViewModel() {
        // The model is obtained through getFragmentViewModel and used by the click handler, the
        // observer and data binding.
        vm=getFragmentViewModel(PersonalVM::class.java)
    }

    override fun observe() {
        super.observe()

        //意见反馈
        vm.suggestionLiveData.observe(this, Observer {
            ToastUtils.showMessageToast("您的意见我们已经收到，非常感谢")
            // activity may be null if the fragment is detached when the result arrives, in which
            // case nothing is closed.
            activity?.finish()
        })
    }


    override fun getLayoutId(): Int ?{
        return R.layout.personal_fragment_suggestion
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar)
            .initTitleBar(this.nav(), "意见反馈", true)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The !! relies on getLayoutId always returning the suggestion layout, which it does here.
        return DataBindingConfig(getLayoutId()!!, vm)
            .addBindingParam(BR.vm, vm)
    }
}

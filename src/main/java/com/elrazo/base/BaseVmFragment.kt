/*
 * Base fragment that inflates its layout, optionally through data binding, and connects the bound
 * view model's UI events to a progress dialog and to login navigation. Its callbacks run in this
 * order: onAttach stores the context and calls initViewModel, onCreateView asks subclasses for the
 * layout id and binding config, and onViewCreated calls init, reads the page title, then calls
 * observe and onClick. Error LiveData and back-key presses are reported through SaUtils with the
 * page name. View models come from activity-scoped or fragment-scoped providers that are created
 * on first use.
 */
package com.elrazo.base

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.common.CommonConstants
import com.elrazo.utils.ParamUtil
import com.elrazo.utils.SaUtils
import org.json.JSONException
import org.json.JSONObject

abstract class BaseVmFragment : Fragment() {

    //上下文
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity

    //碎片属性
    private var activityProvider: ViewModelProvider? = null
    private var fragmentProvider: ViewModelProvider? = null

    //loading
    private var dialog: ProgressDialog? = null

    //binding
    private var dataBindingConfig: DataBindingConfig? = null
    private var mBinding: ViewDataBinding? = null

    //viewmodel
    private var baseViewModel: BaseViewModel? = null

    //当前页面名字
    private var currentPageName = CommonConstants.emptyString
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws if the host is not an AppCompatActivity. Because initViewModel runs
        // here, subclass view models exist before onCreateView reads the binding config.
        mActivity = context as AppCompatActivity
        initViewModel()
        ParamUtil.initParam(this)
    }

    open fun setStatusColor() {}
    open fun setSystemInvadeBlack() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null layout id skips inflation and falls back to Fragment's default view.
        val layoutID = getLayoutId()
        var root: View? = null
        if (layoutID != null) {
            setStatusColor()
            setSystemInvadeBlack()
            // A config is required whenever a layout id is given, because the !! below throws on
            // null.
            dataBindingConfig = getDataBindingConfig()
            // Only a config with a stateViewModel uses data binding, and that model must extend
            // BaseViewModel or the casts below throw.
            if (null != dataBindingConfig!!.stateViewModel) { //有绑定
                val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutID, container, false)
                // Ties bound LiveData to the view lifecycle, so bindings stop updating after
                // onDestroyView.
                binding.lifecycleOwner = viewLifecycleOwner
                val bindingParams = dataBindingConfig?.bindingParams
                if (bindingParams != null) {
                    // Each key is a binding variable id, and its value is set on the binding
                    // before the root is returned.
                    for (i in 0 until bindingParams.size()) {
                        binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
                    }
                }
                mBinding = binding
                root = binding.root
                //注册loadingdialog监听
                dataBindingConfig!!.run {
                    // Registers the dialog and login observers, and keeps the model so that
                    // observe() can watch its errorLiveData.
                    registorDefUIChange(stateViewModel as BaseViewModel)
                    baseViewModel = (stateViewModel as BaseViewModel)
                }
            } else {
                // Without a state view model, the layout is inflated without a parent, and no
                // binding or base view model is kept.
                root = inflater.inflate(layoutID, null)
            }
        } else {
            root = super.onCreateView(inflater, container, savedInstanceState)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before observe and onClick, so subclasses can set up their views first.
        init(savedInstanceState)
        //获取到页面名字
        if (requireView().findViewById<TextView>(R.id.tv_title) != null) {
            val tv: TextView = requireView().findViewById(R.id.tv_title)
            currentPageName = tv.text.toString()
        }
        observe()
        onClick()
        // The root view must be focusable to receive key events, so that back presses reach the
        // listener.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                uploadSaBackEvents()
            }
            // Returning false leaves the back event unconsumed, so normal back handling still runs
            // after it is logged.
            false
        }
    }

    /**
     * 初始化视图
     */
    open fun initView() {}

    /**
     * 加载数据
     */
    open fun loadData() {}

    open fun observe() {
        // This only runs when onCreateView stored a base view model, which happens only on the
        // data-binding path.
        baseViewModel?.run {
            errorLiveData.observe(viewLifecycleOwner, {
                val json = JSONObject()
                json.put(
                    "current_page",
                    this@BaseVmFragment.javaClass.name + "(" + currentPageName + ")"
                )
                json.put("false_result", it.errorMessage)
                SaUtils.uploadEvents(SaUtils.KRT_FalsePage, json)
            })
        }
    }

    open fun onClick() {}

    /**
     * 初始化viewmodel
     */
    open fun initViewModel() {}

    /**
     * 加载完毕
     * @param savedInstanceState Bundle?
     */
    abstract fun init(savedInstanceState: Bundle?)


    /**
     * 获取layoutId
     */
    abstract fun getLayoutId(): Int?

    /**
     *获取DataBinding配置
     */
    abstract fun getDataBindingConfig(): DataBindingConfig?


    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is built once and reused. Because it is scoped to the activity, fragments
        // of the same activity share its view models.
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(mActivity)
        }
        return activityProvider!!.get(modelClass)
    }

    protected open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        // This provider is scoped to this fragment, so its view models are separate from those of
        // other fragments.
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider!!.get(modelClass)
    }

    protected fun nav(): NavController {
        return NavHostFragment.findNavController(this)
    }

    private fun showLoading() {
        // The dialog is built once and reused until dismissLoading clears it.
        if (dialog == null) {
            dialog = ProgressDialog(requireContext()).apply {
                setMessage("请稍候...")
            }
        }
        dialog?.run {
            show()
        }
    }

    private fun dismissLoading() {
        dialog?.run {
            // The reference is cleared only after an actual dismissal, so the next showLoading
            // builds a fresh dialog.
            if (isShowing) {
                dismiss()
                dialog = null
            }
        }
    }

    private fun registorDefUIChange(model: BaseViewModel) {
        // These observers use the fragment itself as lifecycle owner, so they receive events while
        // the fragment is at least started.
        model.defUI.showDialog.observe(this, Observer {
            showLoading()
        })
        model.defUI.dismissDialog.observe(this, Observer {
            dismissLoading()
        })
        model.defUI.toastEvent.observe(this, Observer {
        })
        model.defUI.msgEvent.observe(this, Observer {
        })
        model.defUI.toLoginEvent.observe(this, Observer {
            toLoginPage()
        })
    }

    //to 登录
    @SuppressLint("WrongConstant")
    private fun toLoginPage() {
        // NEW_TASK together with CLEAR_TASK empties the current task, so the login screen becomes
        // its root and back cannot return here.
        ARouter.getInstance().build("/login/activity")
            .withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).navigation()
    }

    /**
     * 返回键事件埋点
     */
    private fun uploadSaBackEvents() {
        //获取到当前页面的名字
        val json = JSONObject()
        // A JSONException is printed rather than thrown, so it never escapes the key listener.
        try {
            json.put("current_page", currentPageName)
            SaUtils.uploadEvents(SaUtils.KRT_ReturnClick, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

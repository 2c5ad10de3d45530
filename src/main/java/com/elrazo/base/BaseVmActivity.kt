/*
 * Fixes the order of an activity's setup in onCreate, so subclasses fill in hooks instead of
 * overriding onCreate. A null layout id skips setContentView, leaving the subclass to set its own
 * view.
 */
package com.elrazo.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's activities, the counterpart of [BaseVmFragment]: sets the layout, fills the
 * ARouter @Autowired fields, then runs initViewModel, init and observe in that order.
 */
abstract class BaseVmActivity : AppCompatActivity() {

    private var activityProvider: ViewModelProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the hooks, so the @Autowired fields are already filled when initViewModel
        // and init read them.
        ARouter.getInstance().inject(this)
        getLayoutId()?.let { setContentView(it) }
        initViewModel()
        init(savedInstanceState)
        observe()
    }

    /**
     * 获取layoutId
     */
    abstract fun getLayoutId(): Int?

    /**
     * 加载完毕
     */
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 初始化viewmodel
     */
    open fun initViewModel() {}

    open fun observe() {}

    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is created on first use and then reused. It is scoped to this activity, so
        // repeated calls with the same class return the same instance.
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(this)
        }
        return activityProvider!!.get(modelClass)
    }
}

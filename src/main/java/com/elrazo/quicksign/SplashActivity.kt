/*
 * Shows the launch screen, decides whether to show an ad banner, and then moves on to the login
 * route. `init` hides the skip button and calls `navigateToLogin`. The observers react to the ad
 * response. If the ad list is empty or the request fails, the screen skips ahead. Otherwise the
 * banner is shown with a countdown on `skipTimer`, and the countdown navigates on its own when it
 * ends. A banner tap logs an event and opens the ad link.
 */
package com.elrazo.quicksign

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.BaseApp
import com.elrazo.LoginActivity
import com.elrazo.base.BaseVmActivity
import com.elrazo.login.LoginVM
import com.elrazo.main.ui.home.HomeAcvBean
import com.elrazo.quicksign.image.GlideImageLoader
import com.elrazo.utils.SaUtils
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_splash.*
import org.json.JSONObject

class SplashActivity : BaseVmActivity(), OnBannerListener {
    private lateinit var splashVM: SplashVM
    private lateinit var loginVM: LoginVM
    /**
     * Holds one image URL per banner, filled in list order so that a click position maps back to
     * `banners`.
     */
    private var bannerImages = ArrayList<String>()
    /**
     * Holds one blank title per image, so it stays the same length as `bannerImages`.
     */
    private var bannerTitles = ArrayList<String>()
    private var countdown = 5
    private var banners: List<HomeAcvBean.PrimaryAdvertBean> = mutableListOf()
    val skipTimer = Timer()
    val loginTimer = Timer()
    /**
     * Created with the activity on the main thread, so the code it posts runs on the main thread.
     */
    val handler = Handler()


    override fun getLayoutId() = R.layout.activity_splash

    override fun initViewModel() {

        loginVM = getActivityViewModel(LoginVM::class.java)

        splashVM = getActivityViewModel(SplashVM::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        loginVM.baseKeybeanLiveData.observe(this, Observer {
            loginTimer.cancel()

        })

        // Any ad reply cancels `loginTimer`, whether or not it holds banners.
        splashVM.getSplashImagesLiveData.observe(this, Observer { response ->
            loginTimer.cancel()
            banners = response.primaryAdverts
            if (banners.isEmpty()) {
                skipSplash()
            } else {
                btnSkip.visibility = View.VISIBLE
                btnSkip.text = "${countdown}s跳过"
                for (b in banners) {
                    bannerImages?.add(b.materialUrl)
                    bannerTitles?.add("")
                }
                scheduleCountdown()
                setupBanner()
            }
        })
        splashVM.getSplashImagesLiveDataFailure.observe(this, Observer { response ->
            skipSplash()
        })
    }


    /**
     * The task runs on the `Timer` thread with no delay and a 1000 ms period. The label update is
     * posted to the main thread, and the decrement happens on the timer thread. Starting from 5,
     * ticks at 0 s, 1 s, 2 s, 3 s and 4 s bring the count to 0, so navigation happens on the fifth
     * tick.
     */
    private fun scheduleCountdown() {
        skipTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    btnSkip.text = "${countdown}s跳过"
                }
                countdown--
                if (countdown == 0) {
                    navigateToLogin()
                    skipTimer.cancel()
                }
            }
        }, 0, 1000)

    }

    /**
     * `position` indexes `banners` directly, because the images were added in the same order.
     */
    override fun OnBannerClick(position: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("banner_location", "开屏")
        jsonObject.put("banner_name", banners.get(position).materialName)
        jsonObject.put("banner_id", banners.get(position).id)
        SaUtils.uploadEvents(SaUtils.KRT_BannerView, jsonObject)
        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
        val url = banners.get(position).jumpLink
        // The safe call skips the link hand-off when `webViewInterface` is null. The login screen
        // is still opened.
        BaseApp.webViewInterface?.sendUrl(banners.get(position).jumpTitle, url)
        skipTimer.cancel()
        finish()
    }

    override fun init(savedInstanceState: Bundle?) {

        btnSkip.visibility = View.INVISIBLE

        navigateToLogin()


    }

    /**
     * Both timers are cancelled here. `Timer.cancel` has no effect if the timer is already
     * cancelled, so earlier cancels elsewhere do not matter.
     */
    override fun onDestroy() {
        super.onDestroy()
        skipTimer.cancel()
        loginTimer.cancel()
    }

    // 设置图片轮播
    private fun setupBanner() {
        banner.setBannerStyle(6)
            .setImageLoader(GlideImageLoader())
            .setImages(bannerImages)
            .setBannerAnimation(Transformer.Default)
            .setBannerTitles(bannerTitles)
            .isAutoPlay(true)
            .setIndicatorGravity(6)
            .setOnBannerListener(this)
            .start()

    }

    // 跳转到登录界面
    fun navigateToLogin() {
        // Uses the route path rather than a class reference, unlike the banner click, which starts
        // `LoginActivity` directly.
        ARouter.getInstance().build("/login/activity").navigation()
        finish() // 关闭启动页
    }

    fun skipSplash() {
        // Queues navigation on the handler's looper instead of running it inline, even with a zero
        // delay.
        handler.postDelayed({ navigateToLogin() }, 0)
    }
}

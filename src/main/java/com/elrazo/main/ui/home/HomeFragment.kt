/*
 * Runs the home tab. It shows a fixed grid of six function entries, each opening a screen through
 * ARouter, and asks HomeVM for advert data. When the data arrives, primary adverts feed parallel
 * path and link lists shown in an AdvertiseDialog popup. Secondary adverts drive the on-page
 * Banner carousel, which replaces a placeholder image. On failure a dialog shows a local default
 * image. A banner click reports an analytics event and opens the advert's link through the web
 * view service.
 */
package com.elrazo.main.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.base.BR
import com.elrazo.main.R
import com.elrazo.utils.SaUtils
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import org.json.JSONObject

class HomeFragment : BaseVmFragment(),OnBannerListener {

    /**
     * Assigned in initViewModel; getDataBindingConfig and init read it, so lateinit access throws
     * if either runs first.
     */
    private lateinit var homeVM: HomeVM
    /**
     * list_path and list_jumplink get one entry per primary advert at the same index, and are
     * handed to AdvertiseDialog.
     */
    private var list_path = ArrayList<String>()
    /**
     * Holds drawable resource ids rather than URLs, used only for the failure dialog.
     */
    private var list_path_default = ArrayList<Int>()
    private var list_title = ArrayList<String>()
    private var list_jumplink = ArrayList<String>()
    private var adverData: List<HomeAcvBean.PrimaryAdvertBean> = ArrayList()

    /**
     * Banner positions index into this list and the two index lists below.
     */
    private var adverDataindex: List<HomeAcvBean.SecondaryAdvertBean> = ArrayList()
    //首页底部广告数组
    private var list_jumplink_index = ArrayList<String>()
    private var list_path_index = ArrayList<String>()


    /**
     * Nothing is returned; the result arrives through the LiveData observed in observe.
     */
    private fun getIndexpageBanner() {
        homeVM.getSplashImages()
    }

    /**
     * 首页功能之间跳转
     */
    private fun showFuncPage(position: Int) {
        // Positions follow the order of the items set in initView, so reordering that list needs
        // the same change here.
        when (position) {
            0 -> {
                // The shared form data is cleared before onboarding opens, so it starts without
                // earlier state.
                BaseApp.userViewModel.clearData()
                ARouter.getInstance().build("/netin/activity").withString("pageFrom", "home").navigation()
            }
            1 -> {
                ARouter.getInstance().build("/mercchange/activity").navigation()
            }
            2 -> {
                ARouter.getInstance().build("/mercmanage/activity").navigation()
            }
            3 -> {
                ARouter.getInstance().build("/tradequery/activity").navigation()
            }
            4 -> {
                ARouter.getInstance().build("/settlequery/activity").navigation()
            }
            5 -> {
                ARouter.getInstance().build("/netinquery/activity").navigation()
            }
        }
    }

    private fun startBanner() {
        AdvertiseDialog(mContext).builder().setAdverData(adverData).setlist_path(list_path).setList_jumplink(list_jumplink).setlist_title(list_title).show()
    }

    private fun startHomeBanner() {
        val banner = requireView().findViewById<Banner>(R.id.indexbanner)

        // sets the indicator style
        banner.setBannerStyle(1)

        // sets the image loading method
        banner.setImageLoader(MyLoader())

        // sets image data source (url or local resource)
        banner.setImages(list_path_index)

        // sets the switching style of Banner
        banner.setBannerAnimation(Transformer.Default)

        // setting whether Banner is automatically switched
        banner.isAutoPlay(true)

        // sets bottom indicator alignment
        banner.setIndicatorGravity(6)

        // setting the callback of the click event of the pictures in Banner
        banner.setOnBannerListener(this)

        // start image load and image rotation
        banner.start()
    }

    /**
     * adverDataindex and list_jumplink_index are filled in one loop, so a position maps to one
     * advert's name, id and link.
     */
    override fun OnBannerClick(position: Int) {
        //广告点击上报
        val jsonObject = JSONObject()
        jsonObject.put("banner_location", "首页轮播图")
        jsonObject.put("banner_name", adverDataindex[position].materialName)
        jsonObject.put("banner_id", adverDataindex[position].id)
        SaUtils.uploadEvents(SaUtils.KRT_BannerView, jsonObject)
        val jmpUrl: String = list_jumplink_index[position]
        // The safe call skips sending the URL when no service is returned.
        BaseApp.bindWebViewService()?.sendUrl(adverDataindex[position].jumpTitle,jmpUrl)
    }

    private class MyLoader : ImageLoader() {
        /**
         * Glide loads whatever path the banner holds; here these are the advert URL strings.
         */
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            Glide.with(context).load(path).into(imageView)
        }
    }

    /**
     * The binding layout gets homeVM as both its ViewModel and its homeVM variable.
     */
    override fun getDataBindingConfig(): DataBindingConfig? {
        return getLayoutId()?.let {
            DataBindingConfig(it, homeVM)
                .addBindingParam(BR.homeVM, homeVM)
        }
    }

    override fun getLayoutId(): Int? = R.layout.main_fragment_home
    
    /**
     * The banner stays hidden and the placeholder image shows until secondary adverts arrive.
     */
    override fun init(bundle: Bundle?) {
        val banner = requireView().findViewById<Banner>(R.id.indexbanner)
        banner.visibility = View.GONE
        val imageView = requireView().findViewById<ImageView>(R.id.imageView)
        imageView.visibility = View.VISIBLE;
        getIndexpageBanner()
        initView()
    }

    override fun initView() {
        // Three columns, so the six entries fill two rows.
        val layoutManager = GridLayoutManager(context, 3)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        val adapter = HomeAdapter(R.layout.main_item_home)
        adapter.data =
            mutableListOf(
                HomeFunc(R.mipmap.home_sign, "商户入网"),
            HomeFunc(R.mipmap.home_merchantchange, "商户变更"),
            HomeFunc(R.mipmap.home_manager, "商户管理"),
            HomeFunc(R.mipmap.home_trade, "交易查询"),
            HomeFunc(R.mipmap.home_balance, "结算查询"),
            HomeFunc(R.mipmap.home_netinresult, "入网查询"))
        adapter.setOnItemClickListener(
            OnItemClickListener { _, _, position -> showFuncPage(position) })
        recyclerView.adapter = adapter

        // A vertical and a horizontal divider together draw lines between cells both ways.
        val dividerItem = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItem.setDrawable(resources.getDrawable(R.drawable.main_divider_bg))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(dividerItem);

        val dividerItem2 = DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL)
        dividerItem2.setDrawable(resources.getDrawable(R.drawable.main_divider_bg))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(dividerItem2);
    }

    override fun initViewModel() {
        homeVM= getFragmentViewModel(HomeVM::class.java)
    }

    override fun observe() {
        super.observe()
        // Registered with this fragment as lifecycle owner, so updates stop once it is destroyed.
        homeVM.getSplashImagesLiveData.observe(this,{
            adverData = it.primaryAdverts
            adverDataindex = it.secondaryAdverts
            // The popup is shown only when there is at least one primary advert, each with an
            // empty title.
            if(!adverData.isEmpty()){
                for (c in adverData){
                    list_path.add(c.materialUrl)
                    list_title.add("")
                    list_jumplink.add(c.jumpLink)
                }
                startBanner()
            }

            if(!adverDataindex.isEmpty()){
                val indexbanner = requireView().findViewById<Banner>(R.id.indexbanner)
                indexbanner.visibility = View.VISIBLE
                val imageView = requireView().findViewById<ImageView>(R.id.imageView)
                imageView.visibility = View.GONE
                for (c in adverDataindex){
                    list_path_index.add(c.materialUrl)
                    list_title.add(c.jumpTitle)
                    list_jumplink_index.add(c.jumpLink)
                }
                startHomeBanner()
            }else{
                val indexbanner = requireView().findViewById<Banner>(R.id.indexbanner)
                indexbanner.visibility = View.GONE
                val imageView = requireView().findViewById<ImageView>(R.id.imageView)
                imageView.visibility = View.VISIBLE
            }
        })
        // On failure one local image and an empty title are added, and the popup shows them.
        homeVM.getSplashImagesLiveDataFailure.observe(this,{
            list_path_default.add(R.mipmap.rectangle)
            list_title.add("");
            AdvertiseDialog(mContext).builder().setlist_path(list_path_default).setlist_title(list_title).show()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

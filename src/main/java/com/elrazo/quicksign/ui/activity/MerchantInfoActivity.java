/*
 * Shows a merchant's details as four swipeable fragment pages under a title bar, with an image
 * cursor that slides to mark the selected tab. The MerchantManagerResponse from the intent is
 * passed to every page through one shared Bundle. The balance page type depends on the merchant's
 * settlement-card status. InitImage computes the cursor's starting offset and the tab width, and
 * the page listener uses them to animate the cursor between tabs.
 */
package com.elrazo.quicksign.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.MerchantManagerResponse;
import com.elrazo.quicksign.ui.activity.merchantfragment.MerchantBalanceFragment;
import com.elrazo.quicksign.ui.activity.merchantfragment.MerchantBasicFragment;
import com.elrazo.quicksign.ui.activity.merchantfragment.MerchantFeeFragment;
import com.elrazo.quicksign.ui.activity.merchantfragment.MerchantNetworkBalanceFragment;
import com.elrazo.quicksign.ui.activity.merchantfragment.MerchantTerminalFragment;
import com.elrazo.quicksign.ui.adapter.MyFragmentPagerAdapter;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.quicksign.widget.TitleBar;

import java.util.ArrayList;

public class MerchantInfoActivity extends BaseActivity {

    private ViewPager mPager;//页卡内容
    private ArrayList<Fragment> fragmentList;//Tab页面列表

    private ImageView image;//动画图片
    /**
     * Left margin, in pixels, that centres the cursor inside the first of the four equal-width
     * tabs.
     */
    private int offset = 0;// 动画图片偏移量
    /**
     * Index of the page the cursor currently sits under; the start point of the next slide.
     */
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;//动画图片宽度

    private MerchantManagerResponse merchantManagerResponse;
    private TitleBar titlebar;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_merchant_info);

        merchantManagerResponse = (MerchantManagerResponse) getIntent().getSerializableExtra("merchantManagerResponse");

        initView();

        // Must run before initViewPager. The listener created there computes its step width from
        // offset and bmpW when it is constructed, so calling it first would leave that step at
        // zero.
        InitImage();

        initViewPager();
    }

    void initView(){
        titlebar = (TitleBar) findViewById(R.id.titlebar);
        titlebar.initTitleBar(this, "商户信息", true);
    }

    public void initViewPager() {
        mPager = (ViewPager) findViewById(R.id.viewpager);

        // A single Bundle instance is given to all four fragments, so they all receive the same
        // merchantManagerResponse.
        Bundle bundle = new Bundle();
        bundle.putSerializable("merchantManagerResponse", merchantManagerResponse);

        fragmentList = new ArrayList<>();
        Fragment fragment_1 = new MerchantBasicFragment();
        Fragment fragment_2 = new MerchantFeeFragment();
        Fragment fragment_3;
        //是否有网络余额
        if (merchantManagerResponse.getStlCard().isShopStlStatus()) {
            fragment_3 = new MerchantNetworkBalanceFragment();
            fragment_3.setArguments(bundle);
        } else {
            fragment_3 = new MerchantBalanceFragment();
            fragment_3.setArguments(bundle);
        }
        Fragment fragment_4 = new MerchantTerminalFragment();


        fragment_1.setArguments(bundle);
        fragment_2.setArguments(bundle);
        fragment_4.setArguments(bundle);

        fragmentList.add(fragment_1);
        fragmentList.add(fragment_2);
        fragmentList.add(fragment_3);
        fragmentList.add(fragment_4);

        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * 初始化动画
     */
    public void InitImage() {
        image = (ImageView) findViewById(R.id.cursor);
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.point_green).getWidth();// 获取图片宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Each tab is a quarter of the screen wide, and the cursor is centred in it. Example: a
        // 1080 px screen and a 20 px image give (270 - 20) / 2 = 125 px. Integer division drops
        // any remainder.
        offset = (screenW / 4 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        image.setImageMatrix(matrix);// 设置动画初始位置
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Distance between matching points of adjacent tabs, equal to one tab width. With the
         * numbers above, 125 * 2 + 20 = 270.
         */
        private int one = offset * 2 + bmpW;

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Slides from the old tab position to the new one. For example, going from page 0 to
            // page 2 moves the cursor from 0 to 540 px relative to its starting offset.
            Animation animation = new TranslateAnimation(one * currIndex, one * arg0, 0, 0);
            currIndex = arg0;
            // Keeps the cursor at the end position after the animation finishes; the next
            // animation starts from one * currIndex to match it.
            animation.setFillAfter(true);
            animation.setDuration(200);
            image.startAnimation(animation);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }
}

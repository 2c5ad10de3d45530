/*
 * Shows a modal dialog holding a banner of advert images, and hands a tapped advert's link to
 * WebViewService through an AIDL interface. The constructor starts and binds the service and reads
 * the display size. builder() must then run before show(), because it inflates the layout, creates
 * the Dialog and sizes the banner. The setters fill lists that are read by banner position: images
 * come from list_path, and a click reads adverData, list_jumplink and list_title at the same
 * index. A click sends an analytics event, sends the title and link if the service is connected,
 * and closes the dialog.
 */
package com.elrazo.main.ui.home;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.elrazo.base.IWebViewInterface;
import com.elrazo.main.R;
import com.elrazo.ui.WebViewService;
import com.elrazo.utils.SaUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertiseDialog implements OnBannerListener {
    private Context context;
    private Dialog dialog;
    private Banner banner;
    private LinearLayout lLayout_bg;
    private ImageView delete_icon;
    private Display display;
    /**
     * OnBannerClick indexes the three lists below at the same banner position as this list. Each
     * of them must therefore hold at least as many entries as there are images, or get(position)
     * throws IndexOutOfBoundsException.
     */
    private ArrayList<?> list_path = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    private ArrayList<String> list_jumplink=new ArrayList<>();
    private List<HomeAcvBean.PrimaryAdvertBean> adverData = new ArrayList<>();

    public AdvertiseDialog(Context context) {
        this.context = context;
        // Binding is asynchronous, so webviewAidl stays null until onServiceConnected runs on a
        // later main-thread message.
        initAidl();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    //aidl
    private IWebViewInterface webviewAidl = null;
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the returned binder, so calls on webviewAidl become calls into the
            // service.
            webviewAidl=IWebViewInterface.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private void initAidl() {
        Intent intent = new Intent(context,WebViewService.class);

        context.startService(intent);
        // BIND_AUTO_CREATE creates the service if it is not running. The preceding startService
        // keeps it running independently of this binding.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void OnBannerClick(int position) {
        //首页SA埋点
        JSONObject bannerData = new JSONObject();
        try {
            bannerData.put("banner_location","弹窗");
            // The index used here is the banner position of the tapped image, so adverData must
            // line up with list_path.
            bannerData.put("banner_name",adverData.get(position).getMaterialName());
            bannerData.put("banner_id",adverData.get(position).getId());
            SaUtils.uploadEvents(SaUtils.KRT_BannerView,bannerData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = list_jumplink.get(position);
        try {
            // Before the service connects webviewAidl is null; the link is then not opened and the
            // dialog just closes.
            if (webviewAidl != null) {
                webviewAidl.sendUrl(list_title.get(position), url);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        // The dialog is dropped after it is dismissed, so builder() has to run again before the
        // next show().
        dialog = null;
    }

    /**
     * builder() creates the Dialog and finds the banner; show() and both dismiss paths depend on
     * it having run.
     */
    public AdvertiseDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.advertisedialog, null);

        // 获取自定义Dialog布局中的控件
        banner = (Banner) view.findViewById(R.id.banner);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        delete_icon = (ImageView) view.findViewById(R.id.delete_icon);
        delete_icon.setOnClickListener(view1 -> {
            dialog.dismiss();
            dialog = null;
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Since the dialog is not cancelable, back presses and outside taps do not close it; only
        // the delete icon or a banner click does.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        // The banner is 80% of the display width, with a height of four thirds of that width. On a
        // 1080-pixel-wide display that gives 864 by 1152 pixels.
        banner.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), (int) (display.getWidth() * 0.8 * 4.0 / 3.0)));
        return this;
    }

    public AdvertiseDialog setAdverData(List<HomeAcvBean.PrimaryAdvertBean> adverData) {
        this.adverData = adverData;
        return this;
    }

    public AdvertiseDialog setList_jumplink(ArrayList<String> url) {
        this.list_jumplink = url;
        return this;
    }

    public AdvertiseDialog setlist_path(ArrayList<?> list_path) {
        this.list_path = list_path;
        return this;
    }

    public AdvertiseDialog setlist_title(ArrayList<String> list_titile) {
        this.list_title = list_titile;
        return this;
    }

    public void show() {
        // This throws NullPointerException if builder() has not run, or if a dismiss has cleared
        // the dialog since builder() last ran.
        dialog.show();
        //设置样式
        banner.setBannerStyle(1)
                //设置图片加载器
                .setImageLoader(new MyLoader())
                //设置图片网址或地址的集合
                .setImages(list_path)
                //设置banner动画效果
                .setBannerAnimation(Transformer.Default)
                //关闭自动轮播
                .isAutoPlay(false)
                //设置指示器的位置
                .setIndicatorGravity(6)
                //设置banner点击事件
                .setOnBannerListener(this)
                //banner设置方法全部调用完毕时最后调用
                .start();
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide loads whatever object list_path holds at this position, such as a URL
                // string.
                Glide.with(context).load(path).into(imageView);
        }
    }
}

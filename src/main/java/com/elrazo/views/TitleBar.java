/*
 * Inflates a title bar layout holding a title text, an optional back arrow and an optional operate
 * control that shows either text or an icon. After construction, callers must call one of the
 * initTitleBar overloads, which store the NavController and set visibility, text and click
 * handlers. Back clicks go to the custom listener if customBack was called first. Otherwise
 * onClick pops the navigation stack, or finishes the hosting Activity and reports a return event
 * carrying the current title.
 */
package com.elrazo.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.navigation.NavController;

import com.elrazo.base.R;
import com.elrazo.utils.SaUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleBar extends RelativeLayout implements View.OnClickListener {
    private TextView tvTitle;
    private RelativeLayout titleAll;
    private ImageView ivBack;
    public TextView tv_operate;
    private ImageView ivOperate;
    private NavController navController;
    /**
     * Set by customBack. When it is non-null, initListener attaches it to both the back arrow and
     * the text operate control instead of this.
     */
    private View.OnClickListener onClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each view reference is resolved once here, so the inflated layout must contain every id
        // looked up below.
        inflate(context, R.layout.title_bar, this);
        tvTitle = findViewById(R.id.tv_title);
        titleAll =  findViewById(R.id.title_all);
        ivBack = findViewById(R.id.iv_title_back);
        tv_operate = findViewById(R.id.tv_title_operate);
        ivOperate = findViewById(R.id.iv_title_operate);


    }

    private void initListener(String titleValue, Object operateValue, boolean showBackValue) {
        tvTitle.setText(titleValue);
        if (showBackValue) {
            ivBack.setVisibility(VISIBLE);
            if(onClickListener!=null){
                ivBack.setOnClickListener(onClickListener);
            }else ivBack.setOnClickListener(this);
        } else {
            // Hiding the arrow leaves any listener set earlier in place.
            ivBack.setVisibility(GONE);
        }

        // The type of operateValue picks the control: null hides both, a String shows the text
        // control and an Integer shows the icon. Any other type leaves visibility unchanged.
        if (operateValue == null) {
            tv_operate.setVisibility(GONE);
            ivOperate.setVisibility(GONE);
        } else if (operateValue instanceof String) {
            tv_operate.setVisibility(VISIBLE);
            ivOperate.setVisibility(GONE);
            tv_operate.setText((String) operateValue);
            if(onClickListener!=null){
                tv_operate.setOnClickListener(onClickListener);
            }else tv_operate.setOnClickListener(this);
        } else if (operateValue instanceof Integer) {
            tv_operate.setVisibility(GONE);
            ivOperate.setVisibility(VISIBLE);
            // The Integer is used as a drawable resource id. No click listener is attached to the
            // icon here; setOperate supplies one.
            ivOperate.setImageDrawable(getResources().getDrawable((Integer) operateValue));
        }
    }

    private void initView(NavController navController, String titleValue, Object operate,
                          boolean showBack) {
        this.navController = navController;
        initListener(titleValue, operate, showBack);
    }

    /**
     * 这里只在这里使用 所以使用私有方法
     */
    private void uploadSaBackEvents(){
        try {
            JSONObject jsonObject = new JSONObject();
            // Sends an empty string when the title view has no text.
            jsonObject.put("current_page",tvTitle!=null&&!TextUtils.isEmpty(tvTitle.getText()
                    .toString())?tvTitle.getText().toString():"");
            SaUtils.uploadEvents(SaUtils.KRT_ReturnClick,jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 自定义返回方法
     */
    public void customBack(OnClickListener onClickListener) {
        // Only the back arrow is rebound here. The text operate control picks up this listener
        // only when an initTitleBar call follows.
        this.onClickListener = onClickListener;
        ivBack.setOnClickListener(onClickListener);
    }

    public void initTitleBar(NavController navigation,String titleValue){
        initView(navigation,titleValue,null, false);
    }

    public void initTitleBar(String titleValue, boolean showBackValue){
        initView(null, titleValue,null, showBackValue);
    }

    public void initTitleBar(NavController navigation,String titleValue,boolean showBackValue){
        initView(navigation,titleValue,null, showBackValue);
    }

    public void initTitleBar(NavController navigation,String titleValue,boolean showBackValue,Object operate){
        initView(navigation,titleValue,operate, showBackValue);
    }

    @Override
    public void onClick(View v) {
        // popBackStack returns false when nothing was popped, for example with no NavController
        // set, and only then is the Activity finished. The cast requires the view's context to be
        // an Activity.
        if (navController!=null&&navController.popBackStack()) {
            // 已返回上一页，无需结束Activity
        }else{
            ((Activity)getContext()).finish();
            // The return event is reported only when the Activity finishes, not on an in-graph
            // pop.
            uploadSaBackEvents();
        }
    }

    public void setBackground(@ColorInt int resId){
        titleAll.setBackgroundColor(resId);
    }

    public void setOperate(OnClickListener onClickListener){
        // Replaces any listener initListener set on the text control, including the custom back
        // listener.
        tv_operate.setOnClickListener(onClickListener);
        ivOperate.setOnClickListener(onClickListener);
    }
    public void setTitleColor(@ColorInt int resId){
       tvTitle.setTextColor(resId);
    }

}

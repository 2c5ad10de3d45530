/*
 * Shows a feedback form with a title and a content field. Both must be non-empty before anything
 * is sent. The form values go to HttpMethods.suggestion together with the app version, device id,
 * stored access token and a fixed platform tag. The RxJava chain turns a response code other than
 * Convention.SUCCESS into an ApiException. Network failures and rejected responses therefore both
 * reach the error consumer, which hands them to dealError. Success shows a thank-you tip and
 * closes the screen.
 */
package com.elrazo.quicksign.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SuggestionActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_suggestion_title;
    private EditText et_suggestion_content;
    private Button btn_submit;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        initViewAndEvent();
    }

    private void initViewAndEvent() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "意见反馈", true);
        et_suggestion_title = (EditText) findViewById(R.id.et_suggestion_title);
        et_suggestion_content = (EditText) findViewById(R.id.et_suggestion_content);
        btn_submit = (Button) findViewById(R.id.btn_next);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:
                String title = et_suggestion_title.getText().toString().trim();
                String content = et_suggestion_content.getText().toString().trim();
                if(checkEmpty(title,content)){
                    submitSuggestion(title,content);
                }
                break;
        }
    }

    /**
     * 非空验证
     */
    boolean checkEmpty(String title,String content){
        // The title is checked first, so at most one tip is shown per tap. The result is true only
        // when both fields are non-empty after trimming.
        boolean checkFlag = false;
        if (TextUtils.isEmpty(title)) {
            Tips.tipLong(this,"请先输入标题");
        }else if(TextUtils.isEmpty(content)){
            Tips.tipLong(this,"请先输入反馈内容");
        }else{
            checkFlag = true;
        }
        return checkFlag;
    }

    /**
     * 网络请求
     */
    void submitSuggestion(String title,String content) {
        showProgressDialog(this,"请稍候...");
        HashMap<String,String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        // When no token has been stored, the default "" is sent.
        params.put("accessToken", SPUtil.get(this,"accessToken","").toString());
        params.put("title",title);
        params.put("content",content);
        params.put("sysAi","android");
        // The request runs on the io scheduler. observeOn comes before map, so map and both
        // consumers run on the main thread, where dismissing the dialog and showing tips is
        // allowed.
        HttpMethods.getInstance().suggestion(params)
                .subscribeOn(Schedulers.io())//子线程访问网络
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                        // Dismissed before the code check so the progress dialog closes on both
                        // outcomes; onSuggestion and the error consumer dismiss it again.
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            // Throwing inside map ends the stream with this error, so a rejected
                            // response skips onSuggestion and reaches the error consumer below.
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                onSuggestion(baseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissProgressDialog();
                // Receives both transport errors and the ApiException thrown for a non-success
                // code.
                dealError(throwable);
            }
        });
    }

    private void onSuggestion(BaseResponse response){
        dismissProgressDialog();
        Tips.tipLong(this,"您的意见我们已经收到，非常感谢");
        // Closing the screen after the tip returns the user to the previous activity.
        finish();
    }
}

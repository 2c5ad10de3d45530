/*
 * Lets a merchant edit the region, business scope (MCC) and legal-person phone of the record
 * passed in through the intent, then submits the change to the server. The record's merchant
 * source decides how the scope field works. PERSONAL records pick from a list that is fetched from
 * the server and cached in mccList and mccNames. MERCHANT records type into an autocomplete backed
 * by the local mccinfo SQLite table and are checked against that table on submit. Regions come
 * from a cascading popup fed with provinces from DBhelper, and the picked code is stored in
 * areaCode.
 */
package com.elrazo.quicksign.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.common.bean.GetPersonalMccResponse;
import com.elrazo.common.bean.PersonalMccBean;
import com.elrazo.merc_change.query.QueryMerchantBasicResponse.QueryMerchantBasicBean;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.manager.ActivityManager;
import com.elrazo.widget.DBManager;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.quicksign.utils.BitmapUtil;
import com.elrazo.utils.Convention;
import com.elrazo.utils.LogUtils;
import com.elrazo.utils.NewUtils;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.quicksign.widget.TitleBar;
import com.elrazo.quicksign.widget.address.CascadingMenuPopWindow;
import com.elrazo.widget.DBhelper;
import com.elrazo.quicksign.widget.address.interfaces.CascadingMenuViewOnSelectListener;
import com.elrazo.base.bean.AddressInfoResponse.Province.City.Area;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商户基本信息修改页面
 */
public class MerchantBasicChangeActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_legal_tel;
    private EditText et_merchant_no;
    private EditText et_merchant_name;
    private TextView et_area;
    private AutoCompleteTextView et_type;
    private Button btn_next;
    private TitleBar titleBar;
    private List<PersonalMccBean> mccList;
    private String[] mccNames;
    /**
     * Set by takePicture and selectPicture; both launch with request code 1, so this flag is what
     * tells the two image sources apart.
     */
    private boolean isSelectPicture = false;
    /**
     * Capture target for takePicture: the camera is told through EXTRA_OUTPUT to write the image
     * to this path.
     */
    private String photoPath = Convention.ticketPic + "ticketPicPath.jpg";
    private CascadingMenuPopWindow cascadingMenuPopWindow = null;
    ArrayList<Area> provinceList;
    private DBhelper dBhelper;
    /**
     * City code chosen in the area popup; it stays null until a selection is made, and
     * changeBasicInfo then sends the record's original area code instead.
     */
    private String areaCode;
    /**
     * The record being edited, read from the intent in onCreate; initView dereferences it at once,
     * so the activity requires the "bean" extra.
     */
    private QueryMerchantBasicBean bean;
    //数据库管理类
    private DBManager dbManager;
    //Mcc数据库
    private SQLiteDatabase sqlite;
    private String mccName ;
    /**
     * Code of the last matched MCC, written both by mccNameIsRight and by the adapter's
     * convertToString when a suggestion is chosen.
     */
    private String mccID;
    //自动补全查询的列
    private String [] trainColumns;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_basic_change);
        bean = (QueryMerchantBasicBean) getIntent().getSerializableExtra("bean");
        // initView must run before initData: it binds the views that initData fills and sets up
        // the scope field for the merchant source.
        initView();
        initData();
    }

    void initView() {
        titleBar = findViewById(R.id.titlebar);
        titleBar.initTitleBar(this, "基本信息变更", true);
        btn_next = findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);
        et_merchant_no = findViewById(R.id.et_merchant_no);
        et_merchant_name = findViewById(R.id.et_merchant_name);
        et_area = findViewById(R.id.et_area);
        et_area.setOnClickListener(this);
        et_type = findViewById(R.id.et_type);
        // Suggestions start after a single typed character; this only has an effect once
        // initMccData has set an adapter.
        et_type.setThreshold(1);

        // PERSONAL makes the field non-focusable so that a tap reaches onClick and opens the list
        // instead of the keyboard; a source that is neither PERSONAL nor MERCHANT gets no click
        // handler and no adapter.
        if ("PERSONAL".equals(bean.getMercSource())) {
            et_type.setOnClickListener(this);
            et_type.setFocusable(false);
            et_type.setFocusableInTouchMode(false);
        } else if ("MERCHANT".equals(bean.getMercSource())) {
            //初始化Mcc数据库
              initMccData();

        }
        et_legal_tel = findViewById(R.id.et_legal_tel);
        dBhelper = new DBhelper(this);
        // Loaded once here and reused by the popup that showPopMenu builds.
        provinceList = dBhelper.getProvince();
    }


    void initData() {
        et_merchant_no.setText(bean.getMercNum());
        et_merchant_name.setText(bean.getMercName());
        et_area.setText(bean.getArea());
        et_type.setText(bean.getIndustry());
        et_legal_tel.setText(bean.getLegalTel());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                changeBasicInfo();
                break;
            case R.id.et_area:
                showPopMenu();
                break;
            case R.id.et_type:
                // Only PERSONAL records react to taps. The first tap fetches the list and later
                // taps reuse the cached names; a failed or empty fetch leaves the cache empty, so
                // the next tap fetches again.
                if ("PERSONAL".equals(bean.getMercSource())){
                    et_type.setFocusable(false);
                    et_type.setFocusableInTouchMode(false);
                    if (mccNames == null || mccNames.length == 0) {
                        getMccInfo();
                    } else {
                        showMcc();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化Mcc数据库
     */
    void initMccData(){
        //获取DB
        sqlite = new DBManager(this).getDatabase();
        //定义数组并初始化
        trainColumns = new String[]{"name", "mcc_code as _id"};

        //自定义适配器
        trainAdpter trainadpter = new trainAdpter(this,
                null, 0);

        //设置适配器
        et_type.setAdapter(trainadpter);
    }
    /**
     * 判断输入的mcc是否存在
     * @param code
     * @return
     */
    boolean mccNameIsRight(String code){
        boolean result = false;
        // Exact match on the trimmed text passed in by checkBlank. The first matching row sets
        // mccID, and the result is true only if the stored name, trimmed, equals the field text.
        // Example: a field holding " abc " is trimmed to "abc", and a row named "abc" returns
        // true.
        Cursor cur= sqlite.rawQuery("SELECT name,mcc_code FROM mccinfo where name = ?", new String[]{code});
        if (cur!=null) {
            if(cur.moveToFirst()){
                String name = cur.getString(cur.getColumnIndex("name"));
                String id = cur.getString(cur.getColumnIndex("mcc_code"));
                mccID = id ;
                LogUtils.d("name========" + name + "--------id=====" + id);
                if (name.trim().equals(et_type.getText().toString().trim())){
                    result = true ;
                }
            }
        }else{
            Tips.tipLong(this,"没有找到数据库");
        }
        return result ;

    }

    void showMcc() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle("选择Mcc");
        //当你是用简单列表项数据时，用这个方法
        builder.setItems(mccNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes mccNames, which holds the names in mccList order, so the chosen
                // text is the name of mccList.get(which).
                et_type.setText(mccNames[which]);
            }
        });
        builder.show();
    }

    void getMccInfo() {
        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        // observeOn comes before map, so the map step and both consumers run on the main thread;
        // that is why dismissProgressDialog can be called inside map. A non-success code throws
        // ApiException, which skips onSignComplete and reaches the error consumer, where the
        // dialog is dismissed again and dealError handles the message.
        HttpMethods.getInstance().getPersonalBusinessScope(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GetPersonalMccResponse, GetPersonalMccResponse>() {
                    @Override
                    public GetPersonalMccResponse apply(GetPersonalMccResponse getPersonalMccResponse) throws Exception {
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(getPersonalMccResponse.getCode())) {
                            throw new ApiException(getPersonalMccResponse.getMsg());
                        }
                        return getPersonalMccResponse;
                    }
                }).subscribe(new Consumer<GetPersonalMccResponse>() {
            @Override
            public void accept(GetPersonalMccResponse getPersonalMccResponse) throws Exception {
                onSignComplete(getPersonalMccResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissProgressDialog();
                dealError(throwable);
            }
        });
    }


    private void onSignComplete(GetPersonalMccResponse getPersonalMccResponse) {
        // A null or empty list shows a tip and returns without touching mccList or mccNames.
        if (getPersonalMccResponse == null || getPersonalMccResponse.getMccs() == null || getPersonalMccResponse.getMccs().size() == 0) {
            Tips.tipLong(this, "没有查询到Mcc");
            return;
        }
        mccList = getPersonalMccResponse.getMccs();
        mccNames = getMccNames();
        showMcc();
    }

    String[] getMccNames() {
        // The array has one slot per list entry and is filled in list order, so an index in the
        // dialog matches an index in mccList.
        String[] temp = new String[mccList.size()];
        for (int i = 0; i < mccList.size(); i++) {
            temp[i] = mccList.get(i).getName();
        }
        return temp;
    }


    /**
     * Offers the two image sources: item 0 launches the camera and item 1 the gallery picker.
     */
    private void selectType() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle("请上传附件");
        final String[] items = new String[]{"拍照", "相册"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:
                        takePicture();
                        break;
                    case 1:
                        selectPicture();
                        break;
                }
            }
        });
        builder.show();

    }


    private void takePicture() {
        isSelectPicture = false;
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = new File(photoPath);
        Uri imageCaptureUri = Uri.fromFile(photoFile);
        imageCaptureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        imageCaptureIntent.putExtra("orientation", 0);
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri);
        // Request code 1 is shared with selectPicture.
        startActivityForResult(imageCaptureIntent, 1);

    }


    private void selectPicture() {
        isSelectPicture = true;
        // The picker returns its choice in the result intent and does not write to photoPath.
        Intent selectPictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(selectPictureIntent, 1);
    }

    private void setBitmapToImageView(String imagePath, ImageView iamgeView) {
        // Decodes the image scaled to the view's current width and height; a null result shows a
        // retry tip and leaves the view unchanged.
        Bitmap tempValue = BitmapUtil.resizeImageSecondMethod(imagePath, iamgeView.getWidth(), iamgeView.getHeight());
        if (tempValue != null) {
            iamgeView.setImageBitmap(tempValue);
        } else {
            Tips.tipLong(this, "图片获取失败,请重试");
        }
    }

    void changeBasicInfo() {
        String area = et_area.getText().toString().trim();
        String industy = et_type.getText().toString().trim();
        String legalTel = et_legal_tel.getText().toString().trim();
        // checkBlank shows its own tip for the first failing field, so this step only stops the
        // submit.
        if (!checkBlank(area, industy, legalTel)) {
            return;
        }

        showProgressDialog(this, "请稍候...");
        HashMap<String, String> params = new HashMap<>();
        params.put("version", PhoneUtil.getVersionName(this));
        params.put("equipment", PhoneUtil.getLocaldeviceId(this));
        params.put("accessToken", SPUtil.get(this, "accessToken", "").toString());
        params.put("mercNum", bean.getMercNum());
        // Example: with no popup selection, areaCode is empty and the record's stored area code is
        // sent; after a county is picked, its cityCode replaces it.
        params.put("area", TextUtils.isEmpty(areaCode) ? bean.getAreaCode() : areaCode);
        params.put("industry", industy);
        // The phone is sent only after passing through NewUtils.encryptPhone; checkBlank validated
        // the raw text.
        params.put("legalTel", NewUtils.encryptPhone(legalTel));
        // Email is always sent as an empty string.
        params.put("linkEmail", "");
        // Same threading and error path as getMccInfo: map dismisses the dialog on the main thread
        // and turns a non-success code into ApiException for dealError.
        HttpMethods.getInstance().changeBasicInfo(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                onChangeBasicInfo(baseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissProgressDialog();
                dealError(throwable);
            }
        });


    }


    private void onChangeBasicInfo(BaseResponse baseResponse) {
        // Shows the server's message first, then leaves navigation to ActivityManager.
        Tips.tipLong(this, baseResponse.getMsg());
        ActivityManager.getInstance().finishFinalActivity(3);
    }

    /**
     * Checks, in order, the area, the scope, the MCC match for MERCHANT records and the phone. The
     * first failure shows its tip and returns false, so each submit shows only one message.
     * Example: with an empty area and an empty phone, only the area tip appears.
     */
    boolean checkBlank(String area, String industy, String legalTel) {
        boolean result = false;
        if (TextUtils.isEmpty(area)) {
            Tips.tipLong(this, "请选择区域");
            return result;
        }

        if (TextUtils.isEmpty(industy)) {
            Tips.tipLong(this, "请选择经营范围");
            return result;
        }
        if ("MERCHANT".equals(bean.getMercSource())) {
            // For MERCHANT records the typed scope must exactly match a name in mccinfo; PERSONAL
            // records skip this check.
            if (!mccNameIsRight(et_type.getText().toString().trim())){
                Tips.tipLong(this, "请填写正确经营范围");
                result = false;
                return result;
            }
        }
        if (TextUtils.isEmpty(legalTel)) {
            Tips.tipLong(this, "请输入法人电话");
            return result;
        }
        result = true;
        return result;
    }

    private void showPopMenu() {
        // The popup is built on the first tap and shown 5 pixels right of and below the area
        // field; later taps toggle it between shown and dismissed.
        if (cascadingMenuPopWindow == null) {
            cascadingMenuPopWindow = new CascadingMenuPopWindow(getApplicationContext(), provinceList);
            cascadingMenuPopWindow.setMenuViewOnSelectListener(new MerchantBasicChangeActivity.NMCascadingMenuViewOnSelectListener());
            cascadingMenuPopWindow.showAsDropDown(et_area, 5, 5);
        } else {
            if (cascadingMenuPopWindow != null
                    && cascadingMenuPopWindow.isShowing()) {
                cascadingMenuPopWindow.dismiss();
            } else {
                cascadingMenuPopWindow.showAsDropDown(et_area, 5, 5);
            }
        }
    }

    /**
     * 地市区
     */
    class NMCascadingMenuViewOnSelectListener
            implements CascadingMenuViewOnSelectListener {

        @Override
        public void getValue(String provID, String citID, String cityCode,  String provinceName,String cityName, String countyName) {
            // Only cityCode is kept for the request; the field shows the province, city and county
            // joined with dashes, for example A-B-C.
            areaCode = cityCode;
            et_area.setText(provinceName+"-"+cityName + "-" + countyName);
        }
    }
    /**
     * 自定义数据连接器 继承自CursorAdapter
     */
    class trainAdpter extends CursorAdapter {

        /**
         * Column read for display and conversion; initMccData passes 0, which is the name column
         * of trainColumns.
         */
        private int columnIndex;

        public trainAdpter(Context context, Cursor c, int flag) {
            // Starts with a null cursor; rows arrive only through runQueryOnBackgroundThread as
            // the user types.
            super(context, c);
            columnIndex = flag;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final TextView view = (TextView) inflater.inflate(
                    android.R.layout.simple_dropdown_item_1line, parent, false);
            return view;

        }


        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ((TextView) view).setText(cursor.getString(columnIndex));
        }

        @Override
        public String convertToString(Cursor cursor) {
            Log.i("info", " convertToString ");
            //选中某条后，输出的id
             mccID = cursor.getString(1);
            return cursor.getString(columnIndex);
        }

        @Override
        public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
            Cursor cursor = null;
            // A null constraint returns a null cursor, which leaves no suggestions. Otherwise the
            // text is matched anywhere in the name: typing ab queries name like %ab%.
            if (constraint != null) {
                String selection = "name like ?";
                String[] selectionArgs = new String[]{"%" + constraint.toString() + "%"};
                cursor = sqlite.query("mccinfo", trainColumns,
                        selection, selectionArgs, null, null, null);
            }

            return cursor;
        }

    }


}

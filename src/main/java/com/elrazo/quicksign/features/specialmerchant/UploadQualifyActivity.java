/*
 * Collects the merchant's qualification photos and uploads each one. Tapping an upload row stores
 * an image type code in picType and offers camera or gallery. The chosen image is decoded at a
 * reduced sample size, recompressed to about 50 KB, scaled to fit 800 by 480, cached as a JPEG and
 * posted as a multipart request. On success, onUpload reads picType again to mark the matching
 * status label. The submit button checks those labels before starting a chained upload of identity
 * and bank-card images whose steps depend on settleType. picType links a pick to its result, so it
 * must not change while a request is pending.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrazo.quicksign.R;
import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.activity.merchantsign.BindTerminalActivity;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;
import com.elrazo.quicksign.widget.TitleBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadQualifyActivity extends BaseActivity {

    @Bind(R.id.titlebar)
    TitleBar titlebar;
    @Bind(R.id.ll_upload_license)
    LinearLayout textUploadLicense;
    @Bind(R.id.ll_upload_address)
    LinearLayout textUploadAddress;
    @Bind(R.id.ll_upload_door)
    LinearLayout textUploadDoor;
    @Bind(R.id.ll_upload_premises)
    LinearLayout textUploadPremises;
    @Bind(R.id.ll_upload_pos)
    LinearLayout textUploadPos;
    @Bind(R.id.ll_upload_merchants)
    LinearLayout textUploadMerchants;
    @Bind(R.id.ll_upload_userphoto)
    LinearLayout textUploadUserphoto;
    @Bind(R.id.rl_personal_private)
    RelativeLayout rlPersonalPrivate;
    @Bind(R.id.ll_uploadpersonalno_front)
    LinearLayout textUploadpersonalnoFront;
    @Bind(R.id.ll_uploadpersonalno_back)
    LinearLayout textUploadpersonalnoBack;
    @Bind(R.id.ll_personalno_private)
    LinearLayout llPersonalnoPrivate;
    @Bind(R.id.ll_upload_lease)
    LinearLayout textUploadLease;
    /**
     * Settlement type, replaced in onCreate by the accountType extra. initView and onSumbitPrivate
     * switch on its three values TOPRIVATE, TOPRINOT and TOPUBLIC, and onUpload uses it to choose
     * the next step of the upload chain.
     */
    private String settleType = "TOPRIVATE";
    @Bind(R.id.btn_next)
    Button btnNext;

    @Bind(R.id.text_license)
    TextView textLicense;
    @Bind(R.id.text_address)
    TextView textAddress;
    @Bind(R.id.text_door)
    TextView textDoor;
    @Bind(R.id.text_premises)
    TextView textPremises;
    @Bind(R.id.text_pos)
    TextView textPos;
    @Bind(R.id.text_merchants)
    TextView textMerchants;
    @Bind(R.id.text_userphone)
    TextView textUserphone;
    @Bind(R.id.text_personalno_front)
    TextView textPersonalnoFront;
    @Bind(R.id.text_personalno_back)
    TextView textPersonalnoBack;
    @Bind(R.id.text_lease)
    TextView textLease;


    /**
     * Where the current image is read from. It is set to the camera's output target before
     * capture, or replaced by the gallery result in dealPhoto, and is then read by
     * getBitmapFormUri.
     */
    private Uri photoUri;

    /**
     * Request codes passed to startActivityForResult. dealPhoto compares only against
     * GALLERY_WITH_DATA, so any other successful result, including this one, is handled as a
     * camera capture written to photoUri.
     */
    private static final int CAMERA_WITH_DATA = 3023;

    private static final int GALLERY_WITH_DATA = 3021;

    private Bitmap bitmap;

    private File imgFile;

    private Bitmap small_bitmap;

    /**
     * Image type code sent as imgType with each upload. onViewClicked sets it before a pick,
     * onSumbitPrivate and onUpload set it while chaining, and onUpload switches on it when the
     * response arrives.
     */
    public String picType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadqualify);
        ButterKnife.bind(this);
        // getExtras() must be non-null and carry accountType, because the value drives the section
        // visibility set in initView.
        settleType = getIntent().getExtras().getString("accountType");
        initView();
    }

    private void initView() {
        titlebar.initTitleBar(this, "资质上传", true);
        // Each private type shows only one of the two settlement-specific sections, and TOPUBLIC
        // shows neither; any other value leaves the visibility the layout declares.
        switch (settleType) {
            case "TOPRIVATE":// 对私（法人结算）

                rlPersonalPrivate.setVisibility(View.VISIBLE);
                llPersonalnoPrivate.setVisibility(View.GONE);
                break;
            case "TOPRINOT":// 对私（非法人结算）

                rlPersonalPrivate.setVisibility(View.GONE);
                llPersonalnoPrivate.setVisibility(View.VISIBLE);
                break;
            case "TOPUBLIC":// 对公
                rlPersonalPrivate.setVisibility(View.GONE);
                llPersonalnoPrivate.setVisibility(View.GONE);
                break;
        }

    }

    @OnClick({R.id.btn_next, R.id.ll_upload_license, R.id.ll_upload_address, R.id.ll_upload_door, R.id.ll_upload_premises, R.id.ll_upload_pos, R.id.ll_upload_merchants, R.id.ll_upload_userphoto, R.id.rl_personal_private, R.id.ll_uploadpersonalno_front, R.id.ll_uploadpersonalno_back, R.id.ll_personalno_private, R.id.ll_upload_lease})
    public void onViewClicked(View view) {
        // Each upload row sets its type code and opens the camera-or-gallery dialog.
        switch (view.getId()) {
            case R.id.btn_next:
                // Submission runs only when Utils.isFastClick() returns true, on top of the
                // debounce in the generated binder.
                if (Utils.isFastClick()) {
                    onSumbitPrivate();
                }

                break;
            case R.id.ll_upload_license:
                picType = "1";// 营业执照照片
                doPickPhotoAction();
                break;
            case R.id.ll_upload_address:
                picType = "11";// 营业场所+执照照片
                doPickPhotoAction();
                break;
            case R.id.ll_upload_door:
                picType = "10";// 场所门头照片
                doPickPhotoAction();
                break;
            case R.id.ll_upload_premises:
                picType = "2";// 经营场所照片
                doPickPhotoAction();
                break;
            case R.id.ll_upload_pos:
                picType = "12";// POS机具预计摆放位置
                doPickPhotoAction();
                break;
            case R.id.ll_upload_merchants:
                picType = "13";// 商户协议盖章照片
                doPickPhotoAction();
                break;
            case R.id.ll_upload_userphoto:
                picType = "17";// 法人手持营业执照
                doPickPhotoAction();
                break;
            case R.id.ll_uploadpersonalno_front:
                picType = "14";// 结算人手持营业执照正面和身份证正面-近景
                doPickPhotoAction();
                break;
            case R.id.ll_uploadpersonalno_back:
                picType = "15";// 结算人手持营业执照正面和身份证正面-远景
                doPickPhotoAction();
                break;
            case R.id.ll_upload_lease:
                picType = "16";// 租赁证明
                doPickPhotoAction();
                break;
        }
    }

    /**
     * 图片返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so cancelled camera or gallery screens are ignored. An
        // IOException while reading or writing the image gets one retry message, and any other
        // failure gets another.
        if (resultCode == -1) {
            try {
                dealPhoto(requestCode, data);
            } catch (IOException e) {
                e.printStackTrace();
                Tips.tipShort(UploadQualifyActivity.this, "处理图片出现异常，请重新选择");
            } catch (Exception e) {
                e.printStackTrace();
                Tips.tipShort(UploadQualifyActivity.this, "无法加载该图片，请重新选择");
            }
        }
    }


    /**
     * 检测拍照权限
     */
    private void takePhone() {
        // The camera opens only after CAMERA permission is granted. The subscribe callback
        // receives true or false once the user has answered or the permission was already settled.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isOk) throws Exception {
                        if (isOk) {
                            doTakePhotoFromCamera();
                        } else {
                            Tips.tipShort(UploadQualifyActivity.this, "您已经禁用相机权限");
                        }
                    }
                });
    }

    /**
     * 拉起相册
     */
    private void doPickPhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_WITH_DATA);
    }


    public void doPickPhotoAction() {

        String[] choices = new String[2];
        choices[0] = "拍照";  //拍照
        choices[1] = "从相册选择";    //从相册中选择
        final ListAdapter adapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_takepic, choices);
        final AlertDialog.Builder builder = new AlertDialog.Builder(UploadQualifyActivity.this);//选择拍照或相册
        // No item is preselected (-1). The dialog is dismissed before acting; index 0 goes through
        // the permission check, while index 1 opens the gallery directly.
        builder.setSingleChoiceItems(adapter, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        takePhone();
                        break;
                    case 1:
                        doPickPhotoFromGallery();
                        break;
                }
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * 拉起相机的方法
     */
    private void doTakePhotoFromCamera() {
        // 激活相机
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 判断存储卡是否可用，存储照片文件
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The photo is written under an LQ folder on external storage. Its name uses the
            // current milliseconds, so each capture gets a new file, and mkdir creates only that
            // last folder level.
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LQ/";
            final File srcDir = new File(baseDir);
            final String picName = "image_" + System.currentTimeMillis() + ".jpg";

            final File savePath = new File(baseDir);
            if (!srcDir.exists()) {
                srcDir.mkdir();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(this, "com.elrazo.quicksign.FileProvider", new File(srcDir, picName));
            } else {
                photoUri = Uri.fromFile(new File(srcDir, picName));
            }

            // With EXTRA_OUTPUT, the camera writes the full image to photoUri instead of returning
            // it in the result Intent, which is why dealPhoto reads photoUri for this request.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, CAMERA_WITH_DATA);
        } else {
            Tips.tipLong(this, "找不到存储");
        }
    }


    private void dealPhoto(int requestCode, Intent data) throws FileNotFoundException, IOException {
        // A gallery result carries the chosen image in data, while a camera result relies on the
        // photoUri stored before capture, so only this branch checks data.
        if (requestCode == GALLERY_WITH_DATA) {
            if (null == data) {
                Tips.tipShort(this, "选择图片文件出错,请重新选择!");
                return;
            }

            photoUri = data.getData();
            if (photoUri == null) {
                Tips.tipShort(this, "选择图片文件出错 ,请重新选择!");
                return;
            }
        }
        // 处理图片
        bitmap = getBitmapFormUri(UploadQualifyActivity.this, photoUri);


        // Example: a decoded 1200 by 900 bitmap gives scale factors 800/1200 and 480/900. zoomImg
        // takes the smaller, about 0.533, and produces 640 by 480.
        small_bitmap = zoomImg(bitmap, 800, 480);//压缩尺寸


        imgFile = add2FileCache(small_bitmap);
        // Both bitmaps are recycled once their JPEG is in the cache file, so neither may be used
        // after this point; the upload works from imgFile alone.
        bitmap.recycle();
        small_bitmap.recycle();

        if (imgFile == null) {
            Tips.tipShort(this, "获取图片失败,请重新选择图片!");
        } else {
            upload(imgFile);
        }
    }

    /**
     * 通过Uri返回content图片
     */
    public Bitmap getBitmapFormUri(Context context, Uri uri) throws FileNotFoundException, IOException {
        // The stream is opened twice. The first decode, with inJustDecodeBounds, reads only the
        // header to get the size and allocates no pixels, but it consumes the stream, so the
        // sampled decode below opens a fresh one.
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional  
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // outWidth and outHeight stay -1 when the header cannot be decoded, and the method then
        // returns null instead of a bitmap.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        //图片分辨率以480x800为标准  
        float hh = 800f;//这里设置高度为800f  
        float ww = 480f;//这里设置宽度为480f  
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可  
        int be = 1;//be=1表示不缩放  
        // Example: 3000x2000 gives be = (int)(3000 / 480) = 6. A square image takes the width
        // branch. inSampleSize is used as a rough factor and is not a power of
        // two.
        if (originalWidth >= originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放  
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放  
            be = (int) (originalHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        //比例压缩  
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例  
        bitmapOptions.inDither = true;//optional  
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional  
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();

        // Decoding at inSampleSize cuts memory before the quality pass. compressImage then returns
        // a bitmap newly decoded from its JPEG bytes.
        return compressImage(bitmap);//再进行质量压缩
    }

    /**
     * 质量压缩
     */
    public Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中  
        int options = 100;
        // The size test uses integer kilobytes, so encoding stops once the output is under 52,224
        // bytes, which is 51 KB. The first pass inside the loop repeats quality 100; later passes
        // use 90, 80 and so on.
        while (baos.toByteArray().length / 1024 > 50) {  //循环判断如果压缩后图片是否大于50kb,大于继续压缩  
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容  
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩后的图片保存到baos中  
            options -= 10;//图片质量每次减少10  
        }
        // The returned bitmap is decoded from the last JPEG bytes, so it carries that compression
        // but keeps the pixel size of image.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中  
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片  
        return bitmap;
    }


    /***
     * 图片的缩放方法
     *
     * @param bm  ：源图片资源
     * @param newWidth  ：缩放后宽度
     * @param newHeight ：缩放后高度
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // Scaling applies only when both sides exceed the target; otherwise bm itself is returned.
        // For example, 1000 by 400 against 800 by 480 stays unchanged.
        Bitmap newbm = bm;
        // 取得想要缩放的matrix参数
        if (width > newWidth && height > newHeight) {


            // Taking the smaller factor keeps the aspect ratio while fitting both limits.
            float scale = scaleWidth > scaleHeight ? scaleHeight : scaleWidth;

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // 得到新的图片
            newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        }
        return newbm;
    }


    /***
     * 保存图片到应用的缓存文件夹，返回file对象
     */
    private File add2FileCache(Bitmap bitmap) {
        File file = null;
        File folder = getCacheDir();
        // Each save first prunes the cache directory of files last modified more than 24 hours ago
        // (86,400,000 ms), so images from earlier sessions do not pile up.
        if (!folder.exists()) {
            folder.mkdirs();
        } else if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            long current = System.currentTimeMillis();
            if (files != null) {
                for (File f : files) {
                    if (current - f.lastModified() > 24 * 60 * 60 * 1000) {                 //只删除大于一天的文件
                        f.delete();
                    }
                }
            }
        }
        try {

            // The name has one-second resolution, so two saves within the same second write to the
            // same file.
            file = new File(folder, new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg");
            FileOutputStream stream = new FileOutputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArray = baos.toByteArray();

            stream.write(byteArray);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private void upload(File imgFile) {
        // This progress dialog is dismissed both in the map step and in the error consumer.
        showProgressDialog(this, "请稍候...");

        List<File> list = new ArrayList<File>();
        list.add(imgFile);

        HashMap<String, RequestBody> params = new HashMap<>();
        // Text fields travel as separate RequestBody parts. The access token and workflow id come
        // from SPUtil with empty-string defaults, the app version comes from PhoneUtil, and
        // imgType is the current picType.
        params.put("accessToken", Utils.convertToRequestBody(SPUtil.get(this, "accessToken", "").toString()));
        params.put("version", Utils.convertToRequestBody(PhoneUtil.getVersionName(this)));
        params.put("workflowId", Utils.convertToRequestBody(SPUtil.get(this, "WORKFLOWID", "").toString()));
        params.put("imgType", Utils.convertToRequestBody(picType));

        // The single file goes in a part named img.
        List<MultipartBody.Part> partList = Utils.filesToMultipartBodyParts(list, "img");

        // Network work runs on the io scheduler. observeOn comes before map, so the response check
        // and dialog dismissal run on the main thread. A response whose code is not
        // Convention.SUCCESS becomes an ApiException and reaches the error consumer instead of
        // onUpload.
        HttpMethods.getInstance().uploadnew(params, partList)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                        dismissProgressDialog();
                        if (!Convention.SUCCESS.equals(baseResponse.getCode())) {
                            throw new ApiException(baseResponse.getMsg());
                        }
                        return baseResponse;
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   onUpload(baseResponse);

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // dealError is inherited and receives both network errors and the
                                // ApiException thrown in map.
                                throwable.printStackTrace();
                                dismissProgressDialog();
                                dealError(throwable);
                            }
                        });


    }

    private void onUpload(BaseResponse baseResponse) {

        // Dispatches on picType as it stands when the response arrives. Single-photo types mark
        // their status label with the success text that onSumbitPrivate later checks. Types 4, 5,
        // 3, 8 and 7 form the submission chain, and each step sets the next type before calling
        // upload again.
        switch (picType) {
            case "1":  //营业执照照片
                textLicense.setText("上传成功");

                break;
            case "2":  //经营场所照片
                textPremises.setText("上传成功");

                break;
            // This chain step follows the bank card: it sends the 3023.jpeg file from
            // Convention.bankCardPic as type 8.
            case "3":
                picType = "8";
                upload(new File(Convention.bankCardPic + "3023.jpeg"));
                break;
            case "7":  //跳转绑定设备

                Intent intent = new Intent(UploadQualifyActivity.this, BindTerminalActivity.class);

                startActivity(intent);

                break;
            // For TOPRIVATE the chain ends here and opens BindTerminalActivity. For TOPRINOT, one
            // more file, 3033.jpeg, is sent as type 7, and its success opens the same screen.
            // TOPUBLIC never reaches this case, because type 5 ends its chain.
            case "8":

                if ("TOPRIVATE".equals(settleType)) {//对私（法人结算） 绑定设备
                    Intent intent2 = new Intent(UploadQualifyActivity.this, BindTerminalActivity.class);

                    startActivity(intent2);
                } else if ("TOPRINOT".equals(settleType)) {//对私（非法人结算）
                    picType = "7";
                    upload(new File(Convention.bankCardPic + "3033.jpeg"));
                }

                break;
            case "10":  //门头场所照片
                textDoor.setText("上传成功");

                break;
            case "11":  //营业场所+执照照片
                textAddress.setText("上传成功");

                break;
            case "12":  //POS摆放位置
                textPos.setText("上传成功");

                break;
            case "13":  //商户协议
                textMerchants.setText("上传成功");

                break;
            case "14":  //结算人手持照片-近景
                textPersonalnoFront.setText("上传成功");

                break;
            case "15":  //结算人手持照片-远景
                textPersonalnoBack.setText("上传成功");

                break;
            case "16":  //租赁证明
                textLease.setText("上传成功");

                break;
            case "17":  //法人手持营业执照
                textUserphone.setText("上传成功");

                break;
            // Example: TOPUBLIC runs 4, 5 and then BindTerminalActivity; TOPRIVATE runs 4, 5, 3,
            // 8; TOPRINOT runs 4, 5, 3, 8, 7. The tip appears when either bank-card file is
            // absent.
            case "5":  //身份证反面
                if ("TOPUBLIC".equals(settleType)) {//对公
                    Intent intent1 = new Intent(UploadQualifyActivity.this, BindTerminalActivity.class);

                    startActivity(intent1);
                } else {
                    picType = "3";
                    if (!new File(Convention.bankCardPic + "bankcard.jpeg").exists() || !new File(Convention.bankCardPic + "3023.jpeg").exists()) {
                        Tips.tipShort(UploadQualifyActivity.this, "请先扫描银行卡");
                    }
                    upload(new File(Convention.bankCardPic + "bankcard.jpeg"));//上传银行卡正面
                }

                break;
            // This first chain step follows the selfie image: the idcard_back file goes next as
            // type 5.
            case "4": //身份证正面

                picType = "5";//上传身份证反面
                upload(new File(Convention.facePic + "idcard_back.jpeg"));
                break;

        }

    }

    //提交资质材料
    private void onSumbitPrivate() {
        // Completion is read from the label text that onUpload writes. The labels are checked in a
        // fixed order, so the first missing photo is the one reported.
        if (!"上传成功".equals(textLicense.getText().toString())) {
            Tips.tipShort(UploadQualifyActivity.this, "请上传营业执照照片");
        } else if (!"上传成功".equals(textPremises.getText().toString())) {
            Tips.tipShort(UploadQualifyActivity.this, "请上传经营场所照片");
        } else if (!"上传成功".equals(textDoor.getText().toString())) {
            Tips.tipShort(UploadQualifyActivity.this, "请上传门头照照片");
        } else if (!"上传成功".equals(textAddress.getText().toString())) {
            Tips.tipShort(UploadQualifyActivity.this, "请上传营业场所+执照照片");
        } else if (!"上传成功".equals(textPos.getText().toString())) {
            Tips.tipShort(UploadQualifyActivity.this, "请上传POS机具预计摆放位置照片");
        } else if (!"上传成功".equals(textMerchants.getText().toString())) {
            Tips.tipShort(UploadQualifyActivity.this, "请上传商户协议盖章照片");
        }
        else {
            // Then come the settlement-specific photos: the legal-person photo for TOPRIVATE, both
            // settler photos for TOPRINOT, and none for TOPUBLIC. A missing one returns before any
            // upload starts.
            switch (settleType) {
                case "TOPRIVATE":// 对私（法人结算）
                    if (!"上传成功".equals(textUserphone.getText().toString())) {
                        Tips.tipShort(UploadQualifyActivity.this, "请上传法人手持营业执照照片");
                        return;
                    }

                    break;
                case "TOPRINOT":// 对私（非法人结算）
                    if (!"上传成功".equals(textPersonalnoFront.getText().toString())) {
                        Tips.tipShort(UploadQualifyActivity.this, "请上传结算人手持营业执照正面和身份证证正面-近景照片");
                        return;
                    } else if (!"上传成功".equals(textPersonalnoBack.getText().toString())) {
                        Tips.tipShort(UploadQualifyActivity.this, "请上传结算人手持营业执照正面和身份证证正面-远景照片");
                        return;
                    }
                    break;
            }


            // Setting type 4 starts the chain that onUpload continues. The selfie and the
            // back-of-card image must both exist under Convention.facePic; otherwise only a tip is
            // shown and nothing is uploaded.
            picType = "4";//上传身份证正面
            if ("4".equals(picType)) {
                if (!new File(Convention.facePic + "selfie_file.jpeg").exists() || !new File(Convention.facePic + "idcard_back.jpeg").exists()) {
                    Tips.tipLong(UploadQualifyActivity.this, "请扫描上传身份证");
                } else {
                    upload(new File(Convention.facePic + "selfie_file.jpeg"));
                }
            }

        }
    }

}

/*
 * Lets the user pick a gallery image, turns its URI into a file path, previews it, and runs
 * bank-card recognition on a worker thread. The number and four card details are posted back to
 * the UI thread. Two engine objects are created by initApis during onCreate: scanApi is activated
 * with ScanStart, and cardInfoApi is created and initialised only when that activation returns 0.
 * Recognition runs only when both exist. releaseApis tears both down on back press and again on
 * destroy. The path2 field is written on the main thread and read by the worker.
 */
package com.minovel.etbankcode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.minovel.BankCard.BankCardAPI;
import com.minovel.BankCard.BankCardInfoAPI;
import com.minovel.R$id;
import com.minovel.R$layout;
import com.elrazo.utils.UserIdUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class EtRecogImgActivity extends Activity {
     private BankCardAPI scanApi;//卡片扫描识别类
     private BankCardInfoAPI cardInfoApi;//解析卡信息
     private ProgressDialog pd;
     private ImageView imageView;//显示图片
     private TextView etop_yhkh;//银行卡号
     private TextView etop_yhmc;//银行名称
     private TextView etop_yhdm;//银行代码
     private TextView etop_kmc;//卡名称
     private TextView etop_klx;//卡类型

     /**
      * Holds the path of the most recently picked image and is read by the recognition thread
      * after onActivityResult returns.
      */
     private String path2 = "";//导入图片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_et_recog_img);
        Button importPicture=findViewById(R$id.etop_btn_import_picture);
        imageView = findViewById(R$id.etop_imageview_show);
        etop_yhkh = findViewById(R$id.etop_yhkh);
        etop_yhmc = findViewById(R$id.etop_yhmc);
        etop_yhdm = findViewById(R$id.etop_yhdm);
        etop_kmc = findViewById(R$id.etop_kmc);
        etop_klx = findViewById(R$id.etop_klx);

        initApis();

        importPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实例化intent，并指定action为Intent.ACTION_PICK，调用系统相册
                Intent importIntent = new Intent(Intent.ACTION_PICK);
                //设置数据类型
                importIntent.setType("image/*");
                // Without this check, a device with no app that handles ACTION_PICK would throw
                // ActivityNotFoundException; with it, the click just does nothing.
                if(importIntent.resolveActivity(getPackageManager()) != null)
                {
                    // Request code 1 is the value onActivityResult matches to know the result came
                    // from this picker.
                    startActivityForResult(importIntent, 1);
                }
            }
        });
    }

    /**
     * 处理从相册选择的图片并进行识别
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined; the null-data test below is what ends the handling when the
        // picker returns no Intent.
        if (1 == requestCode)
        {
            if (null == data)
            {
                return;
            }
            // 得到URI
            Uri originalUri = data.getData();
            // 要查询的图片路径列
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            // 查询选择图片
            Cursor cursor = getContentResolver().query(
                    originalUri,
                    filePathColumn, null, null, null);
            if (null != cursor)
            {
                cursor.moveToFirst();
                // 返回 指向图片路径
                path2 = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                //关闭游标
                cursor.close();
            } else
            {
                // With no cursor, the URI's path component is used as the file path as it is.
                path2 = originalUri.getPath();
            }

            try {
                // The decoded bitmap only feeds the preview; recognition reads the file again from
                // path2, so a missing file here leaves the preview empty while the code goes on.
                Bitmap src= BitmapFactory.decodeStream(new FileInputStream(path2));
                imageView.setImageBitmap(src);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }


            // When activation failed in initApis, cardInfoApi was never created, so the picked
            // image is shown but not recognised.
            if (scanApi == null || cardInfoApi == null)
            {
                return;
            }
            // The dialog blocks the screen until the UI-thread runnable below dismisses it.
            pd = ProgressDialog.show(EtRecogImgActivity.this, "", "正在识别...");
            // 开启识别线程
            new Thread(new Runnable() {
                public void run() {
                    // ScanImage writes the recognised digits into this 30-char buffer; cardNo
                    // below is built from all 30 chars, so any '\0' left after the digits stays in
                    // the string.
                    char[] number = new char[30];
                    //将数组内的元素初始化为'\0'
                    for (int i = 0; i < 30; i++)
                    {
                        number[i] = '\0';
                    }
                    // The APIs can be null here if the activity was released before the thread
                    // started, and the thread then fails on a null reference.
                    scanApi.ScanImage(path2, number);
                    // GetCardInfo fills four slots that are read below in this order: bank name,
                    // bank code, card name, card type.
                    String[] info = new String[4];
                    cardInfoApi.GetCardInfo(number, info);

                    final String cardNo = String.valueOf(number);
                    final String bankName = info[0];
                    final String bankCode = info[1];
                    final String cardName= info[2];
                    final String cardType= info[3];


                    // 回到主线程显示信息
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            etop_yhkh.setText("银行卡号:"+cardNo);
                            etop_yhmc.setText("银行名称:"+bankName);
                            etop_yhdm.setText("银行代码:"+bankCode);
                            etop_kmc.setText("卡名称:"+cardName);
                            etop_klx.setText("卡类型:"+cardType);
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        releaseApis();
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        releaseApis();
    }

    /**
     * Because of the null check on scanApi, a second call does nothing; when activation fails,
     * scanApi stays set and no retry happens until releaseApis clears it.
     */
    public void initApis()
    {
        if (scanApi == null)
        {
            scanApi = new BankCardAPI();
            String externalPath = this.getExternalCacheDir().getPath()
                    + "/" + UserIdUtils.UserId +".lic";
            TelephonyManager tManager= (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // A nonzero return is treated as failure, and its code is shown in the toast.
            int ret = scanApi.ScanStart( "", externalPath, UserIdUtils.UserId, 4, 2, tManager, this);
            if (ret != 0)
            {
                Toast.makeText(this, "激活失败" + ret, Toast.LENGTH_SHORT).show();
            }else
            {
                if (cardInfoApi == null)
                {
                    cardInfoApi = new BankCardInfoAPI();
                    cardInfoApi.InitCardInfo();
                }
            }

        }
    }

    /**
     * Runs from both onBackPressed and onDestroy; nulling each field after shutdown makes the
     * second call a no-op instead of calling ScanEnd or UninitCardInfo twice.
     */
    public void releaseApis()
    {
        if (scanApi != null)
        {
            scanApi.ScanEnd();
            scanApi = null;
        }
        if (cardInfoApi != null)
        {
            cardInfoApi.UninitCardInfo();
            cardInfoApi = null;
        }
    }

}

/*
 * A subclass sets whichPic and picType, then calls doPickPhotoAction; the picker's result returns
 * to onActivityResult, which copies the chosen picture into the cache and uploads it with the
 * access token, app version and workflow id read from preferences. A successful reply decodes the
 * cached file into that slot's view and sets the slot's flag. A failed copy or a failed reply only
 * shows a message and leaves the flag as it was.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.elrazo.base.BaseResponse;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.data.HttpMethods;
import com.elrazo.quicksign.ui.base.BaseActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.PhoneUtil;
import com.elrazo.utils.SPUtil;
import com.elrazo.utils.Tips;
import com.elrazo.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Base of the attachment screens: picks a picture for slot whichPic (1 to 4), uploads it under
 * the category picType to the onboarding workflow, then shows it in that slot's view and marks
 * the slot uploaded (img1 to img4).
 */
public class UploadPicBaseActivity extends BaseActivity {

    /**
     * Request code that ties the picker's result back to onActivityResult; results with any other
     * code are passed over.
     */
    private static final int GALLERY_WITH_DATA = 3021;

    protected ImageView view1, view2, view3, view4;
    protected boolean img1, img2, img3, img4;
    protected String picType;
    protected int whichPic;

    public void doPickPhotoAction() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, GALLERY_WITH_DATA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, does nothing.
        if (requestCode == GALLERY_WITH_DATA && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                upload(copyToCache(data.getData()));
            } catch (Exception e) {
                e.printStackTrace();
                Tips.tipShort(this, "无法加载该图片，请重新选择");
            }
        }
    }

    private File copyToCache(Uri uri) throws Exception {
        // The copy is named by slot, so picking again for a slot overwrites its earlier file: slot
        // 2 always writes upload_2.jpg.
        File file = new File(getCacheDir(), "upload_" + whichPic + ".jpg");
        // Both streams close when the block ends, even if the copy throws; the exception then
        // reaches onActivityResult, which shows the reload message.
        try (InputStream in = getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private void upload(File imgFile) {
        showProgressDialog(this, "请稍候...");
        // The slot is captured now because whichPic may change while the request runs, and the
        // reply must fill the slot that was picked.
        final int slot = whichPic;
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("accessToken", Utils.convertToRequestBody(SPUtil.get(this, "accessToken", "").toString()));
        params.put("version", Utils.convertToRequestBody(PhoneUtil.getVersionName(this)));
        params.put("workflowId", Utils.convertToRequestBody(SPUtil.get(this, "WORKFLOWID", "").toString()));
        params.put("imgType", Utils.convertToRequestBody(picType));
        addDisposable(HttpMethods.getInstance().uploadnew(params, Utils.filesToMultipartBodyParts(Collections.singletonList(imgFile), "img"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((BaseResponse response) -> {
                    // The dialog closes before the code check, so any reply closes it; the error
                    // branch closes it again for failures that never reach this point.
                    dismissProgressDialog();
                    if (!Convention.SUCCESS.equals(response.getCode())) {
                        throw new ApiException(response.getMsg());
                    }
                    return response;
                })
                .subscribe(response -> onUploaded(slot, BitmapFactory.decodeFile(imgFile.getPath())), throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    dealError(throwable);
                }));
    }

    private void onUploaded(int slot, Bitmap bitmap) {
        // slot must be 1 to 4, or this array lookup throws before any flag is set.
        ImageView[] views = {view1, view2, view3, view4};
        // A subclass may leave a view null; the slot is still marked uploaded.
        if (views[slot - 1] != null) {
            views[slot - 1].setImageBitmap(bitmap);
        }
        if (slot == 1) img1 = true;
        else if (slot == 2) img2 = true;
        else if (slot == 3) img3 = true;
        else img4 = true;
    }
}

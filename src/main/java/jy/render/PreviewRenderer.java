/*
 * Declares the callbacks a camera preview host invokes on a renderer. init and release handle
 * setup and teardown, createView supplies a custom view, and updatePreview, onCameraOpened and
 * onCameraClosed deliver frames and camera state.
 */
package jy.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 相机预览回调接口
 */

public interface PreviewRenderer {

    void init(Context context);

    /**
     * @return 返回一个自定义界面
     */
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void release();

    /**
     * 当有帧数据时调用
     */
    void updatePreview(Bitmap bitmap);

    /**
     * 当相机被打开时调用
     */
    void onCameraOpened();

    /**
     * 当相机被关闭时调用
     */
    void onCameraClosed();
}

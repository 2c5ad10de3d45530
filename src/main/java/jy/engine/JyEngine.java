/*
 * Forwards capture, data and query calls to the JYManager singleton, which holds all shared state,
 * but only once it reports being initialized. Otherwise each forwarding method returns -5003
 * without touching the manager. init2 starts the manager only if needed, and release2 tears it
 * down and clears stored capture images.
 */
package jy.engine;

import com.jyface.so.JYManager;
import com.jyface.so.struct.BitmapInfo;
import com.jyface.so.struct.ValueMap;
import com.jyface.so.struct.jyDataParam;

/**
 * 实现 so 的具体接口
 * 未初始化时各方法返回 -5003
 */

public final class JyEngine {

    public static JyEngine instance = null;
    /**
     * Creates the engine on first call and returns that same object on later calls.
     */
    public static JyEngine getInstance() {
        if (instance==null){
            instance = new JyEngine();
        }
        return instance ;
    }
    // 清除所有图片
    public int clearCaptureImages(){
        if(JYManager.getInstance().isInited()) {
            return JYManager.getInstance().clearAllCaptureImg();
        } else {
            // -5003 is the code that JyErrorInfo.messageForCode maps to "未初始化".
            return -5003;
        }
    }
    public int pushData2(int cmType, BitmapInfo bm){
        if(JYManager.getInstance().isInited()) {
            return JYManager.getInstance().pushData(cmType, bm);
        } else {
            return -5003;
        }
    }
    // 推送抓拍图片
    public int pushCaptureImg2(BitmapInfo bm){
        if(JYManager.getInstance().isInited()) {
            return JYManager.getInstance().pushCaptureImg(bm);
        } else {
            return -5003;
        }
    }
    // 查询数据
    public int getFrameValue2(ValueMap vm){
        if(JYManager.getInstance().isInited()) {
            return JYManager.getInstance().getFrameValue(vm);
        } else {
            return -5003;
        }
    }
    // 查询数据
    public int getPicDataArray2(jyDataParam param){
        if(JYManager.getInstance().isInited()) {
            return JYManager.getInstance().getPicDataArray(param);
        } else {
            return -5003;
        }
    }
    // 初始化模块
    public boolean init2(){
        // When the manager is already initialized, init is skipped and true is returned, so
        // repeated init2 calls do nothing further.
        if(!JYManager.getInstance().isInited()) {
            return JYManager.getInstance().init();
        }
        return true;
    }
    // 模块销毁
    public void release2(){
        JYManager.getInstance().release();
        // Runs after release with no isInited check, unlike clearCaptureImages, and its result is
        // discarded.
        JYManager.getInstance().clearAllCaptureImg();
    }
}

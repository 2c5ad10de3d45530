/*
 * Pairs a numeric result code with a caller-supplied prefix and turns them into readable Chinese
 * text. getFullMessage appends the resolved message to the prefix. resolveMessage first handles a
 * few positive liveness codes itself. Every other code goes to the static messageForCode table,
 * which callers can also use directly without an instance.
 */
package jy.error;

/**
 * 错误码信息
 */

public class JyErrorInfo {

    /**
     * Both fields are public and mutable, so getFullMessage reflects whatever values they hold
     * when it is called.
     */
    public int code;
    public String prefix;

    public JyErrorInfo(String prefix, int code) {
        this.code = code;
        this.prefix = prefix;
    }

    private String resolveMessage() {
        // Positive codes 10000 and 10002 get liveness-action wording here before the shared table
        // is consulted.
        if(code==10000) {
            return "活体检测动作超时";
        } else if(code==10002) {
            return "错误动作（做了其他非指令动作）";
        } else if(code==10002) {
            return "系统错误";
        }

        // Every other code, including all negative ones, falls through to the static table.
        return messageForCode(code);
    }
    // 获取错误码信息
    public static String messageForCode(int code) {
        // 中文错误码说明

        switch (code) {
            // Cases are grouped by range: -50xx module and task state, -101xx flow state, -60xx
            // data packages, -70xx license, -80xx in-memory DB, -106xx face quality, -105xx JNI
            // calls.
            case -5008:
                return "任务超时";
            case -5007:
                return "算法调用失败";
            case -5006:
                return "算法初始化失败" ;
            case -5005:
                return "重复初始化" ;
            case -5004:
                return "请保持正确人脸位置，请勿遮挡" ;
            case -5003:
                return  "未初始化" ;
            case -5002:
                return  "参数错误" ;
            case -10103:
                return "没有Begin" ;
            case -10104:
                return "没有最优人脸帧" ;
            case -10105:
                return "流程状态发生错误" ;

            case -5001:
                return "模块加载失败" ;
            case -5000:
                return "License初始化失败" ;
            case  -6006 :
                return "数据解析失败" ;
            case  -6005 :
                return "数据包里面没有活体抓拍照" ;
            case  -6004 :
                return "数据包里面没有自拍照" ;
            case  -6003 :
                return "数据包格式不正确" ;
            case  -6002 :
                return "数据包类型不正确" ;
            case  -6001 :
                return "数据包大小不正确" ;
            case  -7001 :
                return "License无效" ;
            case  -7002 :
                return "不支持此操作" ;
            case  -7003 :
                return "License过期" ;
            case  -8000 :
                return "要创建的内存 DB 的 ID 已经存在" ;
            case  -8001 :
                return "内存 DB 的 ID 不存在" ;
            case  -8002 :
                return "要创建的内存 Item 的 ID 已经存在" ;
            case  -8003 :
                return "内存 Item 的 ID 不存在" ;
            case  -8004 :
                return  "特征值大小不正确" ;

            case -10600:
                return  "人脸过大" ;
            case -10601:
                return  "人脸过小" ;
            case -10602:
                return  "人脸姿态不正确" ;
            case -10603:
                return  "请正对摄像头" ;
            case -1:
                return  "一般性错误" ;
            // Gives the same text that resolveMessage returns for the positive code 10002.
            case -10618:
                return  "错误动作（做了其他非指令动作）" ;
            case -10606:
                return  "光线昏暗" ;
            case -10607:
                return  "阴阳脸" ;
            case -10605:
                return  "眼睛不水平" ;
            case	-10604:
                return	"检测到多张人脸";

            /////jni 返回
            case -10500:
                return "jni 调用函数错误(GetMethodID)";
            case -10501:
                return "jni 调用函数错误(GetObjectClass)";

            // Codes without a case keep their number visible, e.g. 42 yields "未知错误:42".
            default:
                return "未知错误:" + code;

        }
    }

    /**
     * 获取错误码
     * @return 错误码
     */
    public int getCode() {
        return code;
    }

    /**
     * Plain concatenation, e.g. prefix "Err " with code -5003 gives "Err 未初始化", and a null prefix
     * becomes the literal text "null".
     */
    public String getFullMessage() {
        return prefix + resolveMessage();
    }



}

/*
 * Two layer kinds with int codes; toFlag gives "1" for code 0 (FONT) and "0" otherwise.
 */
package jy.render;

/**
 * 图层类型：文字或背景
 */
public enum LayerType {
    FONT(0), BACKGROUND(1);

    public final int code;

    LayerType(int code) {
        this.code = code;
    }

    public String toFlag() {
        if (code == 0) {
            return "1";
        } else {
            return "0";
        }
    }

}

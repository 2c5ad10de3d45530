/*
 * Lists the four liveness actions, each with a bit code and the prompt shown for it.
 */
package com.dalvavex.sdk.live.enums;

/**
 * 活体动作类型
 */
public enum ActionType {
    /**
     * Codes combine by OR: NOD and SHAKE give 6, and code & 4 tests for SHAKE.
     */
    EYE(1, "请眨眨眼"), NOD(2, "请点点头"), SHAKE(4, "请摇摇头"), MOUTH(8, "请张张嘴");

    /**
     * One bit per type, so several types can be passed to the engine together.
     */
    private final int code;
    private final String hint;

    ActionType(int code, String hint) {
        this.code = code;
        this.hint = hint;
    }

    public int getCode() {
        return code;
    }

    /**
     * 动作提示语
     */
    public String getHint() {
        return hint;
    }
}

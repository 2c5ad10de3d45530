/*
 * Pairs an action type with a difficulty; both fields are final, so an Action never changes after
 * it is built.
 */
package com.dalvavex.sdk.live.widget.bean;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;

import java.io.Serializable;

/**
 * 一个活体动作：类型与难度；以 Serializable 随 Intent 传给 LiveActivity
 */
public class Action implements Serializable {
    /**
     * Enum constants serialize by name, so these fields arrive through the Intent as the same
     * constants.
     */
    private final ActionType actionType;
    private final ActionDifficult difficulty;

    public Action(ActionType actionType, ActionDifficult difficulty) {
        this.actionType = actionType;
        this.difficulty = difficulty;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public ActionDifficult getDifficulty() {
        return difficulty;
    }
}

/*
 * Difficulty levels; the mouth check maps them to face-shift tolerances.
 */
package com.dalvavex.sdk.live.enums;

/**
 * 动作难度
 */
public enum ActionDifficult {
    EASY, MID, HARD
}

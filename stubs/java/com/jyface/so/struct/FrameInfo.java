// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound vendor library that no registry we reach serves.
package com.jyface.so.struct;

import android.graphics.Rect;

/** The face data of one frame, as the action verifiers read it. */
public class FrameInfo {
    private final Rect faceRect;
    private final int yaw, pitch, roll, eyeClose, mouthOpen, headUp, headDown, headLeft, headRight;

    public FrameInfo(ValueMap v) {
        faceRect = new Rect(v.faceLeft, v.faceTop, v.faceRight, v.faceBottom);
        yaw = v.yaw;
        pitch = v.pitch;
        roll = v.roll;
        eyeClose = v.eyeClose;
        mouthOpen = v.mouthOpen;
        headUp = v.headUp;
        headDown = v.headDown;
        headLeft = v.headLeft;
        headRight = v.headRight;
    }

    public Rect getFaceRect() {
        return new Rect(faceRect);
    }

    public int getYaw() {
        return yaw;
    }

    public int getPitch() {
        return pitch;
    }

    public int getRoll() {
        return roll;
    }

    public int getEyeClose() {
        return eyeClose;
    }

    public int getMouthOpen() {
        return mouthOpen;
    }

    public int getHeadUp() {
        return headUp;
    }

    public int getHeadDown() {
        return headDown;
    }

    public int getHeadLeft() {
        return headLeft;
    }

    public int getHeadRight() {
        return headRight;
    }
}

// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound vendor library that no registry we reach serves.
package com.jyface.so.struct;

/**
 * What the detector read from the last frame (JYManager.getFrameValue fills it). The face box is
 * in frame pixels; angles are degrees (positive yaw: turned left, positive pitch: head down);
 * eyeClose, mouthOpen and the head* values are action strengths from 0 (none, the neutral face)
 * up to {@link #FULL}.
 */
public class ValueMap {
    public static final int FULL = 200000;

    public int faceLeft, faceTop, faceRight, faceBottom;
    public int yaw, pitch, roll;
    public int eyeClose, mouthOpen;
    public int headUp, headDown, headLeft, headRight;
}

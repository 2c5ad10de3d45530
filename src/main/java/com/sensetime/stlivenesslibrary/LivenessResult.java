/*
 * Plain holder that pairs a byte array with an info string, each set and read through its own
 * setter and getter.
 */
package com.sensetime.stlivenesslibrary;

public class LivenessResult {
    private byte[] mBinary;
    private String mInfo;

    public byte[] getBinary() {
        return mBinary;
    }

    public void setBinary(byte[] mBinary) {
        this.mBinary = mBinary;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String mInfo) {
        this.mInfo = mInfo;
    }
}

// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound vendor library that no registry we reach serves.
package com.jyface.so.struct;

/** Output buffer of JYManager.getPicDataArray: the liveness data package. */
public class jyDataParam {
    public byte[] DataBuf;
}

// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound vendor library that no registry we reach serves.
package com.jyface.so.struct;

/** Output buffer of JYJpgUtil.getJpgBuf: the encoded JPEG. */
public class BufParam {
    public byte[] DataBuf;
}

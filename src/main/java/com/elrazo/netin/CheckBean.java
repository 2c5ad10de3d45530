/*
 * Carries one string, flag, through a getter and setter; it is null until set.
 */
package com.elrazo.netin;

/**
 * Payload of CheckResponse: flag "Y" when the merchant has to upload the shop photos.
 */
public class CheckBean {

    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}

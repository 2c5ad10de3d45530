/*
 * Carries the scan options in an intent extra; being Serializable lets it travel through
 * getSerializableExtra, and EtScanActivity.save reads only the folder from it.
 */
package com.elrazo.utils;

import java.io.Serializable;

/**
 * Options handed to the ID card scan screen (extra UserIdUtils.INTENT_CARD_CONFIG): whether the
 * scanned picture is kept, and the folder under external storage it is kept in.
 */
public class IdCardInfoConfig implements Serializable {

    private boolean isSaveImage;
    /**
     * A folder under the external storage root; null leaves the scanned picture in the app's
     * cache.
     */
    private String strSaveImagePath;

    public boolean isSaveImage() {
        return isSaveImage;
    }

    public void setIsSaveImage(boolean isSaveImage) {
        this.isSaveImage = isSaveImage;
    }

    public String getStrSaveImagePath() {
        return strSaveImagePath;
    }

    public void setStrSaveImagePath(String strSaveImagePath) {
        this.strSaveImagePath = strSaveImagePath;
    }
}

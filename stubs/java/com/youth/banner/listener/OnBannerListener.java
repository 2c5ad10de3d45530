// Stand-in for the Banner 1.4 library (com.youth.banner), which no registry we reach serves.
package com.youth.banner.listener;

/** Told which image (0-based, in setImages order) was clicked. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}

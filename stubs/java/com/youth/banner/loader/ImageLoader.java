// Stand-in for the Banner 1.4 library (com.youth.banner), which no registry we reach serves.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one banner entry (a URL, resource id, file… whatever the app passed) into an image view. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view each page shows; override for a custom one. */
    public ImageView createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }
}

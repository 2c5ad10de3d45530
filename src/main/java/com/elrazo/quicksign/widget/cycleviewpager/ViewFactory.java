/*
 * Builds banner pages for CycleViewPager: Glide loads the url into a new ImageView tied to the
 * context's lifecycle, and CENTER_CROP fills the page by cutting off the edges that overflow.
 */
package com.elrazo.quicksign.widget.cycleviewpager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ViewFactory {

    /** A page of the banner: the picture at url, filling the page. */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url).into(imageView);
        return imageView;
    }
}

// Stand-in for the Banner 1.4 library (com.youth.banner), which no registry we reach serves.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page-change animation of a Banner. */
public abstract class Transformer implements ViewPager.PageTransformer {
    /** The plain slide. */
    public static final Transformer Default = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}

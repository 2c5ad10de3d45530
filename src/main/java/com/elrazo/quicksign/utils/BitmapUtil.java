/*
 * Loads a file's picture at a reduced memory cost: a first pass reads only its size, and a second
 * pass decodes it with the power-of-two sample chosen from that size.
 */
package com.elrazo.quicksign.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

    /**
     * Decodes the picture at path scaled down by a power of two until it is no larger than
     * width x height (a side of 0 or less sets no bound).
     */
    public static Bitmap resizeImageSecondMethod(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // With a 4000x3000 file and a bound of 1000x1000, the sample goes 1 to 2 to 4, then stops
        // because 500 and 375 fall below the bound, giving a 1000x750 bitmap.
        while ((width > 0 && options.outWidth / (sample * 2) >= width)
                || (height > 0 && options.outHeight / (sample * 2) >= height)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}

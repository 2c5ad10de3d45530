/*
 * Builds a looping head-shake animation as the view's background from drawables named jy_shake_1
 * to jy_shake_11, found by name in the app's package; every constructor calls loadFrames.
 */
package com.dalvavex.sdk.live.widget.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

@SuppressLint("ViewConstructor")
public class ShakeView extends View {

    public ShakeView(Context context) {
        super(context);
        loadFrames(context);
    }

    private void loadFrames(Context context) {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.setOneShot(false);
        // Frames 1 to 11 and then 10 down to 2 make a back-and-forth loop of 20 frames at 100 ms
        // each, two seconds per cycle. Stopping at 2 keeps frame 1 from showing twice when the
        // loop wraps. A missing name resolves to id 0, and getDrawable then throws.
        for (int i = 1; i <= 11; i++) {
            int resId = context.getResources().getIdentifier("jy_shake_" + i, "drawable", context.getPackageName());
            animationDrawable.addFrame(context.getResources().getDrawable(resId), 100);
        }
        for (int i = 10; i > 1; i--) {
            int resId = context.getResources().getIdentifier("jy_shake_" + i, "drawable", context.getPackageName());
            animationDrawable.addFrame(context.getResources().getDrawable(resId), 100);
        }
        setBackground(animationDrawable);
    }

    public ShakeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadFrames(context);
    }

    public ShakeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFrames(context);
    }
}

/*
 * One shared instance draws a code with createBitmap and keeps it, so the login page draws first
 * and then compares the user's input with getCode. Each new picture replaces the kept code, and
 * getCode returns null before the first picture.
 */
package com.elrazo.quicksign.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The login page's picture code: four random letters and digits drawn on a bitmap; getCode gives
 * the code of the last picture drawn.
 */
public class BPUtil {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 140, HEIGHT = 50, LENGTH = 4;

    private static BPUtil instance;

    private final Random random = new Random();
    private String code;

    public static BPUtil getInstance() {
        if (instance == null) {
            instance = new BPUtil();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text is 30 px high (60% of 50), with its baseline at 36 px (72% of 50).
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Each colour channel stays below 150, so every letter is dark on the white
            // background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // x is 10 + i*120/4 = 10 + 30i, so the letters start at 10, 40, 70 and 100 in the 140
            // px width.
            canvas.drawText(String.valueOf(code.charAt(i)), 10 + i * (WIDTH - 20) / LENGTH, HEIGHT * 0.72f, paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}

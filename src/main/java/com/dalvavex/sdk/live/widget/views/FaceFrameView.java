/*
 * Draws the face guide over the camera preview, but only when no image drawable is set. It paints
 * a dark mask with a round hole, a ring whose halo glows blue or red, and a blue arc for each
 * finished action plus a partial arc for the current one. The current action's hint sits on a dark
 * band near the top of the hole. Callers set the step count once, then each action's name, step
 * index and animated progress; every setter redraws through postInvalidate, which works from any
 * thread.
 */
package com.dalvavex.sdk.live.widget.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvavex.sdk.live.widget.R;

public class FaceFrameView extends AppCompatImageView {


    private final int colorGray = Color.parseColor("#c3c3c3");
    private final int colorBlue = Color.parseColor("#006cff");
    private int maxStep = 1;
    /**
     * Whole degrees per step: 360 divided by the step count, so 3 steps give 120 and 7 steps give
     * 51, leaving 3 degrees of the ring unused.
     */
    private int stepAngle = 360;
    private int currentStep = 0;
    /**
     * Read as a percentage in onDraw, where 100 fills the whole step's arc.
     */
    private int progress = 0;
    private String actionName;
    /**
     * Diameter of the ring, two thirds of the shorter side, set in onSizeChanged; it is 0 until
     * the first layout.
     */
    private int ringSize;
    private boolean highlighted=true;


    public FaceFrameView(Context context) {
        super(context);
    }

    public void setHighlighted(boolean val) {
        this.highlighted = val;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An image set on the view replaces all of the custom drawing.
        if (getDrawable()!=null){
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // mRect is a ringSize square centred in the view; for example, 900 x 1200 gives ringSize
        // 600 and a rect from (150, 300) to (750, 900).
        float offsetX = getWidth() / 2 - ringSize / 2;
        float offsetY = getHeight() / 2 - ringSize / 2;

        RectF mRect = new RectF(offsetX, offsetY, getWidth() / 2 + ringSize / 2, getHeight() / 2 + ringSize / 2);

        //填充一个灰色背景
        paint.setColor(Color.parseColor("#B2000000"));
        // A filled arc without the centre covers the segment cut off by the chord from -138 to -42
        // degrees, centred on the top at -90; this is the band behind the hint text.
        paint.setStyle(Paint.Style.FILL);
        //-144 + 6
        canvas.drawArc(mRect, -138, 96, false, paint);

        if (!TextUtils.isEmpty(actionName)) {
            paint.setColor(Color.WHITE);
            //文字大小随圆环尺寸按比例变化
            paint.setTextSize(ringSize / 15);
            paint.setTextAlign(Paint.Align.CENTER);

            // 计算文字高度
            Paint.FontMetrics fm = paint.getFontMetrics();
            float textHeight = fm.bottom - fm.top;
            float txtDeta = textHeight / 2 - fm.bottom;
            // txtDeta shifts the baseline so the text is vertically centred on gap, which lies
            // ringSize / 11 below the top of the ring. With ringSize 600 the text is 40 px tall
            // and gap is 54 px into the ring.
            int gap = getHeight() / 2 - ringSize / 2 + (ringSize / 11);
            canvas.drawText(actionName, getWidth() / 2, gap + txtDeta, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        // A stroke twice ringSize wide on radius 1.5 ringSize covers radii 0.5 to 2.5 ringSize,
        // which blacks out everything outside the ring; the -1 makes it overlap the ring's edge by
        // a pixel.
        paint.setStrokeWidth(ringSize * 2);
        paint.setColor(getResources().getColor(R.color.jy_black));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (ringSize + ringSize / 2) - 1, paint);


        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringSize / 4);
        paint.setColor(getResources().getColor(R.color.jy_black));
        // A stroke ringSize / 4 wide along the view's bounds darkens its edges.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        paint.setColor(colorGray);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The halo is blue while highlighted and red otherwise; the shadow stays on the paint for
        // the step arcs drawn below.
        paint.setShadowLayer(20, 0, 0, highlighted?colorBlue:(0xFFFF0000));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, ringSize / 2, paint);
        paint.setColor(colorBlue);
        // Canvas angles run clockwise from 3 o'clock, so 90 starts at the bottom. Each finished
        // step gets stepAngle - 5 degrees, which leaves a 5 degree gap between steps.
        if (this.currentStep > 0) {
            for (int i = 0; i < currentStep; i++) {
                canvas.drawArc(mRect, this.stepAngle * i + 90, this.stepAngle - 5, false, paint);
            }
        }
        // The current step's arc grows with progress: with 3 steps, step index 2 and progress 50,
        // it starts at 330 and sweeps 55. Math.max keeps the sweep from going negative at small
        // progress.
        canvas.drawArc(mRect, this.stepAngle * this.currentStep + 90, Math.max(0, this.stepAngle * this.progress / 100 - 5), false, paint);

    }


    public FaceFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.ringSize = Math.min(w, h) * 2 / 3;
    }

    public void setActionName(String name) {
        this.actionName = name;
        postInvalidate();
    }

    public void setCurrentStepIndex(int step) {
        // Clamped to the last step, so an index past the end still draws there; progress drops to
        // 0 without animation.
        this.currentStep = Math.min(this.maxStep - 1, step);
        this.progress = 0;
        postInvalidate();
    }

    public void setMaxStep(int stepCount) {
        this.maxStep = Math.max(stepCount, 1);
        this.stepAngle = 360 / stepCount;
    }

    /**
     * Package-private; called by the progress animator's update listener on each frame.
     */
    void setProgress(int value) {
        this.progress = value;
        postInvalidate();
    }

    public void setProgressWithAnimation(int val) {
        // Animates linearly from the current value to val over 350 ms and updates through
        // setProgress on each frame; an equal value starts no animator.
        if (this.progress == val) {
            return;
        }
        ValueAnimator progressAnimator = ValueAnimator.ofInt(this.progress, val);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Integer) animation.getAnimatedValue());
            }
        });
        progressAnimator.setDuration(350);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }
}

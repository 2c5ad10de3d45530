/*
 * Text field for a fixed-length payment password that paints its own cells and dots instead of
 * showing its text. The constructor reads XML attributes, builds the paints and caps input at
 * maxLength characters. onSizeChanged derives the cell geometry that onDraw uses to paint either a
 * bordered grid with the next cell outlined or a row of underlines, plus one dot for each entered
 * character. onTextChanged tracks the length and edit position, fires the completion listener once
 * the field is full, and redraws. A back-key listener is told before the keyboard handles back.
 */
package com.elrazo.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class PayPsdInputView extends EditText {
    /**输入完成后向外界提供密码*/
    private PasswordCompleteListener compareListener;
    /**按键监听*/
    private BackKeyListener backListener;
    /**上下文*/
    private Context context;
    /**输入文本长度*/
    private int inputLength;
    /**画笔*/
    private Paint circlePaint, underlinePaint, dividePaint;
    /**
     * Stroke paint for the outer rounded rectangle drawn in border mode.
     */
    private Paint borderPaint;
    /**圆点半径*/
    private int circleRadius=10;
    /**密码框个数*/
    private int maxLength=PayPsdConstants.PSD_LENGTH;
    /**选中焦点边框颜色*/
    private int focusedColor=Color.BLUE;
    /**圆点颜色*/
    private int circleColor=Color.BLACK;
    /**底部横线颜色*/
    private int underlineColor=Color.GRAY;

    /**边框颜色*/
    private int borderColor=Color.GRAY;
    /**矩形边框区域*/
    private RectF borderRect=new RectF();
    /**选中的焦点区域*/
    private RectF focusRect=new RectF();
    /**单个密码框宽度*/
    private int cellWidth;
    /**View高度*/
    private int viewHeight;
    /**View宽度*/
    private int viewWidth;
    /**分割线宽度*/
    private int divideLineWidth=2;
    /**分割线颜色*/
    private int divideLineColor=Color.GRAY;
    /**密码框类型*/
    private int psdType=1;
    /**单个密码框宽度的一半*/
    private float cellHalfWidth;
    /**中心点Y坐标*/
    private float centerY;

    /**单个(密码框 或者 横线)的X轴中心*/
    private float cellCenterX;
    /**横线宽度*/
    private int underlineWidth;

    /**角切半径*/
    private int cornerRadius=0;
    /**输入框最后一次结束位置*/
    private int lastInputEnd=0;

    /**
     * readAttributes must run before initPaints, because the paints copy the colors and widths
     * read from XML. It must also run before the LengthFilter is built from maxLength.
     */
    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initPaints();
        // A transparent background and hidden cursor leave only the shapes from onDraw visible.
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        setFilters(filters);
    }

    /**
     * 设置属性
     * @param attrs：属性
     */
    private void readAttributes(AttributeSet attrs) {
        // Each attribute falls back to the field's current value when XML omits it; recycle then
        // releases the TypedArray.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PayPsdInputView);
        maxLength = attributes.getInt(R.styleable.PayPsdInputView_maxCount, maxLength);
        circleColor = attributes.getColor(R.styleable.PayPsdInputView_circleColor, circleColor);
        underlineColor = attributes.getColor(R.styleable.PayPsdInputView_bottomLineColor, underlineColor);
        // getDimensionPixelOffset truncates to whole pixels, while getDimensionPixelSize below
        // rounds and keeps a nonzero size at least 1 pixel.
        circleRadius = attributes.getDimensionPixelOffset(R.styleable.PayPsdInputView_radius, circleRadius);
        divideLineWidth = attributes.getDimensionPixelSize(R.styleable.PayPsdInputView_divideLineWidth, divideLineWidth);
        divideLineColor = attributes.getColor(R.styleable.PayPsdInputView_divideLineColor, divideLineColor);
        psdType=attributes.getInt(R.styleable.PayPsdInputView_psdType,psdType);
        cornerRadius=attributes.getDimensionPixelOffset(R.styleable.PayPsdInputView_rectAngle,cornerRadius);
        focusedColor=attributes.getColor(R.styleable.PayPsdInputView_focusedColor,focusedColor);
        attributes.recycle();
    }

    /**绘制密码圆点框*/
    private void drawCircles(Canvas canvas){
        // Dot i sits at the middle of cell i; with cellHalfWidth 50, three characters put dots at
        // x = 50, 150 and 250.
        for (int i = 0; i < inputLength; i++) {
            float cx=(cellHalfWidth +i*2* cellHalfWidth);
            canvas.drawCircle(cx, centerY, circleRadius, circlePaint);
        }
    }
    /**绘制密码框（包含矩形边框和格子分割线）*/
    private void drawBorderAndDividers(Canvas canvas){
        canvas.drawRoundRect(borderRect,cornerRadius,cornerRadius,borderPaint);
        // maxLength cells need maxLength - 1 inner dividers, at x = cellWidth, 2 * cellWidth and
        // so on.
        for (int i = 0; i < maxLength - 1; i++) {
            canvas.drawLine(cellWidth*(i+1) ,0, cellWidth*(i+1) ,viewHeight,dividePaint);
        }
    }

    /**
     * 返回纯字符串
     * @return String
     */
    public String getPasswordString() {
        // trim drops leading and trailing whitespace, so the result can be shorter than
        // inputLength.
        return getText().toString().trim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Type 0 draws the grid and outlines the cell after the last edit, type 1 draws
        // underlines, and any other value draws neither, leaving only the dots.
        switch (psdType) {
            case PayPsdConstants.PSD_TYPE_BORDER:
                drawBorderAndDividers(canvas);
                drawFocusedCell(canvas,lastInputEnd);
                break;
            case 1:
                drawUnderlines(canvas);
                break;
        }
        drawCircles(canvas);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && backListener != null) {
            backListener.onBack(this);
        }
        // Returning false lets the back key go on to the input method and normal handling after
        // the listener runs.
        return false;
    }
    /**
     * 当文本内容选择(焦点)改变时回调
     */
    @Override
    protected void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        // A collapsed caret is moved to the end, so typing always appends and deleting removes the
        // last character; a ranged selection is left as it is.
        if (start == end) {//强制显示效果
            setSelection(getText().length());
        }
    }

    /**
     * 在尺寸发生改变时初始化内容宽高
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth=w;
        // Integer division: a width of 605 with six cells gives cellWidth 100, cellHalfWidth 50
        // and underlineWidth 605 / 8 = 75, and the leftover pixels stay unused.
        cellWidth=viewWidth/maxLength;
        cellHalfWidth = (viewWidth /maxLength)/2;
        centerY = viewHeight/2;
        underlineWidth=viewWidth/(maxLength+2);
        borderRect.set(0,0,viewWidth,viewHeight);

    }

    /**
     * 文本变化
     * @param text           当前文本内容
     * @param start          操作字符的开始位置
     * @param lengthBefore   被操作前的旧长度
     * @param lengthAfter    被操作后的新长度
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Index just past the latest edit: typing a third character gives start 2 + 1 = 3, so the
        // grid outlines cell 3, the next empty one; deleting that character gives 2 + 0 = 2.
        lastInputEnd=start+lengthAfter;
        inputLength = text.toString().length();
        // Completion is tested against maxLength, and onComplete fires with no null check, so
        // setComparePassword must be called before any text can reach maxLength characters.
        if (inputLength == maxLength) {
            compareListener.onComplete(getPasswordString());
        }
        // Redraws so the dots and the outlined cell follow the new text.
        invalidate();
    }

    /**
     * 设置键盘按键监听
     */
    public void setBackListener(BackKeyListener backListener) {
        this.backListener = backListener;
    }

    /**
     * 设置密码事件
     */
    public void setComparePassword(PasswordCompleteListener listener) {
        this.compareListener = listener;
    }

    /**初始化各个Paint*/
    private void initPaints(){
        // Only the divider width comes from XML; the dot, underline and border widths are fixed
        // pixel values.
        circlePaint=createPaint(5,Paint.Style.FILL,circleColor);
        underlinePaint=createPaint(2,Paint.Style.FILL,underlineColor);
        borderPaint=createPaint(3,Paint.Style.STROKE,borderColor);
        dividePaint=createPaint(divideLineWidth,Paint.Style.FILL,divideLineColor);
    }

    /**
     * 创建画笔
     * 设置属性，初始化并返回
     * @param width：画笔宽度
     * @param style：画笔样式
     * @param color：画笔颜色
     * @return Paint
     */
    private Paint createPaint(int width, Paint.Style style, int color) {
        // Stroke width affects lines and STROKE outlines, while FILL circles such as the dots
        // ignore it.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }
    /**
     * 绘制焦点
     * @param canvas：画布
     */
    private void drawFocusedCell(Canvas canvas, int length){
        // When the field is full, lastInputEnd equals maxLength and no cell is outlined.
        if (length>maxLength-1)return;
        focusRect.set(length * cellWidth,0,(length +1)* cellWidth,viewHeight);
        canvas.drawRoundRect(focusRect,cornerRadius,cornerRadius,createPaint(3, Paint.Style.STROKE,focusedColor));

    }

    /**绘制下划线*/
    private void drawUnderlines(Canvas canvas){
        for (int i = 0; i < maxLength; i++) {
            cellCenterX =(cellHalfWidth +i*2* cellHalfWidth);
            // Each underline is centered on its cell, spans underlineWidth pixels and is drawn at
            // y = viewHeight, the bottom edge of the view.
            canvas.drawLine(cellCenterX -underlineWidth / 2,
                    viewHeight,
                    cellCenterX +underlineWidth / 2,
                    viewHeight, underlinePaint);
        }
    }
    /**输入完成后向外界提供密码*/
    public interface PasswordCompleteListener {
        void onComplete(String password);
    }

    /**按键监听*/
    public interface BackKeyListener {
        /**
         * Receives this view when the back key arrives, before the input method handles it.
         */
        void onBack(View paypwdEditText);
    }
}

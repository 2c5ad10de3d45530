// Stand-in for the Banner 1.4 library (com.youth.banner), which no registry we reach serves.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An endless image pager. Configure with the setters, then call {@link #start()}: each image is
 * shown through the ImageLoader, pages cycle every few seconds while auto-play is on (paused while
 * touched and while detached), and a click reports the image's position to the OnBannerListener.
 * Banner style: 0 shows no indicator, 2 and 3 a "current/total" counter, anything else dots.
 * Indicator gravity: 5 left, 7 right, anything else centred. A non-empty title of the current
 * image (setBannerTitles) is shown in a strip at the bottom.
 */
public class Banner extends FrameLayout {
    private static final int LOOPS = 1000;
    /**
     * The delay is fixed at three seconds and has no setter here. The library defaults to 2000 ms
     * and lets the delay be changed with setDelayTime.
     */
    private static final long DELAY_MS = 3000;

    private final ViewPager pager;
    private final LinearLayout bottom;
    private final TextView title;
    private final LinearLayout dots;
    private final TextView counter;

    private int style = 1;
    private int indicatorGravity = 6;
    private boolean autoPlay = true;
    private boolean playing;
    private List<?> images = Collections.emptyList();
    private List<String> titles = Collections.emptyList();
    private ImageLoader imageLoader;
    private OnBannerListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        bottom.setPadding(pad, pad / 2, pad, pad / 2);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        bottom.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        dots = new LinearLayout(context);
        counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        bottom.addView(dots);
        bottom.addView(counter);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls == null ? Collections.emptyList() : new ArrayList<>(imageUrls);
        return this;
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles = bannerTitles == null ? Collections.<String>emptyList() : new ArrayList<>(bannerTitles);
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        pager.setPageTransformer(true, transformer);
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener bannerListener) {
        listener = bannerListener;
        return this;
    }

    /** Builds the pages from the settings made so far and starts cycling when auto-play is on. */
    public Banner start() {
        stopPlay();
        final int count = images.size();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The loop is finite here: there are 1000 rounds of pages, and start() places the
                // pager in the middle. About 500 rounds of swiping one way therefore reach an end,
                // whereas the library wraps around without end.
                return count <= 1 ? count : count * LOOPS;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final int index = position % count;
                ImageView view = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
                if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(index), view);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.OnBannerClick(index);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (count > 1) pager.setCurrentItem(count * (LOOPS / 2), false);
        buildIndicator(count);
        showIndicator();
        if (autoPlay) startPlay();
        return this;
    }

    private void buildIndicator(int count) {
        dots.removeAllViews();
        int size = dp(6);
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            dots.addView(dot, lp);
        }
        int gravity = indicatorGravity == 5 ? Gravity.START : indicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        bottom.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    private void showIndicator() {
        int count = images.size();
        int current = count == 0 ? 0 : pager.getCurrentItem() % count;
        String text = current < titles.size() ? titles.get(current) : null;
        // Any non-empty title is shown whatever the style. The library shows titles only in its
        // title styles (3, 4 and 5).
        boolean hasTitle = text != null && text.length() > 0;
        title.setText(hasTitle ? text : "");
        title.setVisibility(hasTitle ? VISIBLE : GONE);
        bottom.setBackgroundColor(hasTitle ? 0x44000000 : Color.TRANSPARENT);
        boolean numbers = style == 2 || style == 3;
        counter.setText(count == 0 ? "" : (current + 1) + "/" + count);
        counter.setVisibility(numbers && count > 1 ? VISIBLE : GONE);
        dots.setVisibility(!numbers && style != 0 && count > 1 ? VISIBLE : GONE);
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((GradientDrawable) dots.getChildAt(i).getBackground()).setColor(i == current ? Color.WHITE : 0x88FFFFFF);
        }
    }

    private void startPlay() {
        if (playing || !autoPlay || images.size() <= 1) return;
        playing = true;
        postDelayed(next, DELAY_MS);
    }

    private void stopPlay() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) stopPlay();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pager.getAdapter() != null) startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

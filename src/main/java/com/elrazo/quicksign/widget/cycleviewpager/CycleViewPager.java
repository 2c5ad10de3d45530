/*
 * setData takes the page views, the banner infos and a click listener. It builds one dot per info
 * and binds a PagerAdapter that hands out the given views unchanged. onPageSelected moves the lit
 * dot, or in cycle mode jumps without animation from a copy to its original; that jump fires
 * onPageSelected again for the real page. The wheel runnable pages forward on the handler and
 * posts itself again; setWheel restarts it and onDestroyView stops it. onCreateView must run
 * before setData and setWheel, because it creates the pager, indicator and handler they use.
 * setCycle must also come before setData, so that the first page is chosen correctly.
 */
package com.elrazo.quicksign.widget.cycleviewpager;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrazo.quicksign.widget.cycleviewpager.bean.ADInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's banner: a pager of picture views with a row of dots. When cycling, the views
 * hold the last picture first and the first picture last (c,a,b,c,a for a,b,c): reaching either
 * copy jumps to its original, so paging never ends. With the wheel on, it turns a page every
 * time milliseconds.
 */
public class CycleViewPager extends Fragment {

    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);
    }

    private ViewPager viewPager;
    private LinearLayout indicator;
    /**
     * One dot per info, so in cycle mode there are two fewer dots than views.
     */
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * The caller's list, held by reference; in cycle mode it holds infos.size() + 2 views.
     */
    private List<ImageView> views = new ArrayList<>();
    private List<ADInfo> infos = new ArrayList<>();
    private ImageCycleViewListener listener;
    private boolean isCycle;
    private boolean isWheel;
    /**
     * Delay between turns, in milliseconds. setTime affects only turns posted after it, because
     * each run reads time when it posts itself again.
     */
    private int time = 5000;
    private CycleViewPagerHandler handler;

    private final Runnable wheel = new Runnable() {
        @Override
        public void run() {
            if (isWheel && viewPager != null && views.size() > 1) {
                // In plain mode the modulo turns the last page back to 0, so 3 views go 0, 1, 2,
                // 0. In cycle mode onPageSelected jumps away from the last copy before the next
                // turn.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size(), true);
                // The runnable posts itself again only while the check passes, so turning the
                // wheel off or having one view or fewer ends the chain.
                handler.postDelayed(this, time);
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        handler = new CycleViewPagerHandler(getActivity());
        FrameLayout root = new FrameLayout(getActivity());
        viewPager = new ViewPager(getActivity());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(getActivity());
        // Gravity.BOTTOM lays the dot row over the foot of the pager.
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    public void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener) {
        this.views = views;
        this.infos = list;
        this.listener = listener;
        indicator.removeAllViews();
        dots.clear();
        for (int i = 0; i < list.size(); i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setImageResource(android.R.drawable.presence_invisible);
            indicator.addView(dot);
            dots.add(dot);
        }
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(v -> {
                if (this.listener != null) {
                    // For the two copies this index comes out as -1 and infos.size(). The clamp
                    // keeps the info lookup in range, but the index passed on is not clamped.
                    int index = isCycle ? position - 1 : position;
                    this.listener.onImageClick(infos.get(Math.max(0, Math.min(index, infos.size() - 1))), index, v);
                }
            });
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the field at each call, so the adapter follows the list given to the
                // latest setData.
                return CycleViewPager.this.views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = CycleViewPager.this.views.get(position);
                // A view can sit in only one parent, so every entry of views must be a separate
                // view object, the copies included.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int last = CycleViewPager.this.views.size() - 1;
                // With 5 views (c,a,b,c,a), landing on 0 jumps to 3 and landing on 4 jumps to 1.
                if (isCycle && position == 0) {
                    viewPager.setCurrentItem(last - 1, false);
                } else if (isCycle && position == last) {
                    viewPager.setCurrentItem(1, false);
                } else {
                    // View 1 of a cycle holds info 0, hence the shift by one.
                    showDot(isCycle ? position - 1 : position);
                }
            }
        });
        // Starts on the first real picture, which is view 1 when cycling.
        viewPager.setCurrentItem(isCycle ? 1 : 0);
        // The first dot is lit here as well, since staying on page 0 raises no page change.
        showDot(0);
    }

    private void showDot(int index) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == index ? android.R.drawable.presence_online : android.R.drawable.presence_invisible);
        }
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setIndicatorHider(int visibility) {
        indicator.setVisibility(visibility);
    }

    public void setIndicatorCenter() {
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        // Removing first means only one turn is ever pending, however often this is called.
        handler.removeCallbacks(wheel);
        if (isWheel) {
            handler.postDelayed(wheel, time);
        }
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending turn, which would otherwise keep posting itself again while isWheel
        // stays true.
        handler.removeCallbacks(wheel);
    }
}

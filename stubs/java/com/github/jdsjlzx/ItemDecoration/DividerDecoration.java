// Stand-in for the LRecyclerView library (com.github.jdsjlzx), which no registry we reach serves.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * A horizontal line under every row but the last, inset by the padding on both sides. The footer
 * row of an LRecyclerViewAdapter gets no line. Build it with {@link Builder}.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final int padding;
    private final Paint paint = new Paint();

    private DividerDecoration(int height, int padding, int color) {
        this.height = height;
        this.padding = padding;
        paint.setColor(color);
    }

    /** A line goes between two rows, and not above the load-more footer. */
    private static boolean hasLine(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position + 1 >= adapter.getItemCount()) return false;
        return !(adapter instanceof LRecyclerViewAdapter)
                || adapter.getItemViewType(position + 1) != LRecyclerViewAdapter.TYPE_FOOTER;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(parent, view) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(parent, child)) continue;
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int height;
        private int padding;
        private int color = 0xFFE5E5E5;

        public Builder(Context context) {
            this.context = context;
        }

        /** Line thickness, a dimension resource. */
        public Builder setHeight(int heightRes) {
            height = context.getResources().getDimensionPixelSize(heightRes);
            return this;
        }

        /** Left and right inset, a dimension resource. */
        public Builder setPadding(int paddingRes) {
            padding = context.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(height, padding, color);
        }
    }
}

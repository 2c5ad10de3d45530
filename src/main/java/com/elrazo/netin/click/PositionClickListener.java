/*
 * Turns a click on a view into a callback call that also carries a position fixed at construction,
 * so one callback can serve many views and tell them apart.
 */
package com.elrazo.netin.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final PositionClickCallback listener;
    final int position;

    public PositionClickListener(PositionClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View view);
    }
}

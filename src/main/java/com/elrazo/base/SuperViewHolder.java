/*
 * Adds nothing to ViewHolder except a public constructor, which gives every BaseListAdapter one
 * shared holder type.
 */
package com.elrazo.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The row holder of {@link BaseListAdapter}; rows look their views up from itemView. */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    public SuperViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Binds each HomeFunc to a grid cell. The layout id given by the caller must contain imageHome and
 * textHome views.
 */
package com.elrazo.main.ui.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrazo.main.R

 class HomeAdapter(layoutId: Int) : BaseQuickAdapter<HomeFunc, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: HomeFunc) {
        holder.getView<ImageView>(R.id.imageHome).setImageResource(item.funcIcon)
        holder.getView<TextView>(R.id.textHome).text = item.funcName
    }
}

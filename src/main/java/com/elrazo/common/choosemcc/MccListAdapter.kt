/*
 * Binds each SdataBean in the list to a cell that shows its customName and loads the image at
 * picUrl. A tap on a cell is reported through the OnMccInfoListener that was registered with
 * setOnMccInfoListener.
 */
package com.elrazo.common.choosemcc

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrazo.base.BaseListAdapter
import com.elrazo.base.SuperViewHolder
import com.elrazo.common.ImageLoader2
import com.elrazo.common.R
import com.elrazo.common.bean.BusinessMccResponse.SdataBean

class MccListAdapter(context: Context) : BaseListAdapter<SdataBean>(context) {
    private var onMccInfoListener: OnMccInfoListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_mcclist
    }

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        // Throws if the list holds a null entry at this position.
        val sdata = mDataList[position]!!
        holder.itemView.findViewById<TextView>(R.id.text_mcc_name).text = sdata.customName
        val imageMcc = holder.itemView.findViewById<ImageView>(R.id.image_mcc)
        // The listener is read when the tap happens, so a listener set after binding still
        // receives it. With no listener set, the tap does nothing.
        holder.itemView.setOnClickListener { _: View ->
            onMccInfoListener?.onMccSelected(sdata)
        }
        ImageLoader2.loadUrl(imageMcc, mContext, sdata.picUrl)
    }

    fun setOnMccInfoListener(onMccInfoListener: OnMccInfoListener) {
        this.onMccInfoListener = onMccInfoListener
    }

    interface OnMccInfoListener {
        fun onMccSelected(bean: SdataBean?)
    }
}

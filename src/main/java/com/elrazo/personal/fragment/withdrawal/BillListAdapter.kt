/*
 * Renders withdrawal bill rows from BillDetailsBean items and reports row taps through an optional
 * listener. The item's changeType chooses each row's label, detail visibility and amount colour,
 * and the time is set for every row.
 */
package com.elrazo.personal.fragment.withdrawal

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.elrazo.base.BaseListAdapter
import com.elrazo.base.SuperViewHolder
import com.elrazo.personal.R
import com.elrazo.personal.bean.BillDetailsBean

class BillListAdapter(context:Context):BaseListAdapter<BillDetailsBean>(context) {
   /**
    * Stays null until setOnBillInfoListener is called, and taps made before then are ignored.
    */
   private var billInfoListener:BillInfoListener?=null
    override fun getLayoutId() = R.layout.item_billdetails

    @SuppressLint("ResourceAsColor")
    override fun onBindItemHolder(holder: SuperViewHolder?, position: Int) {
        // Three changeType values are handled: INPUT shows a green amount with details hidden,
        // BACK shows a viewfinder_laser amount with details hidden, and OUT shows the same colour
        // with details visible. Any other value leaves the type, detail and amount views
        // untouched, so a recycled holder keeps the previous row's content in them.
        when(mDataList[position].changeType){
            "INPUT"->{
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_type)?.text="分润收入"
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_details)?.visibility=View.GONE
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_amount)?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.green)) }
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_amount)?.text=mDataList[position].amount
            }
            "BACK" ->{
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_type)?.text="提现退款"
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_details)?.visibility=View.GONE
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_amount)?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.viewfinder_laser)) }
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_amount)?.text=mDataList[position].amount
            }
            "OUT" ->{
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_type)?.text="提现"
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_details)?.visibility=View.VISIBLE
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_amount)?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.viewfinder_laser)) }
                holder?.itemView?.findViewById<TextView>(R.id.text_bill_amount)?.text=mDataList[position].amount
            }
        }
        holder?.itemView?.findViewById<TextView>(R.id.text_bill_time)?.text=mDataList[position].createTime
        // The lambda captures the position at bind time, so the listener receives the index the
        // row had when it was bound.
        holder?.itemView?.setOnClickListener {
            billInfoListener?.onPositionClick(position)
        }
    }

    fun setOnBillInfoListener(onBillInfoListener: BillInfoListener){
        this.billInfoListener=onBillInfoListener
    }
    /**
     * position is nullable in the signature, but this adapter always passes a non-null Int.
     */
    interface BillInfoListener{
        fun onPositionClick(position:Int?)
    }
}

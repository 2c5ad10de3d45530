/*
 * The level, fixed at construction, picks which of the three lists is read; the other two are
 * ignored, and a null list shows no rows. The caller assigns the list and then refreshes the
 * adapter.
 */
package com.elrazo.ui.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.elrazo.base.bean.AddressInfoResponse

/**
 * One row per name of the list that level ("province", "city" or "area") shows.
 */
class AddressAdapter(private val context: Context, private val level: String) : BaseAdapter() {

    var provinces: MutableList<AddressInfoResponse.Province>? = null
    var cities: MutableList<AddressInfoResponse.Province.City>? = null
    var areas: MutableList<AddressInfoResponse.Province.City.Area>? = null

    /**
     * Any level other than "province" or "city" reads areas.
     */
    private fun names(): List<String?> = when (level) {
        "province" -> provinces?.map { it.name }
        "city" -> cities?.map { it.name }
        else -> areas?.map { it.name }
    } ?: emptyList()

    /**
     * names is rebuilt on every call, so getCount and getItem always see the list as it is now.
     */
    override fun getCount() = names().size

    /**
     * position must be below getCount.
     */
    override fun getItem(position: Int) = names()[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = getItem(position)
        return view
    }
}

/*
 * Limits decimal text entry to two digits after the point and turns a leading "." into "0.".
 */
package com.elrazo.netin.complete

import android.text.InputFilter
import android.text.Spanned

internal object AmountInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): String? {
        if ("." == source && dest.toString().isEmpty()){    //第一个字符为"."时
            return "0."
        }
        if (dest.toString().contains(".")){      //最多2位小数
            val index = dest.toString().indexOf(".")
            val dotValue = dest.toString().substring(index)
            // dotValue includes the point, so length 3 means two decimals exist: "12.34" gives
            // ".34" and the insertion is rejected.
            if (dotValue.length == 3) {
                return ""
            }
        }

        return null
    }

}

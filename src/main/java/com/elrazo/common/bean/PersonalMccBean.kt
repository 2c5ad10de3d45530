/*
 * Serializable pair of an optional MCC code and its name.
 */
package com.elrazo.common.bean

import java.io.Serializable

class PersonalMccBean : Serializable {

    // 标识
    var mccCode: String? = null
    // 标识名称
    var name: String? = null

}

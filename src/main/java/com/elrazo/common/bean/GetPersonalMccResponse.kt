/*
 * Response body holding an optional list of personal MCC entries.
 */
package com.elrazo.common.bean

import com.elrazo.base.BaseResponse

import java.io.Serializable

class GetPersonalMccResponse : BaseResponse(), Serializable {

    var mccs: List<PersonalMccBean>? = null

}

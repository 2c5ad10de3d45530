/*
 * Holds a three-level region tree of provinces, cities and areas, each level's list nullable and
 * each node holding nullable code and name strings; every nested class is Serializable so the
 * whole tree can be serialized.
 */
package com.elrazo.base.bean

import com.elrazo.base.BaseResponse
import java.io.Serializable

class AddressInfoResponse : BaseResponse() ,Serializable{
    var info:MutableList<Province>?=null
    class Province: Serializable {
        var code:String?=null
        var name:String?=null
        var list:MutableList<City>?=null
        class City: Serializable {
            var code:String?=null
            var name:String?=null
            var list:MutableList<Area>?=null
            class Area: Serializable {
                var code:String?=null
                var name:String?=null
            }
        }
    }
}

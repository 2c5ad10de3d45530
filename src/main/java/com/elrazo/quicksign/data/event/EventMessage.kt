package com.elrazo.quicksign.data.event

/**
 * Every parameter has a default, so callers may pass any subset by name.
 */
class EventMessage(
        //事件代码
        code: Int = 0,
        //事件描述
        msg: String = "",
        arg1: Int = 0,
        arg2: Int = 0,
        obj: Any? = null)

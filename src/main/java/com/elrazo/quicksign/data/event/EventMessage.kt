/*
 * Holds an event code, a description, two integer arguments and an optional payload object.
 */
package com.elrazo.quicksign.data.event

class EventMessage(
        //事件代码
        val code: Int = 0,
        //事件描述
        val msg: String = "",
        val arg1: Int = 0,
        val arg2: Int = 0,
        val obj: Any? = null)

package com.elrazo.base

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/*
 * 自定义弱引用委托，使用方法 on call site
 * var something: Activity by Weak()
 * something = someActivity
 */

class Weak<T>(initializer: () -> T?) {

    //官方库WeakReference
    var weakReference: WeakReference<T?> = WeakReference(initializer())

    /**
     * Returns null once the referent has been garbage collected, so callers must handle null even
     * after a set.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = weakReference.get()

    constructor() : this({ null })

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A new WeakReference replaces the old one on every assignment; the previous referent is
        // no longer held here.
        weakReference = WeakReference(value)
    }
}

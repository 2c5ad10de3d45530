/*
 * A LiveData that delivers each set value at most once: setValue raises a pending flag, and the
 * wrapped observer forwards a change only if it can atomically clear that flag.
 */
package com.elrazo.quicksign.data.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                // With several observers, only the first to run after a set gets the value,
                // because the others find the flag already cleared.
                observer.onChanged(t)
            }
        })

    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
    Emits a null value to the observer.
     */
    @MainThread
    fun clear() {
        setValue(null)
    }

}

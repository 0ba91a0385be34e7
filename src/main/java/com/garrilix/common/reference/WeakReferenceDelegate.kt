package com.garrilix.common.reference

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * A property that holds its value weakly: it reads null once the value is gone.
 */
class WeakReferenceDelegate<T> {
    private var reference: WeakReference<T>? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference?.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Setting null drops the reference. Either way a later read gives null, just as after the
        // value is collected.
        reference = value?.let { WeakReference(it) }
    }
}

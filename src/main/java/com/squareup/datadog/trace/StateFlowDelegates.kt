package com.squareup.datadog.trace

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

/**
 * Lets a flag's StateFlow back a delegated property; each read gives the flag's current value.
 */
internal operator fun <T> StateFlow<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

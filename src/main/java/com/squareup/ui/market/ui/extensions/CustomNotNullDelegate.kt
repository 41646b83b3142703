package com.squareup.ui.market.ui.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that must be set before it is read, and that calls [onChanged] with the old value
 * (null the first time) and the new one on every set.
 */
internal class CustomNotNullDelegate<T : Any, V>(
  private val onChanged: (old: V?, new: V) -> Unit
) : ReadWriteProperty<T, V> {
  private var value: V? = null

  override fun getValue(thisRef: T, property: KProperty<*>): V =
    value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

  override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
    val old = this.value
    this.value = value
    onChanged(old, value)
  }
}

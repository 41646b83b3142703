package com.squareup.dagger

import dagger.Lazy
import kotlin.reflect.KProperty

/**
 * Lets a [Lazy] back a property (`private val client by lazyClient`); the value is made on first
 * read.
 */
public operator fun <T> Lazy<T>.getValue(
  thisRef: Any?,
  property: KProperty<*>,
): T = get()

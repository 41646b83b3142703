/*
 * Binds old props, new props and state so proceed runs as a Function0.
 */
package com.squareup.container

internal class TracedPropsChangedCall(
  private val proceed: (Any?, Any?, Any?) -> Any?,
  private val old: Any?,
  private val new: Any?,
  private val state: Any?
) : Function0<Any?> {
  override operator fun invoke(): Any? = proceed(old, new, state)
}

package com.squareup.pos.backhandler

/**
 * A backhandler that delegates [onBack] calls to [delegate], and tracks its enablement. Delegate
 * must not be null.
 */
data class DelegatingBackHandler(
  /** The [BackHandler] that back events are delegated to. */
  var delegate: BackHandler,
) : BackHandler(), BackHandlerParent {

  init {
    name = { "Delegate for ${delegate.name()}" }
    // Becoming the parent means the delegate's enablement changes reach onEnabledChanged. The name
    // and parent are set before isEnabled is copied.
    delegate.parent = this
    isEnabled = delegate.isEnabled
  }

  override fun onEnabledChanged() {
    isEnabled = delegate.isEnabled
  }

  override val children: Sequence<BackHandler> get() = sequenceOf(delegate)

  override fun doBack() {
    delegate.onBack()
  }

  override fun toString() = "DelegatingHandler -> $delegate"
}

package com.squareup.pos.backhandler

/**
 * A back handler over a stack of handlers: a back event goes to the most recently added handler
 * that is enabled. It is enabled while any of its handlers is.
 */
class RealPosBackHandlerDispatcher : BackHandler(), BackHandlerParent, PosBackHandlerDispatcher {
  private val handlers = mutableListOf<BackHandler>()

  init {
    name = RealPosBackHandlerDispatcherName
  }

  override val children: Sequence<BackHandler> get() = handlers.toList().asSequence()

  override fun addHandler(handler: BackHandler) {
    handlers += handler
    handler.parent = this
    onEnabledChanged()
  }

  override fun removeHandler(handler: BackHandler) {
    if (handlers.remove(handler)) {
      if (handler.parent === this) handler.parent = null
      onEnabledChanged()
    }
  }

  override fun onEnabledChanged() {
    isEnabled = handlers.any { it.isEnabled }
  }

  override fun doBack() {
    handlers.lastOrNull { it.isEnabled }?.onBack()
  }

  /** Sets the name this dispatcher is printed with. */
  @JvmName("setNameProvider")
  fun setName(name: () -> String) {
    this.name = name
  }
}

package com.squareup.pos.backhandler

/**
 * With this set, debug builds log the handler tree on every back event.
 */
private const val DEBUG_BACK_HANDLERS = true

/**
 * Base class for back handlers. A handler with a [parent] notifies it when [isEnabled] changes.
 */
sealed class BackHandler {
  /** Name used when printing the back handler tree. */
  var name: () -> String = { "no-name" }

  internal var parent: BackHandlerParent? = null

  var isEnabled: Boolean = false
    set(value) {
      // The field is set before notifying, so the parent reads the new value. Parents are notified
      // even when the value is unchanged.
      field = value
      parent?.onEnabledChanged()
    }

  /** Handles a back event delivered through [onBack]. */
  protected abstract fun doBack()

  /** Child handlers, if applicable. */
  open val children: Sequence<BackHandler> get() = emptySequence()

  /**
   * Invokes [doBack], printing the back handler tree first in debug builds.
   */
  open fun onBack() {
    if (BuildConfig.DEBUG && DEBUG_BACK_HANDLERS) {
      BackHandlerPrinter.printOnce("onBack", this, ::doBack)
    } else {
      doBack()
    }
  }
}

/**
 * Creates [count] [RealPosBackHandlerDispatcher]s and stacks them into a single [BackHandler],
 * which is returned as the first element of the [Pair]. The second element holds the
 * dispatchers in the order they were stacked.
 */
fun subDispatchersBackHandler(count: Int): Pair<BackHandler, Array<RealPosBackHandlerDispatcher>> {
  // The returned array holds the same instances that were stacked into the main dispatcher.
  val subDispatchers = Array(count) { RealPosBackHandlerDispatcher() }
  val mainDispatcher = stackedBackHandler(*subDispatchers)
  return mainDispatcher to subDispatchers
}

/**
 * Creates a [BackHandler] where the passed [BackHandler]s are _stacked_, in the given order.
 */
fun stackedBackHandler(vararg handlers: BackHandler): BackHandler {
  return RealPosBackHandlerDispatcher().apply {
    // Handlers are added in vararg order.
    handlers.forEach { addHandler(it) }
  }
}

/**
 * Creates a [StandardBackHandler] used to swallow back events.
 */
fun swallowBackHandler(): StandardBackHandler = StandardBackHandler { "SwallowBackHandlerName" }

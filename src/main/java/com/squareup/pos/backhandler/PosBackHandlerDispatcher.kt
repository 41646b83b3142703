package com.squareup.pos.backhandler

/** Where back handlers register to get back events. */
interface PosBackHandlerDispatcher {
  fun addHandler(handler: BackHandler)

  fun removeHandler(handler: BackHandler)
}

/** A dispatcher that takes no handlers, for where none is provided. */
object NoOpPosBackHandlerDispatcher : PosBackHandlerDispatcher {
  override fun addHandler(handler: BackHandler) = Unit

  override fun removeHandler(handler: BackHandler) = Unit
}

/*
 * A name supplier returning a fixed label, matching BackHandler.name's type.
 */
package com.squareup.pos.backhandler

internal object RealPosBackHandlerDispatcherName : Function0<String> {
  override fun invoke(): String = "PosBackHandlerDispatcher no-name"
}

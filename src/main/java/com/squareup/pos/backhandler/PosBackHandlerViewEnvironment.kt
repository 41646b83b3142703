package com.squareup.pos.backhandler

import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** The back handler dispatcher that views rendered with a [ViewEnvironment] register with. */
object PosBackHandlerDispatcherKey : ViewEnvironmentKey<PosBackHandlerDispatcher>() {
  override val default: PosBackHandlerDispatcher get() = NoOpPosBackHandlerDispatcher
}

/** This environment, with [dispatcher] as the back handler dispatcher. */
fun ViewEnvironment.withPosBackHandler(dispatcher: PosBackHandlerDispatcher): ViewEnvironment =
  this + (PosBackHandlerDispatcherKey to dispatcher)

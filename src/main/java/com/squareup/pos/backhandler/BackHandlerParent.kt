package com.squareup.pos.backhandler

/** Holds back handlers, and is told when one of them is enabled or disabled. */
interface BackHandlerParent {
  fun onEnabledChanged()
}

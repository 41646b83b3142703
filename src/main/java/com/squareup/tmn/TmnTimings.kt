package com.squareup.tmn

/**
 * Records when each step ([What]) of a TMN payment happens.
 */
interface TmnTimings {
  /** Begins a new payment: later events are timed from now. */
  fun start()

  fun event(what: What)
}

package com.squareup.tmn

/**
 * Records when each step ([What]) of a TMN payment happens.
 */
interface TmnTimings {
  fun event(what: What)
}

package com.squareup.badbus

/** Takes events that are posted to the app-wide event bus. */
interface BadEventSink {
  fun post(event: Any)
}

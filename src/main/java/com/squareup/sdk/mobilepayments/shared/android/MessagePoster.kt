package com.squareup.sdk.mobilepayments.shared.android

import android.os.Handler

/**
 * Runs messages later on the thread it stands for; the SDK delivers its callbacks through one.
 */
interface MessagePoster {
  fun post(message: Runnable)

  /** Posts to [handler]'s looper. */
  class HandlerMessagePoster(private val handler: Handler) : MessagePoster {
    override fun post(message: Runnable) {
      handler.post(message)
    }
  }
}

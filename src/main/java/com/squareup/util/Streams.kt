package com.squareup.util

import java.io.Closeable
import java.io.IOException

/** Helpers about streams. */
object Streams {
  /** Closes [closeable] if it is not null, ignoring any [IOException] that closing throws. */
  @JvmStatic fun closeQuietly(closeable: Closeable?) {
    try {
      closeable?.close()
    } catch (ignored: IOException) {
    }
  }
}

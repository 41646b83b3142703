package com.squareup.debounce

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * A click listener that takes one click per main thread message: further clicks (a fast double
 * tap) are dropped until the main thread has moved on.
 */
abstract class DebouncedOnClickListener : View.OnClickListener {
  final override fun onClick(view: View) {
    if (enabled) {
      enabled = false
      mainHandler.post { enabled = true }
      doClick(view)
    }
  }

  /** Handles a click that was not dropped. */
  abstract fun doClick(view: View)

  private companion object {
    // Shared by every listener, so one tap cannot reach two of them at once.
    var enabled = true
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
  }
}

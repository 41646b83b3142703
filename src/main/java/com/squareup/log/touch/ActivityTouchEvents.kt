package com.squareup.log.touch

import android.app.Activity
import android.view.MotionEvent
import android.view.Window

/**
 * Shows every touch event of this activity's window to [handler] before the window dispatches
 * it. An event for which [handler] returns true is consumed and not dispatched.
 */
internal fun Activity.handleTouchEvent(handler: (MotionEvent) -> Boolean) {
  val window = window ?: return
  val original: Window.Callback = window.callback ?: return
  window.callback = object : Window.Callback by original {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
      handler(event) || original.dispatchTouchEvent(event)
  }
}

/*
 * Makes input on a dialog count as user interaction with its activity by swapping the dialog
 * window's callback for a wrapper. Touch downs and every key, shortcut, generic motion and
 * trackball event call onUserInteraction on the activity found from the decor view, then go on
 * unchanged to the old callback, whose result is returned. All other callback methods delegate
 * straight to it.
 */
package com.squareup.container

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import com.squareup.util.activity

/**
 * Makes user interaction with this [Dialog] count as user interaction with its
 * attached [Activity].
 */
public fun Dialog.reportUserInteraction() {
  // A dialog with no window is left as it is.
  window?.let { window ->
    val activity = window.decorView.activity
    // Captured before the swap so the wrapper forwards to the previous callback rather than to
    // itself, which would recurse.
    val wrappedCallback = window.callback
    window.callback = object : Window.Callback by wrappedCallback {
      override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the down action reports, so one gesture with many move events counts once.
        if (ev.action == MotionEvent.ACTION_DOWN) {
          activity.onUserInteraction()
        }
        return wrappedCallback.dispatchTouchEvent(ev)
      }

      override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        activity.onUserInteraction()
        return wrappedCallback.dispatchKeyEvent(event)
      }

      override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        activity.onUserInteraction()
        return wrappedCallback.dispatchKeyShortcutEvent(event)
      }

      override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        activity.onUserInteraction()
        return wrappedCallback.dispatchGenericMotionEvent(event)
      }

      override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        activity.onUserInteraction()
        return wrappedCallback.dispatchTrackballEvent(event)
      }
    }
  }
}

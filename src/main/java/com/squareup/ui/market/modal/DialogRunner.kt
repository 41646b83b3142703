/*
 * Sets cancel-on-outside-touch on a dialog and routes cancellation to onCancel.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
internal fun Dialog.setCanceledOnTouchOutside(
  contentView: View,
  cancel: Boolean,
  onCancel: () -> Unit
) {
  // Content is made clickable so that it consumes its own touches. Any ACTION_DOWN that reaches
  // the decor view then cancels the dialog.
  if (cancel) {
    contentView.isClickable = true
    window!!.apply {
      decorView.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
          cancel()
        }
        onTouchEvent(event)
      }
    }
  }
  setCanceledOnTouchOutside(cancel)
  setOnCancelListener { onCancel() }
}

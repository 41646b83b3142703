package com.squareup.pos.backhandler

import androidx.activity.OnBackPressedCallback

/**
 * Hands the activity's back presses to [backHandler], and is enabled while it is, so the activity
 * handles back itself when no handler wants it.
 */
class JetpackBackHandlerAdapter(
  private val backHandler: BackHandler
) : OnBackPressedCallback(backHandler.isEnabled) {
  init {
    backHandler.parent = object : BackHandlerParent {
      override fun onEnabledChanged() {
        isEnabled = backHandler.isEnabled
      }
    }
  }

  override fun handleOnBackPressed() {
    backHandler.onBack()
  }
}

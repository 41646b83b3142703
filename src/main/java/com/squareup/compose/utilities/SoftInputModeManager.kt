/*
 * Forwards a soft input mode push to the manager cached for the window and returns that manager's
 * callback.
 */
package com.squareup.compose.utilities

import android.view.Window
import com.squareup.workflow.pos.SoftInputMode

object SoftInputModeManager {

  fun push(
    window: Window,
    mode: SoftInputMode
  ): () -> Unit = getActualSoftInputModeManager(window).push(mode)
}

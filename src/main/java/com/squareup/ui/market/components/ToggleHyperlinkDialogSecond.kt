/*
 * Callback that inverts a caller-owned Compose MutableState<Boolean> on every call, whatever
 * Boolean it is passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

private class ToggleHyperlinkDialogSecond(private val showHyperlinkDialogDelegate: MutableState<Boolean>):
  (Boolean) -> Unit {
  override fun invoke(ignore: Boolean) {
    showHyperlinkDialog = !showHyperlinkDialog
  }

  /**
   * Reading and writing go through the delegate, so the caller sees each inversion on the state it
   * handed in.
   */
  private var showHyperlinkDialog by showHyperlinkDialogDelegate
}

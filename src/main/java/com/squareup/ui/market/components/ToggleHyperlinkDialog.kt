/*
 * Callback that flips a caller-owned Compose MutableState<Boolean>, so true becomes false and
 * back; its Boolean argument is never read.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

private class ToggleHyperlinkDialog(private val showHyperlinkDialogDelegate: MutableState<Boolean>):
  (Boolean) -> Unit {
  override fun invoke(ignore: Boolean) {
    showHyperlinkDialog = !showHyperlinkDialog
  }

  /**
   * Delegation makes each flip write through to the shared state that the caller holds.
   */
  private var showHyperlinkDialog by showHyperlinkDialogDelegate
}

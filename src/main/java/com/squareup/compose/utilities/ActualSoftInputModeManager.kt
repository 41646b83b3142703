/*
 * Stacks soft-input modes over the window's starting mode; push applies the newest and returns a
 * callback that removes it and reapplies the new top.
 */
package com.squareup.compose.utilities

import android.view.Window
import com.squareup.workflow.pos.SoftInputMode

internal class ActualSoftInputModeManager(val window: Window) {
  /**
   * Reference equality lets duplicate modes be removed one at a time.
   */
  private class Entry(val mode: SoftInputMode)

  private val entries = mutableListOf(Entry(window.getCurrentSoftInputMode()))

  private val currentMode: SoftInputMode
    get() = entries.last().mode

  fun push(mode: SoftInputMode): () -> Unit {
    val entry = Entry(mode)
    val unregister = {
      entries.remove(entry)
      invalidateSoftInputMode()
    }
    entries.add(entry)
    invalidateSoftInputMode()
    return unregister
  }

  private fun invalidateSoftInputMode() {
    window.setSoftInputMode(currentMode.flags)
  }
}

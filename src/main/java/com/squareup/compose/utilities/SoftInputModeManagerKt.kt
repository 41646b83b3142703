@file:JvmName("SoftInputModeManagerKt")

package com.squareup.compose.utilities

import android.view.Window
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.SoftInputMode

/**
 * Every call for a window returns the same manager while its decor view keeps this tag.
 */
internal fun getActualSoftInputModeManager(window: Window): ActualSoftInputModeManager {
  val manager = window.decorView
      .getTag(R.id.actual_soft_input_mode_manager)
      as? ActualSoftInputModeManager
  if (manager != null) return manager

  // Cache the manager on the decor view so later lookups reuse it.
  return ActualSoftInputModeManager(window).also { newManager ->
    window.decorView.setTag(R.id.actual_soft_input_mode_manager, newManager)
  }
}

/**
 * The first entry, in declaration order, whose flags are all set wins, so entry order matters when
 * flag sets overlap.
 */
internal fun Window.getCurrentSoftInputMode(): SoftInputMode =
  SoftInputMode.entries
      .firstOrNull { mode ->
        // UNSPECIFIED has no flags, so it is only used as the fallback.
        (mode.flags != 0) && (attributes.softInputMode and mode.flags) == mode.flags
      }
      ?: SoftInputMode.UNSPECIFIED

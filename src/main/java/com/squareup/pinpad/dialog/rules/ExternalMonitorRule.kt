/*
 * Reports a security failure while any presentation display is attached, and success otherwise.
 * Each collection of evaluate checks the display list once. A display listener then re-checks on
 * every add, change or removal until cancellation.
 */
package com.squareup.pinpad.dialog.rules

import android.hardware.display.DisplayManager
import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ExternalMonitorRule(
  private val displayManager: DisplayManager,
  override val ruleName: String = ExternalMonitorRule::class.java.simpleName,
  @StringRes override val errorMessageResId: Int = R.string.no_external_monitor,
) : RealtimeSecurityCheckRule {

  /**
   * A display event that keeps the list non-empty produces an equal Failure, which is dropped.
   */
  override fun evaluate(): Flow<RealtimeSecurityCheckResult> =
    callbackFlow {
      val sendResult: () -> Unit = {
        val displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
        val hasExternalMonitor = displays.isNotEmpty()
        if (hasExternalMonitor) {
          trySend(RealtimeSecurityCheckResult.Failure(this@ExternalMonitorRule))
        } else {
          trySend(RealtimeSecurityCheckResult.Success)
        }
      }

      val listener =
        object : DisplayManager.DisplayListener {
          override fun onDisplayAdded(displayId: Int) {
            sendResult()
          }

          override fun onDisplayChanged(displayId: Int) {
            sendResult()
          }

          override fun onDisplayRemoved(displayId: Int) {
            sendResult()
          }
        }

      // Checking before registering gives collectors the current state at once.
      sendResult()
      displayManager.registerDisplayListener(listener, null)
      awaitClose {
        displayManager.unregisterDisplayListener(listener)
      }
    }.distinctUntilChanged()
}

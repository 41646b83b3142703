/*
 * Emits whether the screen is being recorded as a flow of security results, failing while
 * recording is visible. On API 35 and up it registers a window-manager callback, sends the current
 * state at once, then sends each change with repeats dropped; older versions emit one Success.
 */
package com.squareup.pinpad.dialog.rules

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.WindowManager
import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import java.util.function.Consumer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * A security check rule that will fail if the screen is currently being recorded
 */
class ScreenRecordingRule(
  private val application: Application,
  private val buildVersionWrapper: BuildVersionWrapper = BuildVersionWrapper(),
  override val ruleName: String = ScreenRecordingRule::class.java.simpleName,
  @StringRes override val errorMessageResId: Int = R.string.no_screen_recording
) : RealtimeSecurityCheckRule {
  internal val windowManager =
    application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

  @SuppressLint("NewApi")
  override fun evaluate(): Flow<RealtimeSecurityCheckResult> {
    // Screen recording callbacks exist only from API 35, and this check is what the NewApi
    // suppression relies on.
    return if (buildVersionWrapper.getSdkInt() >= 35) {
      callbackFlow {
        fun sendResult(it: Int) {
          if (it == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
            trySend(RealtimeSecurityCheckResult.Failure(this@ScreenRecordingRule))
          } else {
            trySend(RealtimeSecurityCheckResult.Success)
          }
        }

        val observer = Consumer<Int> { sendResult(it) }

        val state = windowManager.addScreenRecordingCallback(application.mainExecutor, observer)

        // The state returned by registration is sent first, so collectors get a result without
        // waiting for a change.
        sendResult(state)

        // Removal uses the same Consumer instance that was registered, and it runs when collection
        // stops.
        awaitClose { windowManager.removeScreenRecordingCallback(observer) }
      }.distinctUntilChanged()
    } else {
      // Check not supported before Android 15
      return flowOf(RealtimeSecurityCheckResult.Success)
    }
  }
}

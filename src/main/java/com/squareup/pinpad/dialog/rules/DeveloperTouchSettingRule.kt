/*
 * Reports a security failure whenever the show touches or pointer location setting is on. Each
 * collection of evaluate checks both settings once. It then re-checks through one content
 * observer, which runs on the main looper, on every change to either setting until the collection
 * is cancelled.
 */
package com.squareup.pinpad.dialog.rules

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class DeveloperTouchSettingRule(
  private val contentResolver: ContentResolver,
  private val systemWrapper: SystemWrapper = SystemWrapper(),
  override val ruleName: String = DeveloperTouchSettingRule::class.java.simpleName,
  @StringRes override val errorMessageResId: Int = R.string.no_developer_touch_settings_body,
) : RealtimeSecurityCheckRule {

  /**
   * Equal results in a row are dropped. For example, turning one setting on while the other is
   * already on yields the same Failure, which is not emitted again.
   */
  override fun evaluate(): Flow<RealtimeSecurityCheckResult> =
    callbackFlow {
      // Reads both settings fresh on each call, so the first check and every observer callback
      // share one path.
      val sendResult: () -> Unit = {
        if (contentResolver.isShowTouchesOrPointerLocationEnabled()) {
          trySend(RealtimeSecurityCheckResult.Failure(this@DeveloperTouchSettingRule))
        } else {
          trySend(RealtimeSecurityCheckResult.Success)
        }
      }
      val observer =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
          override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            sendResult()
          }
        }

      // Emits the current state before registering, so a collector gets a result even if no
      // setting ever changes.
      sendResult()

      contentResolver.registerContentObserver(
        systemWrapper.getUriFor(SHOW_TOUCHES),
        true,
        observer
      )
      contentResolver.registerContentObserver(
        systemWrapper.getUriFor(POINTER_LOCATION),
        true,
        observer
      )

      // One unregister call removes the observer from both settings it was registered on.
      awaitClose {
        contentResolver.unregisterContentObserver(observer)
      }
    }.distinctUntilChanged()

  /**
   * Only a value of exactly 1 counts as enabled, and either setting alone makes the check fail.
   */
  private fun ContentResolver.isShowTouchesOrPointerLocationEnabled(): Boolean =
    systemWrapper.getInt(this, SHOW_TOUCHES, 0) == 1 ||
      systemWrapper.getInt(this, POINTER_LOCATION, 0) == 1

  companion object {
    const val SHOW_TOUCHES = "show_touches"
    const val POINTER_LOCATION = "pointer_location"
  }
}

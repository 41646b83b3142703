/*
 * Stores orientation requests separately for phones and tablets and applies the one that fits the
 * current screen size to the activity. The Compose, view and activity entry points all feed the
 * shared phone and tablet fields and then call updateOrientation. Wrapper or legacy callers post
 * the apply step to the handler, so later requests in the same cycle win. Other callers drop
 * pending posts and apply at once.
 */
package com.squareup.container.orientation

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import com.squareup.logging.RemoteLog
import com.squareup.util.Contexts
import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.util.Views

internal class RealOrientationLockRequest(
  private val screenSize: DeviceScreenSizeInfo,
  private val defaults: OrientationLockDefaults
) : OrientationLockRequest {

  /**
   * The last phone request that was not UNLOCKED. UNLOCKED here means resolve falls back to the
   * defaults.
   */
  private var requestForPhone: Orientation = Orientation.UNLOCKED
  private var requestForTablet: Orientation = Orientation.UNLOCKED

  @Composable
  override fun request(forPhone: Orientation, forTablet: Orientation) {
    val context = LocalContext.current
    // Keyed on this instance and both orientations, so the request reruns only when one of them
    // changes, not on every recomposition.
    LaunchedEffect(this, forPhone, forTablet) {
      val activity = Contexts.getActivityOrNull(context)
      if (activity != null) {
        request(activity, forPhone, forTablet)
      } else {
        RemoteLog.w(IllegalStateException("Tried to lock orientation but activity was null"))
      }
    }
  }

  override fun request(
    view: View,
    forPhone: Orientation,
    forTablet: Orientation,
    fromMortarLayoutScreen: Boolean
  ) {
    // doOnAttach runs right away if the view is already attached, otherwise once on the next
    // attach.
    view.doOnAttach { request(Views.getActivity(view), forPhone, forTablet, fromMortarLayoutScreen) }
  }

  override fun updateLegacyOrientation(view: View) {
    view.doOnAttach { updateOrientation(Views.getActivity(view), true) }
    // Clearing both fields on detach makes the next screen resolve to the defaults unless it makes
    // its own request.
    view.doOnDetach {
      requestForPhone = Orientation.UNLOCKED
      requestForTablet = Orientation.UNLOCKED
    }
  }

  internal fun request(
    activity: Activity,
    forPhone: Orientation,
    forTablet: Orientation,
    fromMortarLayoutScreen: Boolean = false
  ) {
    // UNLOCKED arguments keep the earlier value. For example, request(UNLOCKED, LANDSCAPE) leaves
    // the phone field as it was and replaces only the tablet one.
    if (forPhone != Orientation.UNLOCKED) {
      requestForPhone = forPhone
    }
    if (forTablet != Orientation.UNLOCKED) {
      requestForTablet = forTablet
    }
    updateOrientation(activity, fromMortarLayoutScreen)
  }

  internal fun updateOrientation(activity: Activity, fromWrapperOrLegacyScreens: Boolean = false) {
    if (fromWrapperOrLegacyScreens) {
      // By posting this request, any that come in the same cycle can rewrite the request
      // before it executes.
      handler.post { requestOrientation(activity) }
    } else {
      // By removing all previous requests, we always ensure we execute the most recent one.
      handler.removeCallbacksAndMessages(null)
      requestOrientation(activity)
    }
  }

  private fun requestOrientation(activity: Activity) {
    // The fields are read when this runs, not when the request was made, so a posted call sees any
    // later writes.
    requestOrientation(screenSize, resolve(screenSize.isPhone), activity as ComponentActivity)
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal fun resolve(isPhone: Boolean): Orientation {
    val requestedOrientation = if (isPhone) requestForPhone else requestForTablet
    // For example, on a phone with requestForPhone UNLOCKED, this returns
    // defaults.defaultForPhone.
    return if (requestedOrientation != Orientation.UNLOCKED) {
      requestedOrientation
    } else {
      if (isPhone) {
        defaults.defaultForPhone
      } else {
        defaults.defaultForTablet
      }
    }
  }
}

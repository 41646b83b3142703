package com.squareup.container.orientation

import android.view.View
import androidx.compose.runtime.Composable
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Where screens vote for the orientation to lock the activity to, on phones and on tablets.
 * [Orientation.UNLOCKED] leaves the defaults in force.
 */
interface OrientationLockRequest {
  /** Requests the orientations from a composable, while it is composed. */
  @Composable
  fun request(forPhone: Orientation, forTablet: Orientation)

  /** Requests the orientations for [view], once it is attached to its activity. */
  fun request(
    view: View,
    forPhone: Orientation,
    forTablet: Orientation,
    fromMortarLayoutScreen: Boolean
  )

  /** Applies the requested orientation for a legacy screen's [view]. */
  fun updateLegacyOrientation(view: View)

  /** Without an orientation lock wrapper above, requests have no box to go to and are dropped. */
  companion object : ViewEnvironmentKey<OrientationLockRequest>() {
    override val default: OrientationLockRequest = object : OrientationLockRequest {
      @Composable
      override fun request(forPhone: Orientation, forTablet: Orientation) = Unit

      override fun request(
        view: View,
        forPhone: Orientation,
        forTablet: Orientation,
        fromMortarLayoutScreen: Boolean
      ) = Unit

      override fun updateLegacyOrientation(view: View) = Unit
    }
  }
}

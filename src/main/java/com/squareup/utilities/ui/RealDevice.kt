/*
 * Publishes whether the screen counts as a tablet as a state flow. The value is computed at
 * construction, recomputed on entering the Mortar scope, then updated by configuration-change
 * callbacks registered on the application until the scope exits; changes between exit and re-entry
 * are picked up only when onEnterScope runs again.
 */
package com.squareup.utilities.ui

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Device
import com.squareup.util.DeviceScreenSizeInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mortar.MortarScope
import mortar.Scoped

/**
 * The [Device] of the app: a screen whose smallest width is [TABLET_MIN_WIDTH_DP] or more is a
 * tablet's. While the scope lives, configuration changes update [screenSize].
 */
@SingleIn(AppScope::class)
class RealDevice @Inject constructor(
  private val application: Application
) : Device, Scoped {
  private val mutableScreenSize = MutableStateFlow(screenSizeOf(application.resources.configuration))

  override val screenSize: StateFlow<DeviceScreenSizeInfo> = mutableScreenSize

  private val callbacks = object : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
      // The StateFlow conflates equal values, so a rotation that keeps the smallest width emits
      // nothing.
      mutableScreenSize.value = screenSizeOf(newConfig)
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = Unit
  }

  override fun onEnterScope(scope: MortarScope) {
    mutableScreenSize.value = screenSizeOf(application.resources.configuration)
    application.registerComponentCallbacks(callbacks)
  }

  override fun onExitScope() {
    application.unregisterComponentCallbacks(callbacks)
  }

  /**
   * A smallest width of 600dp gives a tablet, 599dp a phone.
   */
  private fun screenSizeOf(configuration: Configuration) =
    DeviceScreenSizeInfo(isTablet = configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP)

  private companion object {
    const val TABLET_MIN_WIDTH_DP = 600
  }
}

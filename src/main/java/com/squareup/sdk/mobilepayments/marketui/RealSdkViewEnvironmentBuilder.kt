package com.squareup.sdk.mobilepayments.marketui

import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.container.inversion.PosViewEnvironment
import com.squareup.container.orientation.ScreenSizeKey
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Device
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.plus
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The point of sale's view environment, with the activity's registry, the device's screen size
 * (read when the environment is built) and the dialog helpers.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = SdkViewEnvironmentBuilder::class)
class RealSdkViewEnvironmentBuilder @Inject constructor(
  private val device: Device,
  private val posDialogHelpers: PosDialogHelpers,
) : SdkViewEnvironmentBuilder {
  override fun build(viewRegistry: ViewRegistry): ViewEnvironment =
    (PosViewEnvironment + viewRegistry)
      .plus(ScreenSizeKey to device.screenSize.value)
      .plus(PosDialogHelpers to posDialogHelpers)
}

package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A single instance is shared across the app scope, so a deviceProfileId set once is visible to
 * every holder until it is changed.
 */
@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class)
class RealDeviceProfileIdProvider @Inject constructor() : DeviceProfileIdProvider {
  override var deviceProfileId: String? = null
}

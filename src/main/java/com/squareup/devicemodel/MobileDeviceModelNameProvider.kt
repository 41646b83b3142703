/*
 * Reads Build.MODEL on every access and is bound as the DeviceModelNameProvider in LoggedInScope.
 */
package com.squareup.devicemodel

import android.os.Build
import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
object MobileDeviceModelNameProvider : DeviceModelNameProvider {
  override val modelName: String
    get() = Build.MODEL
}

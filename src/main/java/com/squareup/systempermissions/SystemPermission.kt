package com.squareup.systempermissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** An Android permission the app asks for, with the manifest permissions behind it. */
enum class SystemPermission(vararg val permissions: String) {
  LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
  ;

  /** True when [context] holds any of the permissions behind this one. */
  fun hasPermission(context: Context): Boolean =
    permissions.any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}

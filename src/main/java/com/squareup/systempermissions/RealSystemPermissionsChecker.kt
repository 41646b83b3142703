package com.squareup.systempermissions

import android.app.Application
import javax.inject.Inject

/** Asks the application whether it holds a permission, on each call. */
class RealSystemPermissionsChecker @Inject constructor(
  private val application: Application
) : SystemPermissionsChecker {
  override fun hasPermission(permission: SystemPermission): Boolean =
    permission.hasPermission(application)
}

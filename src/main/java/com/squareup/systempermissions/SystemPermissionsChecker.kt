package com.squareup.systempermissions

/** Tells whether the app holds a [SystemPermission]. */
interface SystemPermissionsChecker {
  fun hasPermission(permission: SystemPermission): Boolean
}

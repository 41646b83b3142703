/*
 * Answers permission checks by asking the Application about this process's own pid and uid.
 */
package com.squareup.sdk.mobilepayments.shared.android

import android.app.Application
import android.content.pm.PackageManager
import android.os.Process
import javax.inject.Inject

/**
 * Asks Android whether this process was granted the permission.
 */
class AndroidPermissionChecker @Inject constructor(
  private val application: Application,
) : PermissionChecker {
  /**
   * Only PERMISSION_GRANTED gives true; any other answer from Android, such as denied, gives
   * false.
   */
  override fun hasPermission(permission: String): Boolean =
    application.checkPermission(permission, Process.myPid(), Process.myUid()) ==
      PackageManager.PERMISSION_GRANTED
}

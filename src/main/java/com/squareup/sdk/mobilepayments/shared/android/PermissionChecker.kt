package com.squareup.sdk.mobilepayments.shared.android

/**
 * Tells whether the app holds an Android permission.
 */
interface PermissionChecker {
  fun hasPermission(permission: String): Boolean
}

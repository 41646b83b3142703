package com.squareup.sdk.mobilepayments.account.status

/**
 * The "crashreporting" group of [FlagsAndPermissions]. The server sends its flags with the account
 * status; the SDK reads none of them, so none is kept.
 */
class CrashReporting {
  override fun equals(other: Any?) = other is CrashReporting

  override fun hashCode() = javaClass.hashCode()

  override fun toString() = "CrashReporting"
}

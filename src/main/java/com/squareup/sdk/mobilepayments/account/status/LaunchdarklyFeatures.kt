package com.squareup.sdk.mobilepayments.account.status

/**
 * The "launchdarklyfeatures" group of [FlagsAndPermissions]. The server sends its flags with the account
 * status; the SDK reads none of them, so none is kept.
 */
class LaunchdarklyFeatures {
  override fun equals(other: Any?) = other is LaunchdarklyFeatures

  override fun hashCode() = javaClass.hashCode()

  override fun toString() = "LaunchdarklyFeatures"
}

package com.squareup.sdk.mobilepayments.account.status

/**
 * The merchant's preferences, as the account status gives them. The SDK reads none of them yet,
 * so none is kept.
 */
class AccountPreferences {
  override fun equals(other: Any?) = other is AccountPreferences

  override fun hashCode() = javaClass.hashCode()

  override fun toString() = "AccountPreferences"
}

package com.squareup.sdk.mobilepayments.account.status

/**
 * The "cdp" group of [FlagsAndPermissions]. The server sends its flags with the account
 * status; the SDK reads none of them, so none is kept.
 */
class Cdp {
  override fun equals(other: Any?) = other is Cdp

  override fun hashCode() = javaClass.hashCode()

  override fun toString() = "Cdp"
}

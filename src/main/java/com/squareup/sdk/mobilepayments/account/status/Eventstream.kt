package com.squareup.sdk.mobilepayments.account.status

/**
 * The "eventstream" group of [FlagsAndPermissions]. The server sends its flags with the account
 * status; the SDK reads none of them, so none is kept.
 */
class Eventstream {
  override fun equals(other: Any?) = other is Eventstream

  override fun hashCode() = javaClass.hashCode()

  override fun toString() = "Eventstream"
}

package com.squareup.sdk.mobilepayments.account.status

/**
 * The "pos" group of [FlagsAndPermissions]. The server sends its flags with the account
 * status; the SDK reads none of them, so none is kept.
 */
class Pos {
  override fun equals(other: Any?) = other is Pos

  override fun hashCode() = javaClass.hashCode()

  override fun toString() = "Pos"
}

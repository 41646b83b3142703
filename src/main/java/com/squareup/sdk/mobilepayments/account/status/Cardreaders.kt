package com.squareup.sdk.mobilepayments.account.status

/**
 * The "cardreaders" group of [FlagsAndPermissions]. The server sends its flags with the account
 * status; the SDK reads none of them, so none is kept.
 */
class Cardreaders {
  override fun equals(other: Any?) = other is Cardreaders

  override fun hashCode() = javaClass.hashCode()

  override fun toString() = "Cardreaders"
}

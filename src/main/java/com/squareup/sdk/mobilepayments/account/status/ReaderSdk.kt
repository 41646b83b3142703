/*
 * Holds the two Boolean switches that FlagsAndPermissions exposes through its readersdk property.
 */
package com.squareup.sdk.mobilepayments.account.status

data class ReaderSdk(
  val allow_rsdk2_refresh_frequently: Boolean,
  val use_readersdk2: Boolean,
)

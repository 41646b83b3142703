/*
 * Inputs for the PIN pad: card title, skip permission and retry flags.
 */
package com.squareup.pinpad.dialog

public data class PinPadProps(
  val cardInfoTitle: CharSequence,
  val canSkip: Boolean,
  val isFinalRetry: Boolean,
  val isRetry: Boolean
)

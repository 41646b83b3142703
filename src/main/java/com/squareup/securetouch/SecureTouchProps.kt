/*
 * Pairs the PIN request data with a secure touch mode as one input value.
 */
package com.squareup.securetouch

public data class SecureTouchProps(
  public val pinRequestData: SecureTouchPinRequestData,
  public val secureTouchMode: SecureTouchMode,
)

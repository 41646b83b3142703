/*
 * Passes a camera-availability flag through unchanged wherever a Boolean mapper is required.
 */
package com.squareup.sdk.mobilepayments.payment.engine

private object CameraAvailabilityIdentity : (Boolean) -> Boolean {
  override fun invoke(available: Boolean): Boolean {
    return available
  }
}

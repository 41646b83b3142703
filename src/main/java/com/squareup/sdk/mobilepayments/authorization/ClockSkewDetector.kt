package com.squareup.sdk.mobilepayments.authorization

/**
 * Tells whether the device clock is too far from the server's clock for a payment to be taken.
 */
interface ClockSkewDetector {
  val isDeviceClockSkewed: Boolean
}

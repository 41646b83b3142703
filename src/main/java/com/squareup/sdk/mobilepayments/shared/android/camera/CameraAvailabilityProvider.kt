package com.squareup.sdk.mobilepayments.shared.android.camera

/**
 * Tells whether another app is using a camera now (a payment stops when one is, so a card number
 * cannot be filmed).
 */
interface CameraAvailabilityProvider {
  fun isCameraInUse(): Boolean
}

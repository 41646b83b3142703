package com.squareup.sdk.mobilepayments.shared.android.camera

import io.reactivex.Observable

/**
 * Reports whether another app is using a camera, now and on each change (a payment stops when one is, so a card number
 * cannot be filmed).
 */
interface CameraAvailabilityProvider {
  fun isCameraInUse(): Observable<Boolean>
}

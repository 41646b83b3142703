package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Uploads the payments stored offline once the server can be reached again.
 */
interface UploadCoordinator {
  /** Uploads every stored payment that waits to be uploaded, oldest first. */
  suspend fun uploadPayments()
}

package com.squareup.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Logs the problems met while preparing offline (store and forward) payments.
 */
class StoreAndForwardAnalytics(
  private val analytics: Analytics
) {
  /** No encryptor could be made for offline payments. */
  fun logNoEncryptor() = log("No Encryptor")

  /** The offline payments certificate could not be read. */
  fun logBadCertificate() = log("Bad Certificate")

  /** The offline payments public key is not valid. */
  fun logInvalidKey() = log("Invalid Key")

  /** The offline payments public key has no valid expiration date. */
  fun logInvalidKeyExpiration() = log("Invalid Key Expiration")

  /** The account may not take offline payments. */
  fun logBadAccountStatus() = log("Bad Account Status")

  private fun log(problem: String) {
    analytics.logEvent(StoreAndForwardErrorEvent("Store and Forward: $problem"))
  }

  private class StoreAndForwardErrorEvent(value: String) :
    EventStreamEvent(EventStream.Name.ERROR, value)
}

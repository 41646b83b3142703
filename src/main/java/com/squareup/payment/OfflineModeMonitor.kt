package com.squareup.payment

/**
 * Watches whether offline (store-and-forward) payments can be taken.
 */
interface OfflineModeMonitor {
  /**
   * Checks again whether an unexpired store-and-forward encryptor is at hand, e.g. when the key
   * it was made from expires; without one, offline payments can't be taken.
   */
  fun checkEncryptor()
}

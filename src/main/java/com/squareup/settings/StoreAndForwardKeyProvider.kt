package com.squareup.settings

/**
 * A public key that store-and-forward payloads are encrypted with, as the account status gives
 * it: its key id, its expiry (ISO 8601) and its certificate (Base64). Any field may be missing.
 */
data class QueueBertStoreAndForwardKey(
  val bletchley_key_id: String?,
  val expiration: String?,
  val raw_certificate: String?,
)

/** Gives the store-and-forward keys of the logged-in account, or null if it has none. */
interface StoreAndForwardKeyProvider {
  /** The key for the queue of stored transactions. */
  fun provideStoreAndForwardKey(): QueueBertStoreAndForwardKey?

  /** The key for the queue of stored bills. */
  fun provideStoreAndForwardBillKey(): QueueBertStoreAndForwardKey?
}

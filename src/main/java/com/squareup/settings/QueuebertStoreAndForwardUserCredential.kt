package com.squareup.settings

/**
 * The credential that offline (store and forward) payments are uploaded with, as the account
 * status gives it ("store_and_forward_user_credential"): a token that stands for the logged-in
 * user when the payment is sent later, and its expiry (ISO 8601). Either field may be missing.
 */
data class QueuebertStoreAndForwardUserCredential(
  val token: String?,
  val expiration: String?,
)

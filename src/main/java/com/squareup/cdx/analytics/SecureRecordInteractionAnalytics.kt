package com.squareup.cdx.analytics

/**
 * Logged when a record interaction starts: on which [reader], whether secure storage can be used,
 * which kind of merchant id the request carries ([merchantIdType], a class name) and how long its
 * secret is. Its text is what is sent, so it holds no secret bytes.
 */
data class SecureRecordInteractionAnalytics(
  val reader: String,
  val canUseSecureStorage: Boolean,
  val merchantIdType: String?,
  val merchantIdSecretLength: Int
)

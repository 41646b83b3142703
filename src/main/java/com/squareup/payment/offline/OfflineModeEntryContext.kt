package com.squareup.payment.offline

/**
 * Bundles information about the context in which Offline Mode is being entered.
 *
 * To expand context in the future, add a property here.
 */
data class OfflineModeEntryContext(
  val requester: OfflineModeEntryRequester,
  val cause: OfflineModeCause
)

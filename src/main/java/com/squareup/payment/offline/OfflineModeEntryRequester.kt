package com.squareup.payment.offline

import com.squareup.metron.events.OfflineModeStateChange

/**
 * Describes whether the offline mode entry request came from the user
 * or from storing an offline order.
 */
sealed class OfflineModeEntryRequester(open val backingApi: OfflineModeStateChange.BackingApi) {
  /**
   * The caller chooses which backing API is reported.
   */
  data class UserRequested(override val backingApi: OfflineModeStateChange.BackingApi) :
    OfflineModeEntryRequester(backingApi)
  /**
   * Storing an offline order always reports the ORDERS backing API.
   */
  data object StoredAnOfflineOrder :
    OfflineModeEntryRequester(OfflineModeStateChange.BackingApi.ORDERS)
}

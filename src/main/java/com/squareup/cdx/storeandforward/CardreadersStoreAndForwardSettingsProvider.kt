package com.squareup.cdx.storeandforward

import kotlinx.coroutines.flow.Flow

/**
 * Tells the card reader code whether payments may be stored on the device and forwarded later
 * (offline payments).
 */
interface CardreadersStoreAndForwardSettingsProvider {
  /**
   * The settings as they are now.
   */
  fun getCurrentSettings(): StoreAndForwardSettings

  /**
   * The settings, and each change of them.
   */
  val settings: Flow<StoreAndForwardSettings>

  data class StoreAndForwardSettings(val isOfflineEnabled: Boolean)
}

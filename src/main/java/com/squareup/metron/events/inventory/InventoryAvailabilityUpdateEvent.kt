package com.squareup.metron.events.inventory

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Event collecting inventory availability update metrics
 */
data class InventoryAvailabilityUpdateEvent(
  /**
   * Local variation id.
   */
  @SerializedName("variation_merchant_catalog_object_token")
  val variationMerchantCatalogObjectToken: String?,
  /**
   * Prior inventory availability at time of update.
   */
  @SerializedName("old_availability")
  val oldAvailability: Boolean,
  /**
   * New inventory availability at time of update.
   */
  @SerializedName("new_availability")
  val newAvailability: Boolean,
  /**
   * Prior server calculated availability time.
   */
  @SerializedName("old_calculated_at")
  val oldCalculatedAt: String,
  /**
   * New server calculated availability time.
   */
  @SerializedName("new_calculated_at")
  val newCalculatedAt: String,
  /**
   * Time it took for the update to sync.
   */
  @SerializedName("time_to_sync")
  val timeToSync: Long,
  /**
   * Clock skew between the client and the server time.
   */
  @SerializedName("device_clock_skew")
  val deviceClockSkew: Long,
  /**
   * Device time when update availability event occurred.
   */
  @SerializedName("received_at")
  val receivedAt: String
) : LogEvent.Log(Team.CATALOG_EXPERIENCE)

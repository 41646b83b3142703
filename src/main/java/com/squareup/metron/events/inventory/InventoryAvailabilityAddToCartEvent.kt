package com.squareup.metron.events.inventory

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Event collecting inventory availability add to cart metrics
 */
data class InventoryAvailabilityAddToCartEvent(
  /**
   * Local variation id.
   */
  @SerializedName("variation_merchant_catalog_object_token")
  val variationMerchantCatalogObjectToken: String,
  /**
   * Server inventory availability.
   */
  @SerializedName("server_availability")
  val serverAvailability: Boolean,
  /**
   * Server time when availability was calculated.
   */
  @SerializedName("server_calculated_at")
  val serverCalculatedAt: String,
  /**
   * Server calculated available quantity count.
   */
  @SerializedName("server_available_quantity")
  val serverAvailableQuantity: String?,
  /**
   * Local inventory availability.
   */
  @SerializedName("local_availability")
  val localAvailability: Boolean,
  /**
   * Local time when availability was calculated.
   */
  @SerializedName("local_calculated_at")
  val localCalculatedAt: String,
  /**
   * Local calculated available quantity count.
   */
  @SerializedName("local_available_quantity")
  val localAvailableQuantity: String?,
  /**
   * Quantity of item added to cart.
   */
  @SerializedName("quantity_added_to_cart")
  val quantityAddedToCart: String,
  /**
   * If the availability error dialog was shown.
   */
  @SerializedName("availability_dialog_shown")
  val availabilityDialogShown: Boolean,
  /**
   * Clock skew between the client and the server time.
   */
  @SerializedName("device_clock_skew")
  val deviceClockSkew: Long,
  /**
   * Device time when add to cart event occurred.
   */
  @SerializedName("occurred_at")
  val occurredAt: String
) : LogEvent.Log(Team.CATALOG_EXPERIENCE)

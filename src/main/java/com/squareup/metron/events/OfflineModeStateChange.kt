/*
 * Log event recording that offline mode switched on or off, with the reason, an optional backing
 * API, and whether this was the initial value. Gson's SerializedName annotations set the
 * snake_case JSON keys and the exact string each enum constant is written as, so renaming a Kotlin
 * constant leaves the logged value unchanged. The LogEvent.Log base attributes the event to
 * Team.CHECKOUT_APPLET, and name defaults to offline_mode_state_changed.
 */
package com.squareup.metron.events

import com.google.gson.annotations.SerializedName
import com.squareup.owners.Team

data class OfflineModeStateChange(
  @SerializedName("state") val state: State,
  @SerializedName("reason") val reason: Reason,
  @SerializedName("backing_api") val backingApi: BackingApi?,
  @SerializedName("was_initial_value") val initialValue: Boolean,
  override val name: String = "offline_mode_state_changed"
) : LogEvent.Log(Team.CHECKOUT_APPLET) {

  enum class State {
    @SerializedName("on")
    ON,

    @SerializedName("off")
    OFF
  }

  enum class Reason {
    @SerializedName("offline_mode_setting_disabled")
    OFFLINE_MODE_SETTING_DISABLED,

    @SerializedName("encryption_key_unavailable")
    ENCRYPTION_KEY_UNAVAILABLE,

    @SerializedName("payment_service_ping_failure")
    PAYMENT_SERVICE_PING_FAILURE,

    @SerializedName("payment_service_ping_success")
    PAYMENT_SERVICE_PING_SUCCESS,

    @SerializedName("Update_scheduled_after_pending_payment")
    UPDATE_SCHEDULED_AFTER_PENDING_PAYMENT,

    @SerializedName("internet_unavailable")
    INTERNET_UNAVAILABLE,

    @SerializedName("internet_available")
    INTERNET_AVAILABLE,

    @SerializedName("outage_mode")
    OUTAGE_MODE,

    @SerializedName("stored_an_order_offline")
    STORED_AN_ORDER_OFFLINE,

    @SerializedName("timeout")
    TIMEOUT,

    @SerializedName("server_error")
    SERVER_ERROR,

    @SerializedName("feature_flag_changed")
    FEATURE_FLAG_CHANGED
  }

  enum class BackingApi {
    @SerializedName("bills")
    BILLS,

    @SerializedName("orders")
    ORDERS
  }
}

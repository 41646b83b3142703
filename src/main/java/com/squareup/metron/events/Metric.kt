/*
 * Defines analytics events as subclasses of Metric, which implements Message: data objects for
 * fixed events, data classes for events that carry values, and open or abstract classes that other
 * code extends. Each event supplies a name and has an owning Team and a MetricType, which defaults
 * to TRACK. When these events are serialized with Gson, whose annotations this file uses, the
 * @Transient team, type, apiKey and cdpCompat are skipped by Gson's default exclusion. The
 * remaining fields become payload keys under their field names, so many classes copy constructor
 * arguments into snake_case fields to shape those keys.
 */
package com.squareup.metron.events

import com.google.gson.annotations.SerializedName
import com.squareup.owners.Team

abstract class Metric(
  @Transient override val team: Team,
  @Transient val type: MetricType = MetricType.TRACK
) : Message {
  // API key to override the default one.
  @Transient var apiKey: String? = null

  /**
   * Null unless a subclass overrides it; no subclass here does.
   */
  @Transient open val cdpCompat: CdpCompat? = null

  /**
   * The four splash-page data objects carry no fields of their own, so only the event name and the
   * transient team and type set them apart.
   */
  data object TappedSignInButton : Metric(team = Team.GROWTH) {
    override val name = "Tap Splash Page - Sign In"
  }

  data object TappedCreateAccountButton : Metric(team = Team.GROWTH) {
    override val name = "Tap Splash Page - Create Account"
  }

  data object TappedSettingsButton : Metric(team = Team.GROWTH) {
    override val name = "Tap Splash Page - Settings"
  }

  /**
   * The only event here that sets type to SCREEN directly; the others keep TRACK unless a subclass
   * passes a type through.
   */
  data object ViewedLandingScreen : Metric(team = Team.GROWTH, type = MetricType.SCREEN) {
    override val name = "Splash Page"
  }

  open class ViewFeature(
    featureName: String,
    featureId: String,
    featureParentId: String? = null,
    featureFormat: String,
    eventDescription: String,
    isDefaultView: Boolean,
    owner: Team
  ): Metric(team = owner) {
    /**
     * The arguments are copied into snake_case properties because those property names become the
     * payload keys, for example featureName is sent as feature_name.
     */
    val feature_name = featureName
    val feature_id = featureId
    val feature_parent_id = featureParentId
    val feature_format = featureFormat
    val event_description = eventDescription
    val is_default_view = isDefaultView
    /**
     * Fixed for every instance and subclass, so subclasses change the payload fields, not the
     * event name.
     */
    override val name = "View Feature"
  }

  open class ClickFeature(
    featureName: String,
    featureId: String,
    featureParentId: String? = null,
    featureFormat: String,
    eventDescription: String,
    actionItem: String,
    subActionItem: String? = null,
    additionalParameters: Map<String, Any> = emptyMap(),
    owner: Team
  ): Metric(team = owner) {
    val feature_name = featureName
    val feature_id = featureId
    val feature_parent_id = featureParentId
    val feature_format = featureFormat
    val event_description = eventDescription
    /**
     * The key is serialized exactly as this field is spelled, including the capital I, so renaming
     * the field changes the output.
     */
    val action_Item = actionItem
    val sub_action_item = subActionItem
    /**
     * The emptyMap default still serializes as an empty object rather than being left out.
     */
    val additional_parameters = additionalParameters
    override val name = "Click Feature"
  }

  open class SearchQuery(
    featureName: String,
    featureId: String,
    featureParentId: String?,
    featureFormat: String,
    eventDescription: String,
    query: String,
    queryId: String,
    additionalParameters: Map<String, Any>,
    owner: Team
  ): Metric(team = owner) {
    val feature_name = featureName
    val feature_id = featureId
    val feature_parent_id = featureParentId
    val feature_format = featureFormat
    val event_description = eventDescription
    val query = query
    val query_id = queryId
    val additional_parameters = additionalParameters
    override val name = "Search Query"
  }

  /**
   * In this data class only appletName and isPrimary take part in equals and hashCode; the fields
   * in the body are derived from them or are constant.
   */
  data class AppletSwitchEvent(
    val appletName: String,
    val isPrimary: Boolean
  ) : Metric(team = Team.RESTAURANTS) {
    override val name = "Click Feature"
    /**
     * Mirrors ClickFeature's name and key layout with fixed values, so this payload matches a
     * ClickFeature event for the same feature.
     */
    val feature_name = "applet_navigation"
    val feature_id = "3edeafa8-3ba3-4063-b7d2-95d873c5cf81"
    val feature_format = "module"
    /**
     * For example, appletName "Orders" gives "Seller selects Orders".
     */
    val event_description = "Seller selects $appletName"
    val action_Item = "open_applet"
    /**
     * isPrimary true gives source "Navigation bar", and false gives "More menu".
     */
    val additional_parameters = mapOf(
      "source" to if (isPrimary) "Navigation bar" else "More menu"
    )
  }

  data class AddOnViewSlotNavigationEvent(
    val clickEvent: String,
    val slotId: String,
    val addOnId: String
  ) : Metric(team = Team.ADD_ON_LIBRARY) {
    override val name = "addOnViewSlotNavigationEvent"
  }

  /**
   * failureReason defaults to null and is then left out under Gson's default null handling.
   */
  data class AddOnSlotOpen(
    val isSuccessful: Boolean,
    val loadTimeMs: Long,
    val slotId: String,
    val addOnId: String,
    val url: String,
    val failureReason: String? = null
  ) : Metric(team = Team.ADD_ON_LIBRARY) {
    override val name = "addOnSlotOpen"
  }

  data class AddOnSlotAction(
    val isSuccessful: Boolean,
    val loadTimeMs: Long,
    val slotId: String,
    val addOnId: String,
    val action: String,
    val failureReason: String? = null
  ) : Metric(team = Team.ADD_ON_LIBRARY) {
    override val name = "addOnSlotAction"
  }

  data class AddOnSettingsToggleEvent(
    val enablement: String,
    val slotId: String,
    val addOnId: String
  ) : Metric(team = Team.ADD_ON_LIBRARY) {
    override val name = "addOnSettingsToggleEvent"
  }

  data class AddOnMissingReceiptTextEvent(
    val orderId: String,
    val slotId: String
  ) : Metric(team = Team.ADD_ON_LIBRARY) {
    override val name = "missingAddOnTextOnReceipt"
  }

  data class AddOnReceiptTextEvent(
    val isSuccessful: Boolean,
    val orderId: String,
    val slotId: String,
    val addOnId: String
  ) : Metric(team = Team.ADD_ON_LIBRARY) {
    override val name = "addOnReceiptTextEvent"
  }

  /**
   * Does not override name, so it uses whatever default Message provides.
   */
  data class ImageEditingSavedEvent(
    val edited: Boolean,
    val advancedEditing: Boolean
  ) : Metric(team = Team.SQUID_PLATFORM)

  data object ImageEditingCancelledEvent : Metric(team = Team.SQUID_PLATFORM)

  open class OnboardingEvent(
    eventType: String,
    eventName: String,
    eventDetails: String?,
    eventAdditionalDetails: String?,
    eventProperties: Map<String, Any?>?,
    featureName: String,
    featureSessionId: String,
    featureSessionActiveDuration: Long,
    featureSessionTotalDuration: Long
  ) : Metric(team = Team.GROWTH) {
    val event_type = eventType
    val event_name = eventName
    val event_details = eventDetails
    val event_additional_details = eventAdditionalDetails
    /**
     * A null map becomes empty, so event_properties is always present as an object instead of
     * being dropped as null.
     */
    val event_properties = eventProperties ?: emptyMap()
    val feature_name = featureName
    val feature_session_id = featureSessionId
    val feature_session_active_duration = featureSessionActiveDuration
    val feature_session_total_duration = featureSessionTotalDuration
    override val name = "Onboarding"
  }

  /**
   * The name comes from the caller rather than a constant, so one class covers many event names.
   */
  class AppFlyerEvent(
    override val name: String,
    values: Map<String, Any?>,
  ) : Metric(team = Team.FOUNDATION) {
    /**
     * Constant true on every instance, which marks these payloads in the serialized output.
     */
    val isAppFlyerEvent = true
    val eventProperties = values
  }

  /**
   * Click Feature - Print Check
   */
  class PrintBill(
    hasQRCode: Boolean,
    val deviceCredential: String
  ) : Metric(team = Team.RESTAURANTS) {
    /**
     * Fixed values, so only has_qr_code and deviceCredential change between instances.
     */
    val feature_name = "print_check"
    val feature_id = "a2fbd270-fbf0-4711-892c-7baf50fc53fb"
    val feature_format = "modal"
    val event_description = "Print check from POS"
    val action_item = "print_check"
    val additional_parameters = mapOf("has_qr_code" to hasQRCode)
    val is_task_completed = true
    /**
     * Uses "click_feature", a different string from the "Click Feature" used by ClickFeature and
     * AppletSwitchEvent.
     */
    override val name = "click_feature"
  }

  /**
   * This class and the next two share feature_name, feature_id and format, and differ only in
   * action_item, sub_action_item and description.
   */
  class DisplaySeatedTableTutorial : Metric(team = Team.RESTAURANTS) {
    override val name = "click_feature"
    val feature_name = "RST First Table Touch"
    val feature_id = "1615fcc7-aa69-42da-ad24-4ec2b30c2840"
    val feature_format = "modal"
    val action_item = "seated_table_tutorial_displayed"
    val event_description = "The seated table tutorial is displayed on the floorplan"
  }

  class DismissSeatedTableTutorial : Metric(team = Team.RESTAURANTS) {
    override val name = "click_feature"
    val feature_name = "RST First Table Touch"
    val feature_id = "1615fcc7-aa69-42da-ad24-4ec2b30c2840"
    val feature_format = "modal"
    val action_item = "seated_table_tutorial_dismissed"
    val event_description = "The seated table tutorial displayed on the floorplan is dismissed"
  }

  class AssignEmployeeToSeatedOrder : Metric(team = Team.RESTAURANTS) {
    override val name = "click_feature"
    val feature_name = "RST First Table Touch"
    val feature_id = "1615fcc7-aa69-42da-ad24-4ec2b30c2840"
    val feature_format = "modal"
    val action_item = "seated_order_updated"
    val sub_action_item = "employee_assigned"
    val event_description = "The seated order has been assigned to an employee"
  }

  /**
   * Here name is a constructor property with a default, so unlike most events it is part of
   * equals, hashCode and copy.
   */
  data class OutageModeStatusLog(
    override val name: String = "outage_mode_type_changed",
    @SerializedName("status")
    val status: Status,
    @SerializedName("enablement_details")
    val enablementDetails: EnablementDetails?,
    @SerializedName("was_initial_value")
    val initialValue: Boolean
  ) : Metric(team = Team.CHECKOUT_FLOW) {
    /**
     * Gson writes each constant as the string in its SerializedName, for example NOTIFY_ONLY as
     * "notify_only".
     */
    enum class Status {
      @SerializedName("disabled")
      DISABLED,

      @SerializedName("enabled")
      ENABLED,

      @SerializedName("notify_only")
      NOTIFY_ONLY,
    }

    data class EnablementDetails(
      @SerializedName("payment_settings_status")
      val paymentSettingsStatus: PaymentSettingsStatus,
      @SerializedName("should_enable_offline_payments")
      val shouldEnableOfflinePayments: Boolean,
      @SerializedName("source")
      val source: ServerSource
    ) {
      enum class ServerSource {
        @SerializedName("external")
        EXTERNAL,

        @SerializedName("main")
        MAIN,
      }
      enum class PaymentSettingsStatus {
        @SerializedName("unavailable")
        UNAVAILABLE,

        @SerializedName("disabled")
        DISABLED,

        @SerializedName("enabled")
        ENABLED,
      }
    }
  }

  /**
   * The team and type pass straight to Metric; subclasses must still supply the properties map.
   */
  abstract class InternalMetric(
    override val name: String,
    team: Team,
    type: MetricType = MetricType.TRACK
  ) : Metric(team, type) {

    abstract val properties: Map<String, Any?>

  }

  /**
   * tenderId may be null; screen is required and its enum is reused by CashAppLocalTipAction.
   */
  data class CashAppLocalTipScreenViewed(
    val tenderId: String?,
    val screen: CashAppLocalTipScreen
  ) : Metric(team = Team.SQUARE_GO) {
    enum class CashAppLocalTipScreen {
      TipAnimation, TipCustom, TipEducate, TipPick
    }

    override val name = "CashAppLocalTipScreenViewed"
  }

  data class CashAppLocalTipAction(
    val tenderId: String?,
    val action: CashAppLocalTipActionType,
    val screen: CashAppLocalTipScreenViewed.CashAppLocalTipScreen
  ) : Metric(team = Team.SQUARE_GO) {
    enum class CashAppLocalTipActionType {
      AnimationComplete,
      CancelCustomTip,
      GoBackFromEducate,
      GoToCustomTip,
      GoToEducate,
      TipCustom,
      TipNoTip,
      TipOption1,
      TipOption2,
      TipOption3,
      SkipSeller;

      companion object {
        /**
         * Maps a zero-based index to an option: 0 gives TipOption1 and 1 gives TipOption2, while
         * every other value, including 2, 7 or -1, gives TipOption3.
         */
        fun forTipOption(index: Int): CashAppLocalTipActionType {
          return when (index) {
            0 -> TipOption1
            1 -> TipOption2
            else -> TipOption3
          }
        }
      }
    }

    override val name = "CashAppLocalTipAction"
  }

  /**
   * cashback records which kind of offer, Tip or Cart, applied to the screen shown.
   */
  data class CashAppLocalPostTransactionScreenViewed(
    val tenderId: String?,
    val screen: CashAppLocalPostTransactionScreen,
    val cashback: CashAppLocalOfferType
  ): Metric(team = Team.SQUARE_GO) {
    enum class CashAppLocalPostTransactionScreen {
      LocalCashCelebrate, LocalCashClaim, LocalCashEarned, LocalCashInstruct, LocalCashQrCode, LocalCashThanks,
      QrCode, Seller, Thanks
    }
    enum class CashAppLocalOfferType {
      Tip, Cart
    }

    override val name: String = "cashAppLocalPostTransactionScreen"
  }

  data class CashAppLocalPostTransactionAction(
    val tenderId: String?,
    val action: CashAppLocalPostTransactionActionType,
    val cashback: CashAppLocalPostTransactionScreenViewed.CashAppLocalOfferType = CashAppLocalPostTransactionScreenViewed.CashAppLocalOfferType.Cart,
    val screen: CashAppLocalPostTransactionScreenViewed.CashAppLocalPostTransactionScreen? = null
  ): Metric(team = Team.SQUARE_GO) {
    enum class CashAppLocalPostTransactionActionType {
      AcceptEarnedBuyer, AutoAdvanceCelebrate, AutoAcceptEarnedBuyer, AutoDoneBuyer, AutoSkipBuyer,
      AutoSkipEarnedBuyer, ClaimBuyer, DoneBuyer, QrDoneBuyer, QrScannedBuyer, SkipBuyer,
      SkipEarnedBuyer, SkipSeller
    }
    override val name: String = "CashAppLocalPostTransactionAction"
  }

  /**
   * buyerToken defaults to null, so it appears only when a caller passes one.
   */
  data class CashAppLocalPostTransactionSkipped(
    val tenderId: String?,
    val reason: CashAppLocalSkipReason,
    val buyerToken: String? = null
  ): Metric(team = Team.SQUARE_GO) {
    enum class CashAppLocalSkipReason {
      NullDetails, NoCashback, ZeroDollarCashback
    }
    override val name: String = "cashAppLocalPostTransactionSkipped"
  }

  data class CashAppLocalPostTransactionSignupViewed(
      val tenderId: String?,
      val routedViaBills: Boolean = false
  ): Metric(team = Team.SQUARE_GO) {
    override val name: String = "cashAppLocalPostTransactionSignupViewed"
  }

  /**
   * The team is fixed, but unlike most Metric classes the MetricType must be given and has no
   * default.
   */
  abstract class ExploreFeaturesMetric(
    override val name: String, type: MetricType
  ) : Metric(team = Team.MODES_AND_SETTINGS, type)

  abstract class StepUpAuthEvent(eventName: String) : Metric(Team.GROWTH) {
    /**
     * Prefixes the given event name, so "Login" becomes "SUA: Login".
     */
    override val name: String = "SUA: " + eventName
    val feature_name = "StepUpAuth"
  }

  /**
   * The three optional fields default to null and are then left out of the payload, while
   * legacy_event_name becomes the event name unchanged.
   */
  abstract class ModeRecommendationEvent(
    legacy_event_name: String,
    metricType: MetricType,
    val location: String? = null,
    val category: String? = null,
    val entry_point: String? = null,
  ) : Metric(team = Team.CHECKOUT_APPLET, metricType) {
    override val name: String = legacy_event_name
  }
}

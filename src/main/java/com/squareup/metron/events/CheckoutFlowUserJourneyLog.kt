/*
 * Builds the payload for one checkout journey log, owned by the checkout-flow team through the
 * LogEvent.Log base class. The top-level event combines the journey record, the list of enabled
 * feature flags, which features were used, and an event name. The nested data classes only hold
 * values. Each field's @SerializedName sets its snake_case key when Gson writes the event, so
 * renaming a Kotlin property leaves the output unchanged.
 */
package com.squareup.metron.events

import com.google.gson.annotations.SerializedName
import com.squareup.owners.Team

/**
 * Log event describing one checkout user journey.
 */
public data class CheckoutFlowUserJourneyLog(
  @SerializedName("checkout_journey")
  public val checkoutJourney: CheckoutJourney,
  @SerializedName("feature_flags")
  public val enabledFeatureFlags: List<String>,
  @SerializedName("features")
  public val features: UserJourneyFeatures,
  @SerializedName("event")
  public val event: Event = Event(),
) : LogEvent.Log(Team.CHECKOUT_FLOW) {
  /**
   * Sets the base class flag to false, so this event's attributes are not nested under that
   * namespace.
   */
  override val nestAttributesUnderSquareNamespace: Boolean = false

  public enum class Outcome {
    @SerializedName("canceled")
    CANCELED,
    @SerializedName("succeeded")
    SUCCEEDED,
    /**
     * Written as "process_crashed", not "crashed".
     */
    @SerializedName("process_crashed")
    CRASHED,
    @SerializedName("process_killed")
    KILLED,
  }

  /**
   * The timestamps are plain strings with no format checked here. The signal lists default to
   * empty, so callers may omit them.
   */
  public data class CheckoutJourney(
    @SerializedName("checkout_id")
    public val checkoutId: String,
    @SerializedName("outcome")
    public val outcome: Outcome,
    @SerializedName("started_at")
    public val startedAt: String,
    @SerializedName("ended_at")
    public val endedAt: String,
    @SerializedName("backing_api")
    public val backingApi: String,
    @SerializedName("events")
    public val events: Events? = null,
    @SerializedName("frustration_signals")
    public val frustrationSignals: List<String> = emptyList(),
    @SerializedName("friction_signals")
    public val frictionSignals: List<String> = emptyList(),
  )

  public data class Events(
    @SerializedName("payment_attempts")
    public val paymentAttempts: List<PaymentAttempt>,
  )

  /**
   * cardTenderType is the only nullable field in a payment attempt.
   */
  public data class PaymentAttempt(
    @SerializedName("started_at")
    public val startedAt: String,
    @SerializedName("tender_type")
    public val tenderType: String,
    @SerializedName("card_tender_type")
    public val cardTenderType: String?,
  )

  /**
   * Event name defaults to the checkout journey lifecycle event.
   */
  public data class Event(
    public val name: String = "checkout_journey.lifecycle",
  )

  public data class UserJourneyFeatures(
    @SerializedName("used")
    val used: UsedUserJourneyFeatures,
  ) {
    public data class UsedUserJourneyFeatures(
      @SerializedName("tipping")
      public val tipping: Tipping,
      @SerializedName("offline")
      public val offline: Offline?,
    ) {
      public data class Tipping(
        @SerializedName("post_auth_tipping_screen_shown")
        public val postAuthTippingScreenShown: Boolean,
        @SerializedName("pre_auth_tipping_screen_shown")
        public val preAuthTippingScreenShown: Boolean,
      )

      /**
       * The parent's offline is nullable, and so is reason within it.
       */
      public data class Offline(
        @SerializedName("entered_mid_checkout")
        val enteredMidCheckout: Boolean,
        @SerializedName("any_payment_taken_offline")
        val anyPaymentTakenOffline: Boolean,
        @SerializedName("reason")
        val reason: OfflineModeStateChange.Reason?,
      )
    }
  }
}

/*
 * Defines the payload of a payment-flow log event, attributed to Team.READER_SDK, as one nested
 * record serialized by Gson under the key "mpsdk_payment_flow". The record holds app context and a
 * flow status, plus optional payment parameters, prompt parameters and result. SerializedName maps
 * properties and enum constants to snake_case or lowercase JSON keys, while unannotated properties
 * keep their Kotlin names.
 */
package com.squareup.metron.events

import com.google.gson.annotations.SerializedName
import com.squareup.owners.Team

data class MpsdkPaymentFlowLog(
  @SerializedName("mpsdk_payment_flow") val mpsdkLog: MpsdkPaymentFlow
) : LogEvent.Log(Team.READER_SDK) {
  /**
   * Only appContext and status lack defaults, so a record can be built from those two alone.
   */
  data class MpsdkPaymentFlow(
    @SerializedName("app_context") val appContext: MpsdkAppContext,
    val parameters: MpsdkParameters? = null,
    @SerializedName("prompt_parameters") val promptParameters: MpsdkPromptParameters? = null,
    val status: PaymentFlowStatus,
    val result: MpsdkResult? = null
  )

  /**
   * All four identifiers are non-null strings and must be supplied.
   */
  data class MpsdkAppContext(
    @SerializedName("square_application_id") val squareAppId: String,
    @SerializedName("third_party_app_identifier") val thirdPartyAppIdentifier: String,
    @SerializedName("third_party_app_version") val thirdPartyAppVersion: String,
    @SerializedName("mpsdk_version") val mpsdkVersion: String
  )

  /**
   * Mode is a free-form String rather than an enum, so any value passes through unchecked.
   */
  data class MpsdkPromptParameters(
    val mode: String,
    @SerializedName("additional_payment_methods")
    val additionalPaymentMethods: List<String>
  )

  /**
   * Tip and app fee use a non-null Long paired with a Boolean flag, because the Long itself cannot
   * be null.
   */
  data class MpsdkParameters(
    @SerializedName("payment_tracking_id") val paymentTrackingId: String,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("amount_money") val amountMoney: Long,
    @SerializedName("total_money") val totalMoney: Long,
    @SerializedName("tip_money") val tipMoney: Long,
    @SerializedName("is_tip_money_nil") val isTipMoneyNil: Boolean,
    @SerializedName("app_fee_money") val appFeeMoney: Long,
    @SerializedName("is_app_fee_money_nil") val isAppFeeMoneyNil: Boolean,
    val autocomplete: Boolean,
    @SerializedName("reference_id") val referenceId: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("customer_id") val customerId: String?,
    val note: String?,
    @SerializedName("processing_mode") val processingMode: String
  )

  /**
   * Unlike the flow record, a result requires a non-null errors list and payment details.
   */
  data class MpsdkResult(
    val status: PaymentResultStatus,
    @SerializedName("errors") val errors: List<String>,
    @SerializedName("payment") val payment: MpsdkPaymentDetails
  )

  /**
   * Only the payment type is required here.
   */
  data class MpsdkPaymentDetails(
    val type: PaymentType,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("payment_id") val paymentId: String? = null,
    @SerializedName("payment_location_id") val paymentLocationId: String? = null,
    @SerializedName("source_type") val sourceType: String? = null,
    @SerializedName("local_id") val localId: String? = null
  )

  enum class PaymentFlowStatus {
    // Constants serialize as lowercase strings, so STARTED is written as "started".
    @SerializedName("started") STARTED, @SerializedName("finished") FINISHED
  }

  enum class PaymentResultStatus {
    @SerializedName("canceled") CANCELED,
    @SerializedName("succeeded") SUCCEEDED,
    @SerializedName("failed") FAILED,
    @SerializedName("error") ERROR
  }

  enum class PaymentType {
    @SerializedName("online") ONLINE, @SerializedName("offline") OFFLINE
  }
}

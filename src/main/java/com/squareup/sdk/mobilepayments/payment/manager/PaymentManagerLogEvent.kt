package com.squareup.sdk.mobilepayments.payment.manager

import androidx.annotation.VisibleForTesting
import com.squareup.metron.events.MpsdkPaymentFlowLog
import com.squareup.metron.events.MpsdkPaymentFlowLog.MpsdkParameters
import com.squareup.metron.events.MpsdkPaymentFlowLog.MpsdkPaymentDetails
import com.squareup.metron.events.MpsdkPaymentFlowLog.MpsdkPromptParameters
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters

/**
 * Missing analytics fields are logged as empty strings, never null.
 */
internal fun MobilePaymentsSdkAnalytics.toAppContext() = MpsdkPaymentFlowLog.MpsdkAppContext(
    applicationId ?: "",
    third_party_app_name ?: "",
    third_party_app_version ?: "",
    mobilePaymentsSdkVersion ?: ""
)

/**
 * Builds log parameters from the request alone. Approved amount is requested plus tip, e.g. 1000
 * with a 150 tip logs 1150; a missing tip counts as 0.
 */
internal fun PaymentParameters.toMpsdkPaymentParameters(
    paymentTrackingId: String,
    processingMode: ProcessingMode = this.processingMode
) = MpsdkPaymentFlowLog.MpsdkParameters(
    payment_tracking_id = paymentTrackingId,
    currency_code = amountMoney.currencyCode.name,
    amount_requested_money_amount = amountMoney.amount,
    amount_approved_money_amount = amountMoney.amount + (tipMoney?.amount ?: 0L),
    amount_tip_money_amount = tipMoney?.amount ?: 0L,
    amount_is_tip_money_missing = tipMoney == null,
    app_fee_amount = appFeeMoney?.amount ?: 0L,
    app_fee_is_set = appFeeMoney == null,
    autocomplete = autocomplete,
    reference_id = referenceId,
    order_id = orderId,
    customer_id = customerId,
    note = note,
    processing_mode = processingMode.toString()
)

/**
 * Prefers the payment's own amounts and ids, with the approved amount taken from totalMoney;
 * autocomplete, customer and note still come from the request, autocomplete defaulting to false.
 */
@VisibleForTesting
fun Payment?.toMpsdkPaymentParameters(
    paymentTrackingId: String,
    processingMode: ProcessingMode,
    paymentParameters: PaymentParameters?
): MpsdkParameters? =
    if (this != null) {
        MpsdkParameters(
            payment_tracking_id = paymentTrackingId,
            currency_code = this.amountMoney.currencyCode.name,
            amount_requested_money_amount = this.amountMoney.amount,
            amount_approved_money_amount = this.totalMoney.amount,
            amount_tip_money_amount = this.tipMoney?.amount ?: 0L,
            amount_is_tip_money_missing = this.tipMoney == null,
            app_fee_amount = this.appFeeMoney?.amount ?: 0L,
            app_fee_is_set = this.appFeeMoney == null,
            autocomplete = paymentParameters?.autocomplete ?: false,
            reference_id = this.referenceId,
            order_id = this.orderId,
            customer_id = paymentParameters?.customerId,
            note = paymentParameters?.note,
            processing_mode = processingMode.toString()
        )
    } else {
        // With no payment, falls back to the request-based parameters; the result is null when
        // both are null.
        paymentParameters?.toMpsdkPaymentParameters(paymentTrackingId, processingMode)
    }

internal fun PromptParameters.toMpsdkPromptParameters(): MpsdkPromptParameters {
    val modeName = this.mode.name
    val additionalMethods = this.additionalPaymentMethods.map { it.name }

    return MpsdkPromptParameters(
        mode = modeName,
        additional_payment_methods = additionalMethods
    )
}

/**
 * Only offline and online payments carry an id; any other subtype logs an empty string.
 */
private fun Payment.getPaymentId() = when (this) {
    is Payment.OfflinePayment -> id
    is Payment.OnlinePayment -> id
    else -> ""
}

/**
 * The type follows offlineMode, not the payment's subtype. With a null payment every other field
 * is null; local_id is set only for offline payments.
 */
internal fun Payment?.toMpsdkPaymentDetails(offlineMode: Boolean): MpsdkPaymentDetails {
    return MpsdkPaymentDetails(
        type = if (offlineMode) MpsdkPaymentFlowLog.PaymentType.OFFLINE else MpsdkPaymentFlowLog.PaymentType.ONLINE,
        order_id = this?.orderId,
        id = this?.getPaymentId(),
        location_id = this?.locationId,
        source_type = this?.sourceType?.name,
        local_id = (this as? Payment.OfflinePayment)?.localId
    )
}

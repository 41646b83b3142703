/*
 * Converts SDK payment data (analytics info, payment parameters, prompt parameters and finished
 * payments) into the MpsdkPaymentFlowLog records used for payment-flow logging. When an optional
 * money value is missing, it is logged as 0L together with a boolean flag marking it as null, so a
 * real zero and an absent value stay distinguishable. The nullable Payment overload uses the
 * finished payment's own amounts when there is one. When there is no payment, it falls back to the
 * request's PaymentParameters.
 */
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
 * Every null analytics field becomes an empty string, so the app context never carries nulls.
 */
internal fun MobilePaymentsSdkAnalytics.toAppContext() = MpsdkPaymentFlowLog.MpsdkAppContext(
    applicationId ?: "",
    third_party_app_name ?: "",
    third_party_app_version ?: "",
    mobilePaymentsSdkVersion ?: ""
)

/**
 * The total is derived here as amount plus tip. For example, amount 1000 with tip 200 gives
 * totalMoney 1200, tipMoney 200 and isTipMoneyNil false. With no tip it gives 1000, 0 and true.
 * processingMode defaults to the parameters' own mode, but a caller can pass another.
 */
internal fun PaymentParameters.toMpsdkPaymentParameters(
    paymentTrackingId: String,
    processingMode: ProcessingMode = this.processingMode
) = MpsdkPaymentFlowLog.MpsdkParameters(
    paymentTrackingId = paymentTrackingId,
    currencyCode = amountMoney.currencyCode.name,
    amountMoney = amountMoney.amount,
    totalMoney = amountMoney.amount + (tipMoney?.amount ?: 0L),
    tipMoney = tipMoney?.amount ?: 0L,
    isTipMoneyNil = tipMoney == null,
    appFeeMoney = appFeeMoney?.amount ?: 0L,
    isAppFeeMoneyNil = appFeeMoney == null,
    autocomplete = autocomplete,
    referenceId = referenceId,
    orderId = orderId,
    customerId = customerId,
    note = note,
    processingMode = processingMode.toString()
)

@VisibleForTesting
fun Payment?.toMpsdkPaymentParameters(
    paymentTrackingId: String,
    processingMode: ProcessingMode,
    paymentParameters: PaymentParameters?
): MpsdkParameters? =
    if (this != null) {
        // totalMoney comes straight from the payment rather than being summed. autocomplete,
        // customerId and note are read from paymentParameters instead, and autocomplete is false
        // when paymentParameters is null.
        MpsdkParameters(
            paymentTrackingId = paymentTrackingId,
            currencyCode = this.amountMoney.currencyCode.name,
            amountMoney = this.amountMoney.amount,
            totalMoney = this.totalMoney.amount,
            tipMoney = this.tipMoney?.amount ?: 0L,
            isTipMoneyNil = this.tipMoney == null,
            appFeeMoney = this.appFeeMoney?.amount ?: 0L,
            isAppFeeMoneyNil = this.appFeeMoney == null,
            autocomplete = paymentParameters?.autocomplete ?: false,
            referenceId = this.referenceId,
            orderId = this.orderId,
            customerId = paymentParameters?.customerId,
            note = paymentParameters?.note,
            processingMode = processingMode.toString()
        )
    } else {
        // With no payment and no parameters, the result is null.
        paymentParameters?.toMpsdkPaymentParameters(paymentTrackingId, processingMode)
    }

/**
 * Enum values are logged by name. An empty additional-methods list stays empty.
 */
internal fun PromptParameters.toMpsdkPromptParameters(): MpsdkPromptParameters {
    val modeName = this.mode.name
    val additionalMethods = this.additionalPaymentMethods.map { it.name }

    return MpsdkPromptParameters(
        mode = modeName,
        additionalPaymentMethods = additionalMethods
    )
}

/**
 * Any Payment that is neither an OfflinePayment nor an OnlinePayment logs an empty id.
 */
private fun Payment.getPaymentId() = when (this) {
    is Payment.OfflinePayment -> id
    is Payment.OnlinePayment -> id
    else -> ""
}

/**
 * The type is chosen only by offlineMode, not by the payment's runtime class. A null payment
 * yields details in which every field except type is null. localId is set only for an
 * OfflinePayment.
 */
internal fun Payment?.toMpsdkPaymentDetails(offlineMode: Boolean): MpsdkPaymentDetails {
    return MpsdkPaymentDetails(
        type = if (offlineMode) MpsdkPaymentFlowLog.PaymentType.OFFLINE else MpsdkPaymentFlowLog.PaymentType.ONLINE,
        orderId = this?.orderId,
        paymentId = this?.getPaymentId(),
        paymentLocationId = this?.locationId,
        sourceType = this?.sourceType?.name,
        localId = (this as? Payment.OfflinePayment)?.localId
    )
}

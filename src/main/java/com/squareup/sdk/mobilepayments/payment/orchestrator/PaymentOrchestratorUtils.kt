/*
 * Converts public PaymentParameters into the internal parameters used when creating a payment,
 * copying each field across.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.shared.toConnectMoney

/**
 * Money amounts go through toConnectMoney, and the optional tip and app fee stay null when absent.
 * delayAction is passed as the name of its enum constant rather than as the enum itself.
 */
internal fun PaymentParameters.toInternalPaymentParameters(): CreatePaymentProperties.InternalPaymentParameters =
  CreatePaymentProperties.InternalPaymentParameters(
    amountMoney = amountMoney.toConnectMoney(),
    paymentAttemptId = paymentAttemptId,
    tipMoney = tipMoney?.toConnectMoney(),
    acceptPartialAuthorization = acceptPartialAuthorization,
    appFeeMoney = appFeeMoney?.toConnectMoney(),
    orderId = orderId,
    autocomplete = autocomplete,
    delayDuration = delayDuration,
    delayAction = delayAction?.name,
    teamMemberId = teamMemberId,
    customerId = customerId,
    locationId = locationId,
    referenceId = referenceId,
    note = note,
    statementDescription = statementDescription,
  )

/*
 * Converts a card reader's EMV authorization request and the stored payment properties into the
 * parameters for creating a payment, and tests one reader-readiness case.
 * toCreatePaymentParameters chooses the idempotency key, builds card-present and EMV source data,
 * and passes the payment parameters through maybeUpdateAutocompleteAction to adjust dip payments.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emvReaderReady
import com.squareup.sdk.mobilepayments.payment.engine.toPaymentSourceReaderType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters

internal fun PaymentEngineProperties.CreatePaymentProperties.toCreatePaymentParameters(
    emvAuthRequest: PaymentInteractionEvent.Request.EmvAuthRequest,
    createPaymentRequestSent: Boolean,
    ecrPaymentDetails: EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails? = null,
    cardreaderPayments: CardreaderPayments,
    thirdPartyIdempotencyKey: String
): CreatePaymentParameters {
    // With first-party parameters, the fallback key is used once a create request has been sent
    // and the primary key otherwise; without first-party parameters the third-party key is used.
    val idempotencyKey = firstPartyParameters?.run {
        if (createPaymentRequestSent) {
            fallBackIdempotencyKey
        } else {
            this.idempotencyKey
        }
    } ?: thirdPartyIdempotencyKey

    val cardPresentOptions = CreatePaymentParameters.CardPresentOptions(
        isEmvReaderPresent = emvReaderReady(firstPartyParameters != null, cardreaderPayments),
        fallbackType = CreatePaymentParameters.FallbackType.NONE
    )

    val sourceDataParameters = CreatePaymentParameters.SourceDataParameters.forEmv(
        if (emvAuthRequest.contactless) {
            InputMethod.CONTACTLESS
        } else {
            InputMethod.CHIP
        },
        emvAuthRequest.requestData.toByteArray(),
        emvAuthRequest.cardreaderType.toPaymentSourceReaderType(),
        pan = ecrPaymentDetails?.encryptedPanData,
        pin = ecrPaymentDetails?.encryptedPinData
    )

    return CreatePaymentParameters(
        offline = processOffline,
        paymentParameters = paymentParameters.maybeUpdateAutocompleteAction(
            // Update the authorization type for auto complete payment for dip.
            contactless = emvAuthRequest.contactless),
        paymentAttribution = attribution,
        cardPresentOptions = cardPresentOptions,
        sourceDataParameters = sourceDataParameters,
        location = location,
        idempotencyKey = idempotencyKey
    )
}

internal fun PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters.maybeUpdateAutocompleteAction(
    contactless: Boolean
) = if (contactless) {
        this
    } else {
        copy(
            // Autocompleting dips are delayed for ten minutes and then canceled.
            delayDuration = if (autocomplete) 600000L else delayDuration,
            delayAction = if (autocomplete) "CANCEL" else delayAction
        )
    }

internal fun InteractionReadiness.isEcrFlagDisabledAndOnlyEcrReady(shouldStartReadersForECR: Boolean): Boolean {
    // With tap Ready and dip not Ready, this returns true when the flag is false and false when it
    // is true.
    return !shouldStartReadersForECR && emvTapReady is Readiness.Ready && emvDipReady !is Readiness.Ready
}

/*
 * Turns a manually entered card into a payment payload and reports it to the parent workflow.
 * Every render returns a ManualEntryInProgress rendering that carries two event handlers. When the
 * UI calls the cancel handler, the workflow emits ManualEntryCanceled. When the UI calls the
 * result handler with a Card, the workflow converts the card to bytes and emits
 * ManualEntryComplete, which carries the bytes and a card description.
 */
package com.squareup.sdk.mobilepayments.payment.engine.mke

import com.squareup.payment.CardConverter
import com.squareup.payment.extractBytes
import com.squareup.sdk.mobilepayments.cardreader.toCardDescription
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState
import com.squareup.workflow1.StatelessWorkflow

import javax.inject.Inject

import logcat.logcat

import shadow.com.squareup.Card

class ManualEntryWorkflow @Inject constructor(
    private val cardConverter: CardConverter
) : StatelessWorkflow<PaymentEngineProperties.CreatePaymentProperties, ManualEntryWorkflow.ManualEntryOutput, PaymentEngineRendering>() {

    /**
     * Only two outcomes reach the parent: cancellation, or completion with a payload bound for
     * server authorization.
     */
    sealed class ManualEntryOutput {
        data object ManualEntryCanceled : ManualEntryOutput()
        data class ManualEntryComplete(
            val payload: PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.ManualEntryPayload
        ) : ManualEntryOutput()
    }

    override fun render(
        renderProps: PaymentEngineProperties.CreatePaymentProperties,
        context: RenderContext
    ): PaymentEngineRendering {
        // Handlers come from the render context, so calling one hands the output to the workflow
        // runtime.
        return PaymentEngineRendering.ManualEntryInProgress(
            cancelHandler = context.cancelHandler(),
            resultHandler = context.resultHandler()
        )
    }

    private fun RenderContext.cancelHandler() = eventHandler("ManualEntryWorkflow.kt:46") {
        setOutput(ManualEntryOutput.ManualEntryCanceled)
    }

    /**
     * Converts the card to bytes through the injected converter and pairs them with a description
     * of the same card.
     */
    private fun RenderContext.resultHandler() = eventHandler("ManualEntryWorkflow.kt:51") { card: Card ->
        log { "Manual entry complete, proceeding to authorization" }
        val cardBytes = card.extractBytes(cardConverter)
        setOutput(
            ManualEntryOutput.ManualEntryComplete(
                PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.ManualEntryPayload(
                    cardDescription = card.toCardDescription(),
                    cardBytes = cardBytes
                )
            )
        )
    }

    /**
     * The message lambda goes to logcat under the fixed tag ManualEntryWorkflow.
     */
    private inline fun log(message: () -> String) {
        logcat("ManualEntryWorkflow") {
            message()
        }
    }
}

/*
 * Declares the contract for running the payment UI workflow. startPayment and completePayment each
 * take a Context, matching props and an onResult callback, and return a PaymentHandle for the
 * started flow. The payment outcome arrives through onResult, while the screens to display are
 * published separately through renderings.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

interface PaymentWorkflowRunner {
    /**
     * Sealed, so each entry point is typed to accept only the variant for its own operation.
     */
    sealed class Properties {
        /**
         * Starting needs both the orchestrator create props and the prompt parameters that decide
         * how the payment is prompted.
         */
        data class StartPaymentProperties(
            val orchestratorProps: PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties,
            val promptParameters: PromptParameters
        ) : Properties()

        data class CompletePaymentProperties(
            val orchestratorProps: PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties
        ) : Properties()
    }

    /**
     * Screen stacks for the host to show; this is the UI side of the flow, separate from the
     * onResult outcome.
     */
    val renderings: Flow<MarketStackScreen<MobilePaymentsSdkScreen, *>>

    @ExperimentalCoroutinesApi
    fun startPayment(
        context: Context,
        props: Properties.StartPaymentProperties,
        onResult: (PaymentOrchestratorOutput.PaymentResult) -> Unit
    ): PaymentHandle

    @ExperimentalCoroutinesApi
    fun completePayment(
        context: Context,
        props: Properties.CompletePaymentProperties,
        onResult: (PaymentOrchestratorOutput.PaymentResult) -> Unit
    ): PaymentHandle

    /**
     * Exposed for tests to check whether a workflow is currently active.
     */
    @VisibleForTesting
    fun isPaymentWorkflowRunning(): Boolean

    /**
     * Nullable, so no handle may be present; exposed for tests.
     */
    @VisibleForTesting
    val currentPaymentHandle: PaymentHandle?
}

/*
 * Extension functions on a workflow RenderContext build UI event handlers for the buyer language
 * selector. Two of them only toggle the modal flag in PaymentUiState, while the submit handler
 * logs the choice, applies the locale override, copies the locale into the engine properties and
 * closes the modal.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.StatefulWorkflow
import java.util.Locale

fun <PropsT, OutputT, RenderingT> StatefulWorkflow<PropsT, Any, OutputT, RenderingT>.RenderContext.showBuyerLanguageSelectorModal(): () -> Unit {
    // The workflow's state type is Any, so the handler is typed to PaymentUiState, and the copy
    // changes only the modal flag while keeping engineProps.
    return safeEventHandler<PaymentUiState>(name = "showBuyerLanguageSelectorModal") { currentState ->
        state = currentState.copy(shouldShowBuyerLanguageSelectorModal = true)
    }
}

fun <PropsT, OutputT, RenderingT> StatefulWorkflow<PropsT, Any, OutputT, RenderingT>.RenderContext.hideBuyerLanguageSelectorModal(): () -> Unit {
    return safeEventHandler<PaymentUiState>(name = "hideBuyerLanguageSelectorModal") { currentState ->
        state = currentState.copy(shouldShowBuyerLanguageSelectorModal = false)
    }
}

fun <PropsT, OutputT, RenderingT> StatefulWorkflow<PropsT, Any, OutputT, RenderingT>.RenderContext.onBuyerLanguageSelectorSubmit(analytics: MobilePaymentsSdkAnalytics, buyerLocaleOverride: BuyerLocaleOverride): (Locale) -> Unit {
    return eventHandler(name = "onBuyerLanguageSelectorSubmit") { newLocale: Locale ->
        analytics.logEvent(PaymentUiActionEvent.BuyerLocaleSelected(newLocale.displayLanguage))
        buyerLocaleOverride.updateLocale(newLocale)
        // Because the state is typed Any, a state that is not PaymentUiState stays unchanged,
        // though the analytics event and the locale override above have already run.
        val oldState = state as? PaymentUiState
        if (oldState != null) {
            // Carry the selected locale into whichever kind of engine properties is active.
            val newEngineProps = when (val engineProps = oldState.engineProps) {
                is PaymentEngineProperties.CompletePaymentProperties -> engineProps.copy(buyerLocale = newLocale)
                is PaymentEngineProperties.CreatePaymentProperties -> engineProps.copy(buyerLocale = newLocale)
            }
            // One update sets both the new locale and the closed modal, so no render sees one
            // without the other.
            state = oldState.copy(engineProps = newEngineProps, shouldShowBuyerLanguageSelectorModal = false)
        }
    }
}

package com.squareup.latency.card.dip

import kotlinx.coroutines.flow.SharedFlow

/**
 * Our client must call this to tell us where in the flow the specific event occurs. For ex: when a
 * merchant starts authorizing a payment, we send an auth started event.
 */
interface EmvCardAuthEventSink {
    /**
     * A flow of events that are sent when the customer interacts with the process of making a
     * payment.
     */
    val events: SharedFlow<EmvCardAuthInteraction>

    enum class AuthTenderType {
        DIP,
        TAP,
        SWIPE,
        CASH,
        UNDETERMINED
    }

    /**
     * tenderType is an enum here, but AuthStarted stores it as a String; isStoredCard defaults to
     * false, so only stored-card payments need to pass it.
     */
    fun sendAuthStartedEvent(
        tenderType: AuthTenderType,
        isOrders: Boolean,
        isStoredCard: Boolean = false
    )

    fun sendPreparingReaderStartedEvent()

    fun sendPreparingReaderEndedEvent(contactless: Boolean)

    fun sendApprovingWithReaderStartedEvent()

    fun sendApprovingWithReaderEndedEvent()
}

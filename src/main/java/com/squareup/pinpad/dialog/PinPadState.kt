/*
 * Models the PIN entry dialog's states as a sealed hierarchy in which every state carries the
 * buyer's locale and the count of entered digits; the error states default that count to zero.
 */
package com.squareup.pinpad.dialog

import java.util.Locale

sealed class PinPadState {

    abstract val starCount: Int
    abstract val buyerLocale: Locale

    /**
     * Each branch uses the data class copy, so the result keeps its subtype, starCount and the
     * warning's error resource id; adding a subclass requires a new branch here.
     */
    fun withBuyerLocale(buyerLocale: Locale) = when (this) {
        is SubmittingInput -> copy(buyerLocale = buyerLocale)
        is FailedRealtimeCheckWarning -> copy(buyerLocale = buyerLocale)
        is IncorrectAttempt -> copy(buyerLocale = buyerLocale)
        is NotEnoughDigits -> copy(buyerLocale = buyerLocale)
        is AwaitingInput -> copy(buyerLocale = buyerLocale)
        is FinalIncorrectAttempt -> copy(buyerLocale = buyerLocale)
    }

    data class AwaitingInput(
        override val buyerLocale: Locale,
        override val starCount: Int
    ) : PinPadState()

    data class SubmittingInput(
        override val buyerLocale: Locale,
        override val starCount: Int
    ) : PinPadState()

    data class IncorrectAttempt(
        override val buyerLocale: Locale,
        override val starCount: Int = 0
    ) : PinPadState()

    data class FinalIncorrectAttempt(
        override val buyerLocale: Locale,
        override val starCount: Int = 0
    ) : PinPadState()

    /**
     * errorMessageResId has no default, so it must be supplied when this state is built.
     */
    data class FailedRealtimeCheckWarning(
        override val buyerLocale: Locale,
        override val starCount: Int = 0,
        val errorMessageResId: Int
    ) : PinPadState()

    data class NotEnoughDigits(
        override val buyerLocale: Locale,
        override val starCount: Int
    ) : PinPadState()
}

/*
 * Describes the star row as either a digit count shown as correct or an error with zero stars and
 * the flag off.
 */
package com.squareup.pinpad.dialog

sealed class PinStarsState {
    abstract val starCount: Int
    abstract val showGroupCorrect: Boolean

    class ShowingStars(override val starCount: Int) : PinStarsState() {
        override val showGroupCorrect = true
    }

    data object ShowingError : PinStarsState() {
        override val starCount = 0
        override val showGroupCorrect = false
    }
}

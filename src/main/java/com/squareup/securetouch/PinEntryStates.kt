package com.squareup.securetouch

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The first attempt at entering the PIN. */
@Serializable
@Parcelize
data object PinFirstTry : SecureTouchPinEntryState()

/** A later attempt, after a wrong PIN. */
@Serializable
@Parcelize
data object PinRetry : SecureTouchPinEntryState()

/** The last attempt the card allows. */
@Serializable
@Parcelize
data object PinLastTry : SecureTouchPinEntryState()

package com.squareup.cdx.payment

/**
 * Anything an interaction can publish to its caller: EMV payment, TMN payment, record, Apple VAS
 * and NFC payload events.
 */
sealed interface InteractionEventApi

package com.squareup.payment

import shadow.com.squareup.Card

/**
 * Turns a card entered by hand into the encrypted bytes that are sent for it; the card number
 * never leaves the device in the clear.
 */
interface CardConverter {
  fun toEncryptedBytes(card: Card): ByteArray
}

/**
 * The encrypted bytes of this card, from [converter].
 */
fun Card.extractBytes(converter: CardConverter): ByteArray = converter.toEncryptedBytes(this)

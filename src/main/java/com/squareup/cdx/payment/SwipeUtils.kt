/*
 * Builds a successful swipe event from raw swipe bytes and card details, and maps between reader
 * types and swiped-card input types. createSuccessfulSwipe Base64-encodes the bytes into track
 * data and picks the card's input type with toSwipedCardInputType, which throws for readers it
 * does not map. toCardReaderType goes the other way and returns null for unlisted input types.
 */
package com.squareup.cdx.payment

import com.squareup.Pan
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.brand
import com.squareup.cardreader.issuerBank
import com.squareup.squarewave.util.Base64

import shadow.com.squareup.Card
import shadow.com.squareup.Card.InputType

fun createSuccessfulSwipe(
  data: List<Byte>,
  cardDescription: CardDescription,
  readerType: CardreaderType
): SwipeEvent.SuccessfulSwipe {
  // SuccessfulSwipe.cardData decodes this track data back into bytes, so the two encodings must
  // stay compatible.
  val encodedCardData = Base64.encode(data.toByteArray())
  val trackData = String(encodedCardData)

  val card = Card.Builder()
    .inputType(readerType.toSwipedCardInputType())
    .trackData(trackData)
    .pan(Pan.fromUnmaskedDigits(cardDescription.last4))
    .name(cardDescription.name)
    .brand(cardDescription.brand)
    .expirationYear(cardDescription.expirationYear)
    .expirationMonth(cardDescription.expirationMonth)
    .issuerIdNumber(cardDescription.issuerIdNumber)
    .issuerBank(cardDescription.issuerBank)
    .build()

  return SwipeEvent.SuccessfulSwipe(
    cardSwipeData = CardSwipeData(card),
    cardDescription = cardDescription,
    cardreaderType = readerType
  )
}

/** Returns the `InputType` to be used with this `CardreaderType`. Throws for reader types
 * not supported for LCR swipe messages.
 */
internal fun CardreaderType.toSwipedCardInputType(): InputType = when (this) {
  CardreaderType.X2, CardreaderType.X2B -> InputType.X2_ENCRYPTED_TRACK
  CardreaderType.T2, CardreaderType.T2B, CardreaderType.T3A -> InputType.T2_ENCRYPTED_TRACK
  CardreaderType.R6 -> InputType.R6_ENCRYPTED_TRACK
  CardreaderType.R4 -> InputType.R4_ENCRYPTED_TRACK
  CardreaderType.R41 -> InputType.R41_ENCRYPTED_TRACK
  CardreaderType.R42 -> InputType.R42_ENCRYPTED_TRACK
  // error throws IllegalStateException, so createSuccessfulSwipe fails for these readers before
  // any card is built.
  CardreaderType.ECR,
  CardreaderType.R12,
  CardreaderType.R12C,
  CardreaderType.R12D,
  CardreaderType.X2C,
  CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> error("Reader type $this not supported for LCR swipe messages")
}

/**
 * The mapping is not a round trip: X2B comes back as X2, and T2B and T3A come back as T2.
 */
internal fun InputType.toCardReaderType(): CardreaderType? = when (this) {
  InputType.T2_ENCRYPTED_TRACK -> CardreaderType.T2
  InputType.X2_ENCRYPTED_TRACK -> CardreaderType.X2
  InputType.R6_ENCRYPTED_TRACK -> CardreaderType.R6
  InputType.R4_ENCRYPTED_TRACK -> CardreaderType.R4
  InputType.R41_ENCRYPTED_TRACK -> CardreaderType.R41
  InputType.R42_ENCRYPTED_TRACK -> CardreaderType.R42
  else -> null
}

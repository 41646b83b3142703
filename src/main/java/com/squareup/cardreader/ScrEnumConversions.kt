/*
 * Converts the reader library's generated simple card read enums into the pos's serializable enums
 * and back. Card types convert in both directions, while feature results and read results only
 * convert from the library to the pos. Every conversion is an exhaustive when with no else branch,
 * so adding an entry on either side stops compiling until it gets a branch.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrScrCardType
import com.squareup.cardreader.lcr.CrScrFeatureResult
import com.squareup.cardreader.lcr.CrScrReadCardResult

/** The simple card read enums of the reader library as the pos's, and back; matched by name. */
fun toSwigEnum(cardType: ScrCardType): CrScrCardType = when (cardType) {
  // This is the one conversion toward the library, used for the card type a read is started with.
  ScrCardType.SCR_CARD_TYPE_NOT_USED -> CrScrCardType.CR_SCR_CARD_TYPE_NOT_USED
  ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP -> CrScrCardType.CR_SCR_CARD_TYPE_SIMPLE_SETUP
}

/**
 * This is the reverse of toSwigEnum, so a card type survives a round trip unchanged.
 */
fun CrScrCardType.toPosEnum(): ScrCardType = when (this) {
  CrScrCardType.CR_SCR_CARD_TYPE_NOT_USED -> ScrCardType.SCR_CARD_TYPE_NOT_USED
  CrScrCardType.CR_SCR_CARD_TYPE_SIMPLE_SETUP -> ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP
}

/**
 * The pos names keep the SCR_RESULT prefix and drop only the leading CR_.
 */
fun CrScrFeatureResult.toPosEnum(): ScrResult = when (this) {
  CrScrFeatureResult.CR_SCR_RESULT_SUCCESS -> ScrResult.SCR_RESULT_SUCCESS
  CrScrFeatureResult.CR_SCR_RESULT_INVALID_PARAMETER -> ScrResult.SCR_RESULT_INVALID_PARAMETER
  CrScrFeatureResult.CR_SCR_RESULT_NOT_INITIALIZED -> ScrResult.SCR_RESULT_NOT_INITIALIZED
  CrScrFeatureResult.CR_SCR_RESULT_ALREADY_INITIALIZED -> ScrResult.SCR_RESULT_ALREADY_INITIALIZED
  CrScrFeatureResult.CR_SCR_RESULT_NOT_TERMINATED -> ScrResult.SCR_RESULT_NOT_TERMINATED
  CrScrFeatureResult.CR_SCR_RESULT_ALREADY_TERMINATED -> ScrResult.SCR_RESULT_ALREADY_TERMINATED
  CrScrFeatureResult.CR_SCR_RESULT_SESSION_ERROR -> ScrResult.SCR_RESULT_SESSION_ERROR
  CrScrFeatureResult.CR_SCR_RESULT_CALL_UNEXPECTED -> ScrResult.SCR_RESULT_CALL_UNEXPECTED
  CrScrFeatureResult.CR_SCR_RESULT_UNKNOWN_ERROR -> ScrResult.SCR_RESULT_UNKNOWN_ERROR
}

/**
 * Example: CR_SCR_READ_CARD_RESULT_UNKNOWN_ERROR becomes READ_CARD_RESULT_UNKNOWN_ERROR, whose
 * wire number is 255, not the next number in sequence.
 */
fun CrScrReadCardResult.toPosEnum(): ScrReadCardResult = when (this) {
  CrScrReadCardResult.CR_SCR_READ_CARD_RESULT_INVALID -> ScrReadCardResult.READ_CARD_RESULT_INVALID
  CrScrReadCardResult.CR_SCR_READ_CARD_RESULT_SUCCESS -> ScrReadCardResult.READ_CARD_RESULT_SUCCESS
  CrScrReadCardResult.CR_SCR_READ_CARD_RESULT_CARD_ERROR -> ScrReadCardResult.READ_CARD_RESULT_CARD_ERROR
  CrScrReadCardResult.CR_SCR_READ_CARD_RESULT_TIMEOUT -> ScrReadCardResult.READ_CARD_RESULT_TIMEOUT
  CrScrReadCardResult.CR_SCR_READ_CARD_RESULT_UNKNOWN_ERROR -> ScrReadCardResult.READ_CARD_RESULT_UNKNOWN_ERROR
}

/*
 * Defines a closed set of tender kinds for journey logging, each carrying a fixed logging string.
 * Only Card fills the second, sub-type string, copying it from the CardTenderType it wraps. Every
 * other kind leaves that string null.
 */
package com.squareup.log.fastcheckout

/**
 * A generic tender type used specifically for logging purposes.
 */
sealed class UserJourneyTenderType(
  /** The tender type name for logging. */
  val tenderTypeLoggingString: String,
  /** The card tender sub-type name for logging, used only for CARD tenders. */
  val cardTenderTypeLoggingString: String? = null
) {
  /**
   * Each sub-type is a singleton whose loggingString becomes the parent's
   * cardTenderTypeLoggingString when passed to Card.
   */
  sealed class CardTenderType(val loggingString: String) {
    object Contactless : CardTenderType("contactless")
    object Emv : CardTenderType("emv")
    object Swiped : CardTenderType("swiped")
    object Keyed : CardTenderType("keyed")
    object ManualGiftCard : CardTenderType("manualGiftCard")
    object OnFile : CardTenderType("onFile")
    object PreAuth : CardTenderType("preAuth")
    object HouseAccount : CardTenderType("houseAccount")
    object Unknown : CardTenderType("unknown")
  }

  /**
   * Card is a class, not an object, so each instance holds its own sub-type; for example,
   * Card(CardTenderType.Emv) logs tender card with sub-type emv.
   */
  class Card(val type: CardTenderType) :
    UserJourneyTenderType(tenderTypeLoggingString = "card", cardTenderTypeLoggingString = type.loggingString)
  object Cash : UserJourneyTenderType(tenderTypeLoggingString = "cash")
  object NoSale : UserJourneyTenderType(tenderTypeLoggingString = "noSale")
  object Invoice : UserJourneyTenderType(tenderTypeLoggingString = "invoice")
  object QrCode : UserJourneyTenderType(tenderTypeLoggingString = "qrCode")
  object PaymentLink : UserJourneyTenderType(tenderTypeLoggingString = "paymentLink")
  /**
   * This kind's logging string differs from its name.
   */
  object Emoney : UserJourneyTenderType(tenderTypeLoggingString = "felica")
  object Other : UserJourneyTenderType(tenderTypeLoggingString = "other")
  object ConnectedTerminal : UserJourneyTenderType(tenderTypeLoggingString = "connectedTerminal")
  /**
   * This differs from CardTenderType.Unknown: it logs tender unknown with a null sub-type, while
   * Card(CardTenderType.Unknown) logs tender card with sub-type unknown.
   */
  object Unknown : UserJourneyTenderType(tenderTypeLoggingString = "unknown")
}

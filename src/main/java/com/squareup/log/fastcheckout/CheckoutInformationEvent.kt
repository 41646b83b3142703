/*
 * Maps every checkout tender type to the fixed display name written to fast-checkout logs, with
 * several related card variants sharing one label.
 */
package com.squareup.log.fastcheckout

interface CheckoutInformationEvent {
  enum class TenderType {
    CARD,
    EMV,
    CONTACTLESS,
    SWIPE,
    SWIPED_GIFT_CARD,
    TAP_TO_PAY,
    CARD_ON_FILE,
    CARD_NP,
    CARD_NP_GIFT_CARD,
    CASH,
    OTHER,
    THIRD_PARTY_OTHER,
    NO_SALE,
    ZERO_AMOUNT,
    SPLIT,
    INVOICE,
    ON_FILE,
    GIFT_CARD_ON_FILE,
    EMONEY,
    EMONEY_CHECK_BALANCE,
    CASH_APP,
    PAYPAY,
    MULTI_QR_CODE,
    HOUSE_ACCOUNT,
    PRE_AUTH_CARD,
    PAYMENT_LINK,
    GIFT_CARD,
    CONNECTED_TERMINAL,
    NONE;

    /**
     * Returns the value to log the full tender name for this tender type
     */
    fun fullNameForLogging(): String {
      // The when has no else branch, so each enum constant needs its own arm and adding a constant
      // without one stops compilation.
      return when (this) {
        // These seven card-present variants all log the same label, so logs cannot tell them
        // apart; ON_FILE is separate and logs as Card On File.
        CARD, EMV, CONTACTLESS, SWIPE, SWIPED_GIFT_CARD, CARD_ON_FILE, TAP_TO_PAY -> "Card - CP"
        CARD_NP_GIFT_CARD, CARD_NP -> "Card - NP"
        GIFT_CARD_ON_FILE -> "Gift Card On File"
        CASH -> "Cash"
        GIFT_CARD -> "Gift Card"
        INVOICE -> "Invoice"
        NO_SALE -> "No Sale"
        ON_FILE -> "Card On File"
        OTHER -> "Other"
        THIRD_PARTY_OTHER -> "Third Party Other"
        SPLIT -> "Split Tender"
        ZERO_AMOUNT -> "Zero Amount"
        EMONEY -> "Emoney"
      EMONEY_CHECK_BALANCE -> "Emoney Check Balance"
      HOUSE_ACCOUNT -> "House Account"
        CASH_APP -> "Cash App"
        PAYPAY -> "Pay Pay"
        // The logged name differs from the constant's name.
        MULTI_QR_CODE -> "Scalable QR"
        PRE_AUTH_CARD -> "Card - Preauth"
        PAYMENT_LINK -> "Payment Link"
        CONNECTED_TERMINAL -> "Connected Terminal"
        // Unlike the other labels, this one is all lowercase.
        NONE -> "none"
      }
    }
  }
}

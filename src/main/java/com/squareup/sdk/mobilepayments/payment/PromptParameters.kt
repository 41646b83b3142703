package com.squareup.sdk.mobilepayments.payment

/**
 * How the payment screen asks the buyer to pay: its [mode], and which [additionalPaymentMethods]
 * it offers beside the card reader.
 */
data class PromptParameters(
  val mode: PromptMode,
  val additionalPaymentMethods: List<AdditionalPaymentMethod.Type> = emptyList()
) {
  enum class PromptMode {
    /** The SDK shows its own payment screen. */
    DEFAULT,

    /** The app shows its own prompt and starts additional methods through the [PaymentHandle]. */
    CUSTOM,
  }
}

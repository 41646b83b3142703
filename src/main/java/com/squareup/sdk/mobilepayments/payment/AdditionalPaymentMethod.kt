package com.squareup.sdk.mobilepayments.payment

/**
 * A way to pay besides the card reader that a running payment offers, such as entering the card
 * by hand. [start] switches the payment to it.
 */
class AdditionalPaymentMethod(
  val type: Type,
  private val trigger: () -> Unit
) {
  fun start() = trigger()

  enum class Type {
    /** The card details are typed in. */
    KEYED,
  }

  override fun toString(): String = "AdditionalPaymentMethod(type=$type)"
}

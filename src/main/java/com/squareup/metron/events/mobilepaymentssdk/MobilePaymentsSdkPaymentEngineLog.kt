package com.squareup.metron.events.mobilepaymentssdk

/**
 * Private to this file and compile-time constant, so each use is inlined.
 */
private const val CHARGE_CARD_ON_FILE = "Charge card on file"

private const val CHARGE_HOUSE_ACCOUNT = "Charge house account"

/**
 * One literal, wrapped only for line length.
 */
private const val PAYMENT_ENGINE_ACTION_IN_WRONG_STATE =
  "PaymentEngine Received an action inside wrong state"

private const val PAYMENT_ENGINE_VAS_PAYMENT_RESPONSE =
  "PaymentEngine Received a VAS payment response"

private const val PAYMENT_ENGINE_FATAL_ERROR = "PaymentEngine Fatal Error"

private const val PAYMENT_ENGINE_NFC_TIMEOUT = "PaymentEngine NFC Timed Out"

private const val PAYMENT_ENGINE_RENDER = "PaymentEngine Render"

private const val PAYMENT_ENGINE_RETRYABLE_NETWORK_ERROR =
  "PaymentEngine Retryable Network Error"

/*
 * Holds the engine's inputs: refund parameters and the buyer's locale.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import java.util.Locale

data class RefundEngineProperties(
  val apiParams: List<RefundParameters>,
  val buyerLocale: Locale
)

package com.squareup.sdk.mobilepayments.payment.offline

/**
 * The result of getCurrentStoredAmount: the sum of the stored amounts, null when nothing is stored.
 */
data class GetCurrentStoredAmount(
  val SUM: Long?
) {
  override fun toString(): String = """
  |GetCurrentStoredAmount [
  |  SUM: $SUM
  |]
  """.trimMargin()
}

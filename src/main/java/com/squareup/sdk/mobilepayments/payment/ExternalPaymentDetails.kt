package com.squareup.sdk.mobilepayments.payment

/**
 * A payment taken outside this SDK and recorded with it: the kind of tender ([type], e.g. "CHECK"
 * or "BANK_TRANSFER"), where it came from ([source]), the source's own id for it and any fee the
 * source charged.
 */
data class ExternalPaymentDetails(
  val type: String,
  val source: String,
  val sourceId: String? = null,
  val sourceFeeMoney: Money? = null
) {
  class Builder(
    private val type: String,
    private val source: String,
    private val sourceId: String? = null,
    private val sourceFeeMoney: Money? = null
  ) {
    fun build() = ExternalPaymentDetails(type, source, sourceId, sourceFeeMoney)

    companion object {
      /**
       * Builds with the source fee named [feeMoney], as the server's payment conversion passes it.
       */
      operator fun invoke(
        type: String,
        source: String,
        sourceId: String?,
        feeMoney: Money?
      ): Builder = Builder(type, source, sourceId, sourceFeeMoney = feeMoney)
    }
  }
}

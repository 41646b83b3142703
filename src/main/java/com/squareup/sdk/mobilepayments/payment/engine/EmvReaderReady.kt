package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments

/**
 * Whether a reader can take a chip card now. A first-party payment also counts a reader ready for
 * contactless EMV. Reads the readiness the readers last reported.
 */
internal fun emvReaderReady(
  isFirstParty: Boolean,
  cardreaderPayments: CardreaderPayments
): Boolean {
  val readiness = cardreaderPayments.readerReadiness.blockingFirst()
  return readiness.emvDipReady is Readiness.Ready ||
    (isFirstParty && readiness.emvTapReady is Readiness.Ready)
}

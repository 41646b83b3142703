package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.payment.engine.toPaymentSourceReaderType
import com.squareup.sdk.mobilepayments.services.payment.ReaderType

/**
 * The reader type a refund's card source names; refunds name readers as payments do.
 */
internal fun CardreaderType.toReaderType(): ReaderType = toPaymentSourceReaderType()

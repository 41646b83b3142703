package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader
import io.reactivex.disposables.Disposable

/**
 * Returns a dispose callback that ignores the Disposable and always cancels on this reader.
 */
internal fun CancelPaymentOnDispose(reader: Cardreader.Connected.ConnectedSmart) = { _: Disposable ->
  // Cancels the payment on the reader when the subscription is disposed.
  reader.sendMessage(PaymentFeatureMessage.CancelPayment)
}

/*
 * Polls the payment service once a second for one payment id and emits that payment once its
 * status reads COMPLETED, then ends the flow. The payment id comes in through the assisted
 * Factory, and the service client is injected.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.workflow1.Worker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AsyncTransactionPollWorker @AssistedInject constructor(
  @Assisted private val paymentId: String,
  private val paymentServiceClient: PaymentServiceClient,
) : Worker<Payment> {
  @AssistedFactory
  interface Factory {
    fun create(
      paymentId: String
    ): AsyncTransactionPollWorker
  }

  override fun run(): Flow<Payment> = flow {
    while (true) {
      // The wait comes before each request, so the first lookup happens one second after
      // collection starts.
      delay(INTERVAL_MS)

      val paymentResponse = paymentServiceClient.getPayment(paymentId)

      // Failed lookups and any other status keep the loop going with no limit, so the flow ends
      // only by emitting or by cancellation.
      if (paymentResponse is GetPaymentResult.SuccessfulGetPayment &&
        paymentResponse.connectPayment.status == COMPLETED
      ) {
        emit(paymentResponse.connectPayment)
        return@flow
      }
    }
  }

  /**
   * Workers for the same payment id count as the same work, so the workflow runtime keeps the
   * running poll instead of starting another.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is AsyncTransactionPollWorker && paymentId == otherWorker.paymentId
  }

  companion object {
    private const val INTERVAL_MS = 1000L
    private const val COMPLETED = "COMPLETED"
  }
}

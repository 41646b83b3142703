/*
 * Polls the server for the buyer who paid through any of a list of transactions. run sends one
 * find-buyer request with all their ids, waits two seconds between tries and emits a single Result
 * before finishing. Retryable errors and answers naming no listed transaction keep the loop going.
 * Other errors, and answers that fit no known buyer, end it with a Failure.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.service.PushPaymentService
import com.squareup.qrpushpayments.service.PushPaymentService.FindBuyerRequest
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.receiving.ReceivedResponse
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the server every [POLL_INTERVAL_MILLIS] whether a buyer paid through one of
 * [transactions], and emits the buyer once found, or the error that stopped the search.
 */
class FindBuyerWorker(
  private val service: PushPaymentService,
  private val transactions: List<Transaction>
) : Worker<FindBuyerWorker.Result> {

  override fun run(): Flow<Result> = flow {
    // An empty list completes without emitting, so no Result ever arrives.
    if (transactions.isEmpty()) return@flow
    val request = FindBuyerRequest(transactionIds = transactions.map { it.transactionId })
    while (true) {
      val received = service.findBuyer(request).awaitReceivedResponse()
      // Retryable errors are waited out instead of reported, so a flaky network only delays the
      // search.
      if (received is ReceivedResponse.Error && received.retryable) {
        delay(POLL_INTERVAL_MILLIS)
        continue
      }
      if (received !is ReceivedResponse.Okay.Accepted) {
        emit(Result.Failure(received.toQrCodeError()))
        return@flow
      }
      val found = received.response
      val transactionId = found.transactionId
      // A missing id, or one outside these transactions, counts as nobody having paid yet.
      if (transactionId != null && transactions.any { it.transactionId == transactionId }) {
        val cashTag = found.cashTag
        val authCode = found.authCode
        val wallet = found.method?.toDigitalWallet()
        // A cash tag together with an auth code marks a Cash App buyer and wins over the wallet.
        // Otherwise a known wallet gives a multi-code buyer, and neither case gives
        // UnexpectedResponse.
        val buyer = when {
          cashTag != null && authCode != null ->
            PushPaymentBuyer.CashAppBuyer(transactionId, cashTag, authCode)
          wallet != null -> PushPaymentBuyer.MultiQrCodeBuyer(transactionId, wallet)
          else -> null
        }
        emit(buyer?.let { Result.Success(it) } ?: Result.Failure(QrCodeError.UnexpectedResponse))
        return@flow
      }
      delay(POLL_INTERVAL_MILLIS)
    }
  }

  /** Searching through the same transactions is the same work. */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is FindBuyerWorker && otherWorker.transactions == transactions

  sealed class Result {
    data class Success(val buyer: PushPaymentBuyer) : Result()

    data class Failure(val error: QrCodeError) : Result()
  }

  class Factory @Inject constructor(
    private val service: PushPaymentService
  ) {
    fun create(transactions: List<Transaction>): FindBuyerWorker = FindBuyerWorker(service, transactions)
  }

  private companion object {
    const val POLL_INTERVAL_MILLIS = 2_000L
  }
}

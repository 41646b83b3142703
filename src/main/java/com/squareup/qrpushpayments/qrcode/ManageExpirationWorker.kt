package com.squareup.qrpushpayments.qrcode

import com.squareup.time.CurrentTime
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration

/** Emits each of [transactions] when it expires, the earliest first. */
class ManageExpirationWorker(
  private val currentTime: CurrentTime,
  private val transactions: List<Transaction>
) : Worker<ManageExpirationWorker.Expired> {

  override fun run(): Flow<Expired> = flow {
    for (transaction in transactions.sortedBy { it.expiresAt }) {
      val wait = Duration.between(currentTime.instant(), transaction.expiresAt).toMillis()
      if (wait > 0) delay(wait)
      emit(Expired(transaction))
    }
  }

  /** Watching the same transactions is the same work. */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is ManageExpirationWorker && otherWorker.transactions == transactions

  /** [transaction] can no longer be paid through. */
  data class Expired(val transaction: Transaction)

  class Factory @Inject constructor(
    private val currentTime: CurrentTime
  ) {
    fun create(transactions: List<Transaction>): ManageExpirationWorker =
      ManageExpirationWorker(currentTime, transactions)
  }
}

// Stand-in for the shaded SQL runtime's TransacterImpl (transactions over a driver, and query change notices).
package shadow.com.squareup.sqldelight

import shadow.com.squareup.sqldelight.db.SqlDriver

abstract class TransacterImpl(private val driver: SqlDriver) : Transacter {
  /**
   * Tells the queries in [queryList] that their tables changed: now, or when the enclosing
   * transaction commits.
   */
  protected fun notifyQueries(identifier: Int, queryList: () -> List<Query<*>>) {
    val transaction = driver.currentTransaction()
    if (transaction != null) {
      // SQLDelight uses identifier to record each notifying statement once per transaction, so
      // that statement's queryList is asked for only once. This stub ignores identifier and calls
      // queryList on every call; the set still holds each query only once.
      transaction.queriesToNotify.addAll(queryList())
    } else {
      queryList().forEach { it.notifyDataChanged() }
    }
  }

  /** "(?, ?, ?)" for [count] arguments. */
  protected fun createArguments(count: Int): String =
    if (count == 0) "()" else (1..count).joinToString(", ", "(", ")") { "?" }

  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit) {
    transactionWithWrapper<Unit?>(noEnclosing) {
      WithoutReturn(this).body()
      null
    }
  }

  override fun <R> transactionWithResult(
    noEnclosing: Boolean,
    bodyWithReturn: TransactionWithReturn<R>.() -> R,
  ): R = transactionWithWrapper(noEnclosing) { WithReturn<R>(this).bodyWithReturn() }

  private fun <R> transactionWithWrapper(
    noEnclosing: Boolean,
    body: Transacter.Transaction.() -> R,
  ): R {
    val transaction = driver.newTransaction()
    val enclosing = transaction.enclosingTransaction()
    if (enclosing != null && noEnclosing) {
      transaction.endTransaction()
      throw IllegalStateException("Already in a transaction")
    }
    var thrown: Throwable? = null
    var returnValue: R? = null
    try {
      transaction.transacter = this
      returnValue = transaction.body()
      transaction.successful = true
    } catch (e: Throwable) {
      thrown = e
    } finally {
      transaction.endTransaction()
      if (enclosing == null) {
        if (!transaction.successful || !transaction.childrenSuccessful) {
          transaction.onRollback.forEach { it() }
        } else {
          transaction.queriesToNotify.forEach { it.notifyDataChanged() }
          transaction.onCommit.forEach { it() }
        }
      } else {
        enclosing.childrenSuccessful = transaction.successful && transaction.childrenSuccessful
        enclosing.onCommit.addAll(transaction.onCommit)
        enclosing.onRollback.addAll(transaction.onRollback)
        enclosing.queriesToNotify.addAll(transaction.queriesToNotify)
      }
    }
    if (thrown is RollbackException) {
      // A rollback asked for by the body ends only the transaction it was asked in.
      if (enclosing != null) throw thrown
      @Suppress("UNCHECKED_CAST")
      return thrown.value as R
    }
    if (thrown != null) throw thrown
    @Suppress("UNCHECKED_CAST")
    return returnValue as R
  }

  private class RollbackException(val value: Any? = null) : Throwable()

  private class WithoutReturn(
    private val transaction: Transacter.Transaction,
  ) : TransactionWithoutReturn, TransactionCallbacks by transaction {
    override fun rollback(): Nothing {
      throw RollbackException()
    }

    override fun transaction(body: TransactionWithoutReturn.() -> Unit) {
      transaction.transacter!!.transaction(false, body)
    }
  }

  private class WithReturn<R>(
    private val transaction: Transacter.Transaction,
  ) : TransactionWithReturn<R>, TransactionCallbacks by transaction {
    override fun rollback(returnValue: R): Nothing {
      throw RollbackException(returnValue)
    }

    override fun <R> transaction(body: TransactionWithReturn<R>.() -> R): R =
      transaction.transacter!!.transactionWithResult(false, body)
  }
}

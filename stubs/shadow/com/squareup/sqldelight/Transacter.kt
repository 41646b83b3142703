// Stand-in for the shaded SQL runtime's Transacter (runs a block of statements in one transaction).
package shadow.com.squareup.sqldelight

interface Transacter {
  /** Runs [body] in a transaction: all its statements commit together, or none on a throw. */
  fun transaction(noEnclosing: Boolean = false, body: TransactionWithoutReturn.() -> Unit)

  fun <R> transactionWithResult(noEnclosing: Boolean = false, bodyWithReturn: TransactionWithReturn<R>.() -> R): R

  /** One database transaction; nested ones report to the outermost, which commits or rolls back. */
  abstract class Transaction : TransactionCallbacks {
    internal val onCommit = ArrayList<() -> Unit>()
    internal val onRollback = ArrayList<(() -> Unit)>()
    internal val queriesToNotify = LinkedHashSet<Query<*>>()
    internal var successful = false
    internal var childrenSuccessful = true
    internal var transacter: Transacter? = null

    /** The transaction this one runs inside, or null for the outermost. */
    protected abstract val enclosingTransaction: Transaction?

    internal fun enclosingTransaction(): Transaction? = enclosingTransaction

    /** Ends the transaction in the database, committing when [successful]. */
    protected abstract fun endTransaction(successful: Boolean)

    internal fun endTransaction() {
      endTransaction(successful && childrenSuccessful)
    }

    override fun afterCommit(function: () -> Unit) {
      onCommit.add(function)
    }

    override fun afterRollback(function: () -> Unit) {
      onRollback.add(function)
    }
  }
}

interface TransactionCallbacks {
  fun afterCommit(function: () -> Unit)

  fun afterRollback(function: () -> Unit)
}

interface TransactionWithoutReturn : TransactionCallbacks {
  /** Ends the transaction at once, undoing its statements. */
  fun rollback(): Nothing

  fun transaction(body: TransactionWithoutReturn.() -> Unit)
}

interface TransactionWithReturn<R> : TransactionCallbacks {
  fun rollback(returnValue: R): Nothing

  fun <R> transaction(body: TransactionWithReturn<R>.() -> R): R
}

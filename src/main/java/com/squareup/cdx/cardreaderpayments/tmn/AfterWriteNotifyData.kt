package com.squareup.cdx.cardreaderpayments.tmn

/**
 * What the reader reported when it wrote to the card: the card's balance before the write
 * ([miryoBalance]), the [miryoAmount] written, and the reader's [miryoData] needed to retry.
 */
class AfterWriteNotifyData(
  val miryoBalance: Long,
  val miryoAmount: Long,
  val miryoData: ByteArray
) {
  val balanceBefore: Long
    get() = miryoBalance

  val amount: Long
    get() = miryoAmount

  /** The reader's data to hand back to it when the miryo transaction is retried. */
  val miryoBytes: ByteArray
    get() = miryoData

  override fun equals(other: Any?): Boolean =
    other is AfterWriteNotifyData && miryoBalance == other.miryoBalance &&
      miryoAmount == other.miryoAmount && miryoData.contentEquals(other.miryoData)

  override fun hashCode(): Int =
    (miryoBalance.hashCode() * 31 + miryoAmount.hashCode()) * 31 + miryoData.contentHashCode()

  override fun toString(): String =
    "AfterWriteNotifyData(miryoBalance=$miryoBalance, miryoAmount=$miryoAmount)"
}

package com.squareup.cdx.payment

import com.squareup.cardreader.RecordData

/**
 * What a running record interaction tells its caller. A [RecordError], a [Success] or a fatal
 * error ends it.
 */
sealed interface RecordInteractionEvent : InteractionEventApi {

  /**
   * The record at [index] of [totalIndex] on the tag [uid] was read, written or erased for
   * [merchantId].
   */
  class Success(
    val merchantId: ByteArray,
    val uid: ByteArray,
    val index: Int,
    val totalIndex: Int,
    val recordData: RecordData
  ) : RecordInteractionEvent {
    override fun equals(other: Any?): Boolean =
      other is Success && merchantId.contentEquals(other.merchantId) &&
        uid.contentEquals(other.uid) && index == other.index &&
        totalIndex == other.totalIndex && recordData == other.recordData

    override fun hashCode(): Int {
      var result = merchantId.contentHashCode()
      result = 31 * result + uid.contentHashCode()
      result = 31 * result + index
      result = 31 * result + totalIndex
      result = 31 * result + recordData.hashCode()
      return result
    }

    override fun toString(): String = "Success(index=$index, totalIndex=$totalIndex)"
  }

  /**
   * Why the record operation failed, one for each reader result code.
   */
  sealed interface RecordError : RecordInteractionEvent {
    data object Canceled : RecordError
    data object CardFull : RecordError
    data object CryptoError : RecordError
    data object DefectiveCard : RecordError
    data object IncorrectApplicationType : RecordError
    data object IncorrectMerchantId : RecordError
    data object MerchantIdNotFound : RecordError
    data object NotActivated : RecordError
    data object RecordExists : RecordError
    data object RecordNotFound : RecordError
    data object Timeout : RecordError
    data object UidMismatch : RecordError
    data object UnsupportedCard : RecordError

    /**
     * Any other failure, with the reader's [errorCode].
     */
    data class Failed(val errorCode: Int) : RecordError
  }
}

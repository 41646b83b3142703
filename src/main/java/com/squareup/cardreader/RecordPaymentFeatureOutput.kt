/*
 * Outputs the record feature sends to the pos: the end of a card record read or write, and a
 * request for a card access key. Both classes compare array contents in equals and hashCode, so
 * two outputs carrying the same bytes are equal. hashCode folds fields in declaration order with
 * multiplier 37.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface RecordPaymentFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** A read or write ended; [resultCode] is the reader library's record result. */
  @Serializable
  data class OnRecordRequestComplete(
    @ProtoNumber(1) val applicationType: NdefApplicationType,
    @ProtoNumber(2) val merchantId: ByteArray,
    @ProtoNumber(3) val uid: ByteArray,
    @ProtoNumber(4) val index: Int,
    @ProtoNumber(5) val totalIndex: Int,
    @ProtoNumber(6) val recordData: RecordData,
    @ProtoNumber(7) val resultCode: Int
  ) : RecordPaymentFeatureOutput {
    /**
     * recordData goes through RecordData.equals, so payloads compare by content as well.
     */
    override fun equals(other: Any?): Boolean = other is OnRecordRequestComplete &&
      applicationType == other.applicationType && merchantId.contentEquals(other.merchantId) &&
      uid.contentEquals(other.uid) && index == other.index && totalIndex == other.totalIndex &&
      recordData == other.recordData && resultCode == other.resultCode

    /**
     * The enum's identity hash makes this value differ from run to run, while it stays consistent
     * within one process.
     */
    override fun hashCode(): Int {
      var result = applicationType.hashCode()
      result = result * 37 + merchantId.contentHashCode()
      result = result * 37 + uid.contentHashCode()
      result = result * 37 + index
      result = result * 37 + totalIndex
      result = result * 37 + recordData.hashCode()
      result = result * 37 + resultCode
      return result
    }
  }

  /** The card with [uid] needs a card access key; answer with [RecordInteraction.RequestMidResponse]. */
  @Serializable
  data class OnMidRequest(
    @ProtoNumber(1) val uid: ByteArray,
    @ProtoNumber(2) val uidLength: Int? = null
  ) : RecordPaymentFeatureOutput {
    /** The card's nonce (its uid) that the card access key is derived with. */
    val cardNonce: ByteArray get() = uid

    override fun equals(other: Any?): Boolean = other is OnMidRequest &&
      uid.contentEquals(other.uid) && uidLength == other.uidLength

    /**
     * Example: a uid with content hash 10 and uidLength 4 gives 10 * 37 + 4 = 374. A null
     * uidLength hashes like 0, but equals still tells the two apart.
     */
    override fun hashCode(): Int = uid.contentHashCode() * 37 + (uidLength ?: 0)
  }
}

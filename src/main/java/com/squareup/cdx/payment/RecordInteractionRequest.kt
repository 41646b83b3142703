package com.squareup.cdx.payment

import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.RecordData

/**
 * Requests representing operations that can be performed on a record in an NFC tag.
 */
sealed interface RecordInteractionRequest {
  /**
   * Request to read a record from an NFC tag.
   *
   * @property merchantId The merchant allowed to write this record
   * @property applicationType NDEF application type of the record
   * @property index The index of the record to be read from
   * @property timeoutSeconds Timeout for this request, in seconds
   */
  data class ReadRecord(
    val merchantId: MerchantId,
    val applicationType: NdefApplicationType,
    val index: Int,
    val timeoutSeconds: Long = DEFAULT_TIMEOUT_S
  ) : RecordInteractionRequest

  /**
   * Request to write a record to an NFC tag.
   *
   * @property merchantId The merchant allowed to write this record
   * @property applicationType NDEF application type of this record
   * @property index Index for this record on the NFC tag
   * @property data [RecordData] object to be written
   * @property forceOverWrite If true force write the record, any existing data in this record
   * will be replaced.
   * @property uid [ByteArray] uniquely identifying a tag
   * @property timeoutSeconds Timeout for this request, in seconds
   */
  class WriteRecord(
    val merchantId: MerchantId,
    val applicationType: NdefApplicationType,
    val index: Int,
    val data: RecordData,
    val forceOverWrite: Boolean = false,
    val uid: ByteArray? = null,
    val timeoutSeconds: Long = DEFAULT_TIMEOUT_S
  ) : RecordInteractionRequest

  /**
   * Sent as a response to the Interactor to provide the content Authentication Key (CAK) for this message.
   * @property cak The content authentication key
   */
  data class MidResponse(val cak: ByteArray) : RecordInteractionRequest {
    /**
     * Prints the bytes, because an array's default toString shows only its type and identity hash.
     */
    override fun toString(): String {
      return "MidResponse(cak=${cak.contentToString()})"
    }

    /**
     * Data class equality compares a ByteArray by reference, so this compares the key bytes
     * instead. Only another MidResponse can be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as MidResponse

      return cak.contentEquals(other.cak)
    }

    /**
     * Built from the array contents so it stays consistent with equals.
     */
    override fun hashCode(): Int {
      return cak.contentHashCode()
    }
  }

  /**
   * Request that all records of [applicationType] are erased from the tag.
   *
   * @param merchantId [ByteArray] referencing the merchant performing the erase, this field
   * can be ignored by passing [GENERIC_MERCHANT_ID]
   * @param applicationType The NDEF record application type that should be deleted
   * @param timeoutSeconds Timeout for this request, in seconds
   */
  data class EraseRecord(
    val merchantId: ByteArray,
    val applicationType: NdefApplicationType,
    val timeoutSeconds: Long = DEFAULT_TIMEOUT_S
  ) : RecordInteractionRequest {

    /**
     * Compares merchantId by content, so two requests holding separate arrays with the same bytes
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as EraseRecord

      if (!merchantId.contentEquals(other.merchantId)) return false
      if (applicationType != other.applicationType) return false
      if (timeoutSeconds != other.timeoutSeconds) return false

      return true
    }

    /**
     * Uses the same 31-multiplier fold a data class generates, but hashes the array by content to
     * match equals.
     */
    override fun hashCode(): Int {
      var result = merchantId.contentHashCode()
      result = 31 * result + applicationType.hashCode()
      result = 31 * result + timeoutSeconds.hashCode()
      return result
    }

    override fun toString(): String {
      return "EraseRecord(merchantId=${merchantId.contentToString()}, applicationType=$applicationType, timeoutSeconds=$timeoutSeconds)"
    }
  }

  companion object {
    /**
     * Thirteen bytes, each 0x11. EraseRecord compares by content, so any array with these bytes
     * matches this value.
     */
    val GENERIC_MERCHANT_ID = ByteArray(13) { 0x11 }
    /**
     * ReadRecord, WriteRecord and EraseRecord all use this as their default timeoutSeconds.
     */
    const val DEFAULT_TIMEOUT_S = 10L
    val EMPTY_RECORD_DATA = RecordData(
      0x00,
      byteArrayOf()
    )
  }
}

/*
 * Defines the messages that read and write records on a tapped card, together with the record data
 * and application kinds they carry. Every class here that holds a ByteArray overrides equals and
 * hashCode, because an array's own equals compares identity. The overrides compare array contents
 * instead, and a nullable array matches another only when both are null. hashCode folds the same
 * fields as equals, in declaration order, with multiplier 37.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** What kind of application an NFC (NDEF) record belongs to. */
@Serializable
enum class NdefApplicationType {
  /**
   * The ProtoNumbers fix each kind's wire value, so renumbering changes what peers decode.
   */
  @ProtoNumber(0) NDEF_APPLICATION_NONE,
  @ProtoNumber(1) NDEF_APPLICATION_TEAM_MANAGEMENT,
  @ProtoNumber(2) NDEF_APPLICATION_LOYALTY,
}

/** The data of one record on a card: how it is stored, and the bytes. */
@Serializable
data class RecordData(
  @ProtoNumber(1) val storageType: Byte,
  @ProtoNumber(2) val payload: ByteArray
) : java.io.Serializable {
  /**
   * Two payloads with the same bytes are equal even when they are different array objects.
   */
  override fun equals(other: Any?): Boolean =
    other is RecordData && storageType == other.storageType && payload.contentEquals(other.payload)

  /**
   * Example: storageType 2 with an empty payload, whose content hash is 1, gives 2 * 37 + 1 = 75.
   */
  override fun hashCode(): Int = storageType * 37 + payload.contentHashCode()
}

/**
 * Inputs that read and write records on a tapped card, answered with
 * [RecordPaymentFeatureOutput]. A null merchant id lets the reader's secure storage supply it.
 */
@Serializable
sealed interface RecordInteraction : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  data class RequestReadRecord(
    @ProtoNumber(1) val merchantId: ByteArray?,
    @ProtoNumber(2) val applicationType: NdefApplicationType,
    @ProtoNumber(3) val record1Idx: Int,
    @ProtoNumber(4) val timeoutSeconds: Long
  ) : RecordInteraction {
    /**
     * When merchantId is null, the elvis branch makes equality depend on the other merchantId also
     * being null.
     */
    override fun equals(other: Any?): Boolean = other is RequestReadRecord &&
      (merchantId?.contentEquals(other.merchantId) ?: (other.merchantId == null)) &&
      applicationType == other.applicationType && record1Idx == other.record1Idx &&
      timeoutSeconds == other.timeoutSeconds

    override fun hashCode(): Int {
      var result = merchantId?.contentHashCode() ?: 0
      // An enum's hashCode is its identity hash, so these values differ between runs but stay
      // consistent with equals within one process.
      result = result * 37 + applicationType.hashCode()
      result = result * 37 + record1Idx
      result = result * 37 + timeoutSeconds.hashCode()
      return result
    }
  }

  /** Writes [data]; [expectedRecordUid], when set, must match the card's. */
  @Serializable
  data class RequestWriteRecord(
    @ProtoNumber(1) val merchantId: ByteArray?,
    @ProtoNumber(2) val applicationType: NdefApplicationType,
    @ProtoNumber(3) val record1Idx: Int,
    @ProtoNumber(4) val data: RecordData,
    @ProtoNumber(5) val forceOverwrite: Boolean,
    @ProtoNumber(6) val expectedRecordUid: ByteArray?,
    @ProtoNumber(7) val timeoutSeconds: Long
  ) : RecordInteraction {
    /**
     * data is compared through RecordData.equals, which already compares payload bytes.
     */
    override fun equals(other: Any?): Boolean = other is RequestWriteRecord &&
      (merchantId?.contentEquals(other.merchantId) ?: (other.merchantId == null)) &&
      applicationType == other.applicationType && record1Idx == other.record1Idx &&
      data == other.data && forceOverwrite == other.forceOverwrite &&
      (expectedRecordUid?.contentEquals(other.expectedRecordUid)
        ?: (other.expectedRecordUid == null)) &&
      timeoutSeconds == other.timeoutSeconds

    override fun hashCode(): Int {
      var result = merchantId?.contentHashCode() ?: 0
      result = result * 37 + applicationType.hashCode()
      result = result * 37 + record1Idx
      result = result * 37 + data.hashCode()
      result = result * 37 + forceOverwrite.hashCode()
      // A null expectedRecordUid adds 0, which stays consistent with equals treating two nulls as
      // equal.
      result = result * 37 + (expectedRecordUid?.contentHashCode() ?: 0)
      result = result * 37 + timeoutSeconds.hashCode()
      return result
    }
  }

  /** The card access key the server gave for [RecordPaymentFeatureOutput.OnMidRequest]. */
  @Serializable
  data class RequestMidResponse(@ProtoNumber(1) val cak: ByteArray?) : RecordInteraction {
    /**
     * The nullable contentEquals is true when both arrays are null and false when only one is.
     */
    override fun equals(other: Any?): Boolean =
      other is RequestMidResponse && cak.contentEquals(other.cak)

    /**
     * A null cak hashes to 0.
     */
    override fun hashCode(): Int = cak.contentHashCode()
  }
}

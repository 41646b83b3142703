/*
 * Outputs of the tamper feature, serializable both with kotlinx protobuf and through java.io.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface TamperFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  data class OnTamperStatus(@ProtoNumber(1) val tamperStatus: TamperStatus) : TamperFeatureOutput

  /** The reader's tamper report, sent on to the server as is. */
  @Serializable
  data class OnTamperData(@ProtoNumber(1) val tamperData: ByteArray) : TamperFeatureOutput {
    /**
     * Compares the bytes by content, since a data class compares a ByteArray property by
     * reference; hashCode follows the content, so equal outputs hash alike.
     */
    override fun equals(other: Any?): Boolean =
      other is OnTamperData && tamperData.contentEquals(other.tamperData)

    override fun hashCode(): Int = tamperData.contentHashCode()
  }

  @Serializable
  enum class TamperStatus {
    /**
     * TamperFeatureV2 reads native status codes by ordinal, so this declaration order must match
     * those codes.
     */
    @ProtoNumber(0) TamperStatusUnknown,
    @ProtoNumber(1) TamperStatusNormal,
    @ProtoNumber(2) TamperStatusFlagged,
    @ProtoNumber(3) TamperStatusTampered,
  }
}

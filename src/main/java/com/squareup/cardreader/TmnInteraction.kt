package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Inputs of the TMN (e-money) side of the payment feature, answered with [TmnPaymentFeatureOutput]. */
@Serializable
sealed interface TmnInteraction : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  data class StartTmnPaymentInteraction(
    @ProtoNumber(1) val requestType: TmnRequestType,
    @ProtoNumber(2) val transactionId: String,
    @ProtoNumber(3) val brandId: TmnBrandId,
    @ProtoNumber(4) val amountAuthorized: Long
  ) : TmnInteraction

  /** Resumes a payment whose result is unknown ("miryo") from the bytes the reader wrote. */
  @Serializable
  data class StartTmnMiryo(
    @ProtoNumber(1) val miryoData: ByteArray,
    @ProtoNumber(2) val transactionId: String
  ) : TmnInteraction {
    override fun equals(other: Any?): Boolean = other is StartTmnMiryo &&
      miryoData.contentEquals(other.miryoData) && transactionId == other.transactionId

    override fun hashCode(): Int = miryoData.contentHashCode() * 37 + transactionId.hashCode()
  }

  /** The TMN server's answer, passed on to the reader. */
  @Serializable
  data class TmnSendBytesToReader(@ProtoNumber(1) val data: ByteArray) : TmnInteraction {
    override fun equals(other: Any?): Boolean =
      other is TmnSendBytesToReader && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()
  }

  @Serializable
  object AckTmnWriteNotify : TmnInteraction
}

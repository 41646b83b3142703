/*
 * Declares what the TMN payment feature sends back toward the pos, in three sealed groups:
 * transaction steps, display requests and audio requests, so a receiver can route each group with
 * one type check. Every type is serializable with fixed proto field numbers, which must stay
 * stable. Data classes holding a byte array override equals and hashCode to compare contents,
 * since a generated data class compares arrays by identity.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface TmnPaymentFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  sealed interface TmnPaymentTransactionOutput : TmnPaymentFeatureOutput {
    @Serializable
    data class OnTmnAuthRequest(@ProtoNumber(1) val tmnData: ByteArray) : TmnPaymentTransactionOutput {
      /**
       * Two requests with equal bytes in different arrays are equal, which keeps equals consistent
       * with the content-based hashCode below.
       */
      override fun equals(other: Any?): Boolean =
        other is OnTmnAuthRequest && tmnData.contentEquals(other.tmnData)

      override fun hashCode(): Int = tmnData.contentHashCode()
    }

    /** Bytes the reader's TMN client sends to the TMN server, through the pos. */
    @Serializable
    data class OnTmnDataToTmn(
      @ProtoNumber(1) val transactionId: String,
      @ProtoNumber(2) val tmnData: ByteArray
    ) : TmnPaymentTransactionOutput {
      override fun equals(other: Any?): Boolean = other is OnTmnDataToTmn &&
        transactionId == other.transactionId && tmnData.contentEquals(other.tmnData)

      /**
       * Folds the fields with a factor of 37: a transactionId hash of 2 and a content hash of 5
       * give 2 * 37 + 5 = 79.
       */
      override fun hashCode(): Int = transactionId.hashCode() * 37 + tmnData.contentHashCode()
    }

    /** The card was written; [miryoData] lets a payment whose end is unknown be resumed. */
    @Serializable
    data class OnTmnWriteNotify(
      @ProtoNumber(1) val balanceBefore: Long,
      @ProtoNumber(2) val amount: Long,
      @ProtoNumber(3) val miryoData: ByteArray
    ) : TmnPaymentTransactionOutput {
      override fun equals(other: Any?): Boolean = other is OnTmnWriteNotify &&
        balanceBefore == other.balanceBefore && amount == other.amount &&
        miryoData.contentEquals(other.miryoData)

      /**
       * Same folding over three fields: hashes 1, 2 and 3 give (1 * 37 + 2) * 37 + 3 = 1446.
       */
      override fun hashCode(): Int =
        (balanceBefore.hashCode() * 37 + amount.hashCode()) * 37 + miryoData.contentHashCode()
    }

    @Serializable
    data class OnTmnTransactionComplete(
      @ProtoNumber(1) val tmnTransactionResult: TmnTransactionResult,
      @ProtoNumber(2) val paymentTimings: List<PaymentTiming>
    ) : TmnPaymentTransactionOutput
  }

  @Serializable
  sealed interface TmnPaymentUiOutput : TmnPaymentFeatureOutput {
    /** Show [displayMessage], with the amount and the card's balance when known. */
    @Serializable
    data class OnDisplayRequest(
      @ProtoNumber(1) val displayMessage: TmnMessage,
      @ProtoNumber(2) val amount: String?,
      @ProtoNumber(3) val balance: String?
    ) : TmnPaymentUiOutput
  }

  @Serializable
  sealed interface TmnPaymentAudioOutput : TmnPaymentFeatureOutput {
    @Serializable
    data class OnAudioRequest(@ProtoNumber(1) val audioMessage: TmnAudio) : TmnPaymentAudioOutput
  }
}

package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Inputs of the payment feature, answered with [PaymentFeatureOutput]: a
 * [PaymentFeatureOutput.PaymentFeatureResult] for the message itself and, during an interaction,
 * [PaymentFeatureOutput.EmvPaymentFeatureOutput]s.
 */
@Serializable
sealed interface PaymentFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  /** Sets up the feature for the merchant's category code and ISO 4217 currency number. */
  @Serializable
  data class InitializePaymentFeature(
    @ProtoNumber(1) val mcc: Int,
    @ProtoNumber(2) val currencyCode: Int
  ) : PaymentFeatureMessage

  /** Starts a payment of [amountAuthorized] (in the currency's smallest unit). */
  @Serializable
  data class StartEmvPaymentInteraction(
    @ProtoNumber(1) val amountAuthorized: Long,
    @ProtoNumber(2) val transactionType: PaymentTransactionType,
    @ProtoNumber(3) val timeMillis: Long,
    @ProtoNumber(4) val paymentVolumePercent: Int
  ) : PaymentFeatureMessage

  /** As [StartEmvPaymentInteraction], for a payment that is stored and sent later. */
  @Serializable
  data class StartStoreAndForwardEmvPaymentInteraction(
    @ProtoNumber(1) val amountAuthorized: Long,
    @ProtoNumber(2) val transactionType: PaymentTransactionType,
    @ProtoNumber(3) val timeMillis: Long,
    @ProtoNumber(4) val paymentVolumePercent: Int
  ) : PaymentFeatureMessage

  /** Starts a payment that also offers the merchant's loyalty pass to the buyer's wallet. */
  @Serializable
  data class StartVasPaymentInteraction(
    @ProtoNumber(1) val merchantLoyaltyId: ByteArray,
    @ProtoNumber(2) val passUrl: String?,
    @ProtoNumber(3) val amountAuthorized: Long,
    @ProtoNumber(4) val currentTimeMillis: Long,
    @ProtoNumber(5) val paymentVolumePercent: Int
  ) : PaymentFeatureMessage {
    override fun equals(other: Any?): Boolean = other is StartVasPaymentInteraction &&
      merchantLoyaltyId.contentEquals(other.merchantLoyaltyId) && passUrl == other.passUrl &&
      amountAuthorized == other.amountAuthorized &&
      currentTimeMillis == other.currentTimeMillis &&
      paymentVolumePercent == other.paymentVolumePercent

    override fun hashCode(): Int {
      var result = merchantLoyaltyId.contentHashCode()
      result = result * 37 + passUrl.hashCode()
      result = result * 37 + amountAuthorized.hashCode()
      result = result * 37 + currentTimeMillis.hashCode()
      result = result * 37 + paymentVolumePercent
      return result
    }
  }

  /** Reads the buyer's loyalty pass only, with no payment. */
  @Serializable
  data class StartVasOnly(@ProtoNumber(1) val merchantLoyaltyId: ByteArray) : PaymentFeatureMessage {
    override fun equals(other: Any?): Boolean =
      other is StartVasOnly && merchantLoyaltyId.contentEquals(other.merchantLoyaltyId)

    override fun hashCode(): Int = merchantLoyaltyId.contentHashCode()
  }

  @Serializable
  data class StartReadNdef(
    @ProtoNumber(1) val ndefApplicationType: NdefApplicationType,
    @ProtoNumber(2) val merchantId: ByteArray?
  ) : PaymentFeatureMessage {
    override fun equals(other: Any?): Boolean = other is StartReadNdef &&
      ndefApplicationType == other.ndefApplicationType &&
      (merchantId?.contentEquals(other.merchantId) ?: (other.merchantId == null))

    override fun hashCode(): Int =
      ndefApplicationType.hashCode() * 37 + (merchantId?.contentHashCode() ?: 0)
  }

  @Serializable
  data class StartWriteNdef(
    @ProtoNumber(1) val ndefCard: ByteArray,
    @ProtoNumber(2) val overwrite: Boolean
  ) : PaymentFeatureMessage {
    override fun equals(other: Any?): Boolean = other is StartWriteNdef &&
      ndefCard.contentEquals(other.ndefCard) && overwrite == other.overwrite

    override fun hashCode(): Int = ndefCard.contentHashCode() * 37 + overwrite.hashCode()
  }

  /** Stops the running interaction. */
  @Serializable
  object CancelPayment : PaymentFeatureMessage

  /** The buyer chose [application] after [PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired]. */
  @Serializable
  data class SelectApplication(@ProtoNumber(1) val application: EmvApplication) : PaymentFeatureMessage

  /** The buyer chose [accountType] after [PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired]. */
  @Serializable
  data class SelectAccountType(@ProtoNumber(1) val accountType: PaymentAccountType) : PaymentFeatureMessage

  /** The issuer's authorization response (ARPC) for the card to finish the payment. */
  @Serializable
  data class ProcessARPC(@ProtoNumber(1) val data: ByteArray) : PaymentFeatureMessage {
    constructor(data: List<Byte>) : this(data.toByteArray())

    override fun equals(other: Any?): Boolean = other is ProcessARPC && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()
  }

  /** Answered with [PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged]. */
  @Serializable
  object CheckCardPresence : PaymentFeatureMessage

  /** While on, swipes are passed to the pos as [PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough]. */
  @Serializable
  data class EnableSwipePassthrough(@ProtoNumber(1) val enable: Boolean) : PaymentFeatureMessage

  /** Reads the inserted card's description, without a payment. */
  @Serializable
  data class GetCardInfo(@ProtoNumber(1) val timeMillis: Long) : PaymentFeatureMessage

  /** Tells the reader to stay powered up for [timeoutSeconds], a payment being near. */
  @Serializable
  data class SendReaderPowerupHint(@ProtoNumber(1) val timeoutSeconds: Int) : PaymentFeatureMessage

  @Serializable
  enum class PaymentTransactionType {
    @ProtoNumber(0) Purchase,
    @ProtoNumber(1) Refund,
  }
}

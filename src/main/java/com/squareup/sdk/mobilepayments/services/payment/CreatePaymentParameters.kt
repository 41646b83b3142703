/*
 * Bundles the inputs for creating one payment: an offline flag, engine payment parameters,
 * attribution, card-present options, source data, an optional device location and an idempotency
 * key. SourceDataParameters has a private constructor, so callers get instances only from its
 * companion factories. Each factory fixes the input method and fills just the fields that method
 * uses, leaving the rest null. Because the source data holds a ByteArray, its equality and hashing
 * are written by hand to compare array contents.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location

import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * The generated equals and hashCode reach sourceDataParameters through its own overrides, so two
 * parameter sets whose source bytes match compare equal even when the arrays are distinct objects.
 */
data class CreatePaymentParameters(
  val offline: Boolean,
  val paymentParameters: PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters,
  val paymentAttribution: PaymentAttribution,
  val cardPresentOptions: CardPresentOptions,
  val sourceDataParameters: SourceDataParameters,
  val location: Location?,
  val idempotencyKey: String
) {

  enum class FallbackType {
    NONE, TECHNICAL, SCHEME
  }

  data class CardPresentOptions(
    val isEmvReaderPresent: Boolean,
    val fallbackType: FallbackType
  )

  /**
   * Every optional field defaults to null, and only the factories below can call this constructor,
   * so a field is non-null only when its factory sets it.
   */
  class SourceDataParameters private constructor(
    val inputMethod: InputMethod,
    val data: ByteArray? = null,
    val readerType: ReaderType? = null,
    val pin: HieroglyphPinData? = null,
    val pan: HieroglyphPanData? = null,
    val ebtAccountType: EbtAccountType? = null,
    val cardOnFileData: String? = null,
    val buyerSuppliedMoney: Money? = null,
    val externalPaymentDetails: ExternalPaymentDetails? = null,
    val qrPaymentData: QrPaymentData? = null,
    val houseAccountData: String? = null,
    val asyncTransactionData: AsyncTransactionData? = null
  ) {

    companion object {
      /**
       * Unlike the other factories, the input method comes from the caller. The pin fills the
       * fourth positional slot, which is pin. Pan must be passed by name because it follows pin in
       * the constructor.
       */
      fun forEmv(
        inputMethod: InputMethod,
        data: ByteArray,
        readerType: ReaderType,
        pan: HieroglyphPanData? = null,
        pin: HieroglyphPinData? = null,
      ) =
        SourceDataParameters(
          inputMethod, data, readerType, pin, pan = pan
        )

      /**
       * The input method is fixed to SWIPE. ebtAccountType is passed by name so that pan, which
       * sits before it in the constructor, stays null.
       */
      fun forSwipe(
        data: ByteArray,
        readerType: ReaderType,
        pin: HieroglyphPinData? = null,
        ebtAccountType: EbtAccountType? = null
      ) =
        SourceDataParameters(
          InputMethod.SWIPE,
          data,
          readerType,
          pin,
          ebtAccountType = ebtAccountType
        )

      /**
       * Only the input method and raw bytes are set, so readerType, pin and pan are all null here.
       */
      fun forManualEntry(data: ByteArray) = SourceDataParameters(
        InputMethod.MANUAL_ENTRY,
        data
      )

      fun forCardOnFile(cardOnFileData: String) =
        SourceDataParameters(
          InputMethod.CARD_ON_FILE,
          cardOnFileData = cardOnFileData
        )

      fun forCash(buyerSuppliedMoney: Money) =
        SourceDataParameters(
          InputMethod.CASH,
          buyerSuppliedMoney = buyerSuppliedMoney
        )

      fun forExternal(externalPaymentDetails: ExternalPaymentDetails) =
        SourceDataParameters(
          InputMethod.EXTERNAL,
          externalPaymentDetails = externalPaymentDetails
        )

      fun forQrScan(qrPaymentData: QrPaymentData) =
        SourceDataParameters(
          InputMethod.QR_SCAN,
          qrPaymentData = qrPaymentData
        )

      fun forHouseAccount(houseAccountData: String) =
        SourceDataParameters(
          InputMethod.SQUARE_ACCOUNT,
          houseAccountData = houseAccountData
        )

      fun forAsyncTransaction(asyncTransactionData: AsyncTransactionData) =
        SourceDataParameters(
          InputMethod.ASYNC_TRANSACTION,
          asyncTransactionData = asyncTransactionData
        )
    }

    /**
     * A ByteArray compared with == or != checks identity, so data is checked with contentEquals;
     * two separate arrays holding [1, 2] are equal here.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as SourceDataParameters

      if (inputMethod != other.inputMethod) return false
      // Two null arrays are equal, and a null array never equals a non-null one, even an empty
      // one.
      if (data != null) {
        if (other.data == null) return false
        if (!data.contentEquals(other.data)) return false
      } else if (other.data != null) return false
      if (readerType != other.readerType) return false
      if (pin != other.pin) return false
      if (ebtAccountType != other.ebtAccountType) return false
      if (cardOnFileData != other.cardOnFileData) return false
      if (buyerSuppliedMoney != other.buyerSuppliedMoney) return false
      if (externalPaymentDetails != other.externalPaymentDetails) return false
      if (qrPaymentData != other.qrPaymentData) return false
      if (houseAccountData != other.houseAccountData) return false
      if (pan != other.pan) return false
      if (asyncTransactionData != other.asyncTransactionData) return false

      return true
    }

    /**
     * This must agree with equals, so data uses contentHashCode. Each null field adds 0, so with
     * only inputMethod set the result is inputMethod.hashCode() times 31 to the eleventh power,
     * with Int overflow wrapping.
     */
    override fun hashCode(): Int {
      var result = inputMethod.hashCode()
      result = 31 * result + (data?.contentHashCode() ?: 0)
      result = 31 * result + (readerType?.hashCode() ?: 0)
      result = 31 * result + (pin?.hashCode() ?: 0)
      result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
      result = 31 * result + (cardOnFileData?.hashCode() ?: 0)
      result = 31 * result + (buyerSuppliedMoney?.hashCode() ?: 0)
      result = 31 * result + (externalPaymentDetails?.hashCode() ?: 0)
      result = 31 * result + (qrPaymentData?.hashCode() ?: 0)
      result = 31 * result + (houseAccountData?.hashCode() ?: 0)
      result = 31 * result + (pan?.hashCode() ?: 0)
      result = 31 * result + (asyncTransactionData?.hashCode() ?: 0)
      return result
    }

    /**
     * The byte array is inserted with its default toString, so the result shows no byte values.
     */
    override fun toString(): String {
      return "SourceDataParameters(inputMethod=$inputMethod, data=$data, readerType=$readerType, pin=$pin," +
        "ebtAccountType=$ebtAccountType, cardOnFileData=$cardOnFileData, buyerSuppliedMoney=$buyerSuppliedMoney, " +
        "externalPaymentDetails=$externalPaymentDetails,qrPaymentData=$qrPaymentData, houseAccountData=$houseAccountData)"
    }
  }
}

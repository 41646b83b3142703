package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card.Brand
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.qrcode.BuyerUrl
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.util.Secret
import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.Card

// In-progress states for choosing an account, choosing an application, entering a PIN,
// and choosing an EBT account type, each with its callbacks.
// The EmoneyRetryableError reasons are the nested value types that describe why an e-money
// payment can be retried, each carrying the brand, the balance-check flag and any
// related message or balance.
/**
 * Each state carries the handlers the UI may call while it is shown. Because the class is sealed,
 * a `when` over it must handle Starting, ManualEntryInProgress and Processing, so adding a state
 * breaks every exhaustive `when` until it is handled. The data classes hold function values, which
 * compare by identity, so two renderings built with new lambdas are never equal even when their
 * other fields match. In PaymentMethod, only RecordCashPayment and RecordExternalTender set
 * availableOffline to true; every other method is false. ManualEntry and ManualEntryAuthorization
 * take their tag from the caller, limited to ManualCreditCardTag and
 * ManualEntryAuthorizationMethodTag. Every other method fixes its own tag. The two String
 * arguments of RecordCardOnFilePayment and RecordHouseAccountPayment share one type, so the order
 * of the nonce and the ID is not checked at compile time. Processing defaults cancelHandler to
 * null, and a null handler means that state gives no way to cancel.
 * Sealed, so an exhaustive when must handle every subclass added here.
 * Sealed, so a when over a rendering must cover Canceled and every Success subtype to compile
 * without an else branch.
 * Because this class is sealed, a `when` over it can be exhaustive without an else branch.
 * QrPaymentDetails is nested here but is not a rendering itself. The data classes hold handler
 * lambdas, so their equality compares lambda references: two renderings with the same buyer URL
 * but newly created handlers are not equal.
 */
sealed class PaymentEngineRendering {
  /**
   * Wrapper for an additional payment method
   *
   * A sealed class for additional payment methods that can be used while prompting the user
   * to start an Operation.
   *
   * @property[tag] Tag indicating which additional payment method to use.
   * @property[availableOffline] True if payment method available when the user is offline.
   */
  sealed class PaymentMethod(val tag: InternalPaymentMethodTag, val availableOffline: Boolean) {
    /**
     * Manually enter card details.
     *
     * @property[trigger] Kick off the process.
     */
    class ManualEntry(
        tag: ManualCreditCardTag,
        val trigger: () -> Unit
    ) : PaymentMethod(tag, availableOffline = false)

    /**
     * Process a card entered on another device.
     *
     * @property[trigger] Kick off the process. Takes in a CardDescription representing the
     * card's brand and a byte array which contains the authorization data.
     */
    class ManualEntryAuthorization(
        tag: ManualEntryAuthorizationMethodTag,
        val trigger: (CardDescription, ByteArray) -> Unit
    ) : PaymentMethod(tag, availableOffline = false)

    /**
     * Scan multiple QR codes for one buyer.
     *
     * @property[trigger] Kick off the process.
     */
    class MultiQrScan(
        val trigger: () -> Unit
    ) : PaymentMethod(tag = InternalPaymentMethodTag.QrScanMethodTag.MultiQrTag, availableOffline = false)

    /**
     * Scan one QR code for a pre-authorized CashApp payment.
     *
     * @property[trigger] Kick off the process.
     */
    class CashAppQrScan(
        val trigger: () -> Unit
    ) : PaymentMethod(tag = InternalPaymentMethodTag.QrScanMethodTag.CashAppQrTag, availableOffline = false)

    /**
     * Register a push payment from another device.
     *
     * @property[trigger] Kick off the process.
     */
    class QrCodeAuthorization(
        val trigger: (PushPaymentBuyer) -> Unit
    ) : PaymentMethod(tag = InternalPaymentMethodTag.QrScanAuthorizationMethodTag, availableOffline = false)

    /**
     * Manually record a cash payment.
     *
     * @property[trigger] Kick off the process.
     */
    class RecordCashPayment(
        val trigger: (com.squareup.sdk.mobilepayments.payment.Money) -> Unit
    ) : PaymentMethod(tag = InternalPaymentMethodTag.CashEntryMethodTag, availableOffline = true)

    /**
     * Manually record a payment from an external payment system.
     *
     * @property[trigger] Kick off the process.
     */
    class RecordExternalTender(
        val trigger: (ExternalPaymentDetails) -> Unit
    ) : PaymentMethod(tag = InternalPaymentMethodTag.ExternalEntryMethodTag, availableOffline = true)

    /**
     * Process a card on file payment with the provided card nonce and customer ID.
     *
     * @property[trigger] Kick off the process.
     */
    class RecordCardOnFilePayment(
        val trigger: (String, String) -> Unit
    ) : PaymentMethod(tag = InternalPaymentMethodTag.CardOnFileEntryMethodTag, availableOffline = false)

    /**
     * Process a house account payment with the provided nonce and merchant ID.
     *
     * @property[trigger] Kick off the process.
     */
    class RecordHouseAccountPayment(
        val trigger: (String, String) -> Unit
    ) : PaymentMethod(tag = InternalPaymentMethodTag.HouseAccountEntryMethodTag, availableOffline = false)

    /**
     * Start an asynchronous payment transaction
     *
     * @property[trigger] Kick off the process.
     */
    class AsyncTransaction(
        val trigger: (PushPaymentType) -> Unit
    ) : PaymentMethod(tag = InternalPaymentMethodTag.AsyncTransactionEntryMethodTag, availableOffline = false)
  }

  /**
   * Waiting for the user to initialize the payment flow and choose an action.
   *
   * @property[cancelHandler] Cancel the entire payment operation.
   * @property[restartNfcHandler] Cancel previous NFC operation and start a new one.
   * @property[cardEntryMethods] Set of card entry methods available for starting a transaction.
   * @property[paymentMethods] List of additional payment methods available for starting
   * an operation.
   * @property[latestReadiness] The latest contactless reader readiness.
   */
  data class Starting(
      val cancelHandler: () -> Unit,
      val restartNfcHandler: () -> Unit,
      val cardEntryMethods: Flow<Set<CardEntryMethod>>,
      val paymentMethods: List<PaymentMethod>,
      val latestReadiness: InteractionReadiness,
      val useEcr: Boolean
  ) : PaymentEngineRendering()

  /**
   * The manual entry card refiner is running, validating and refining input data.
   *
   * @property[cancelHandler] Cancel the entire payment operation.
   * @property[resultHandler] The user has entered valid card data.
   */
  internal data class ManualEntryInProgress(
      val cancelHandler: () -> Unit,
      val resultHandler: (Card) -> Unit
  ) : PaymentEngineRendering()

  /**
   * The internal constructor lets code outside this module read and match these renderings but not
   * create them.
   * Processing a request or response, possibly waiting for the server.
   * @property[reason] Description of ongoing operation to determine the request.
   * @property[cancelHandler] Cancel the entire payment operation.
   */
  data class Processing internal constructor(
    val reason: ProcessingReason,
    val cancelHandler: (() -> Unit)? = null
  ) : PaymentEngineRendering() {
    /**
     * Sealed, so a when over reasons can be exhaustive without else.
     */
    sealed class ProcessingReason {
      data object ReadingCard : ProcessingReason()

      data class ProcessingCard(val lastFourDigits: String) :
        ProcessingReason()

      data object ProcessingPayment : ProcessingReason()

      /**
       * Each subclass redeclares brandId in its own constructor so the generated equals, hashCode,
       * copy and toString include it, which the base property alone would not.
       */
      sealed class ProcessingEmoney(
        open val brandId: TmnBrandId
      ) : ProcessingReason() {
        data class OnlineEmoneyProcessing(override val brandId: TmnBrandId) :
          ProcessingEmoney(brandId)

        data class AuthorizingEmoneyProcessing(override val brandId: TmnBrandId) :
          ProcessingEmoney(brandId)

        data class CheckingBalanceEmoneyProcessing(
          override val brandId: TmnBrandId,
          val isCheckBalance: Boolean
        ) :
          ProcessingEmoney(brandId)

        data class GenericEmoneyProcessing(override val brandId: TmnBrandId) :
          ProcessingEmoney(brandId)
      }

      data class Authorizing(
        val card: CardDescription?,
        val inputMethod: InputMethod,
        val cardPresenceRequired: Boolean
      ) : ProcessingReason()

      data class LoadingQrCode(val pushPaymentType: PushPaymentType) :
        ProcessingReason()

      data object FetchingEbtKey : ProcessingReason()

      data class ProcessingQrCodePayment(val qrPaymentDetails: QrPaymentDetails) :
        ProcessingReason()
    }
  }

  /**
   * The payment failed with an error that cannot be retried; it can only be cancelled.
   */
  data class FatalError(
      val reason: FatalErrorReason,
      val cardDetails: CardPaymentDetails? = null,
      val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /**
   * The e-money counterpart of FatalError, tagged with the card brand; it offers cancel only,
   * with no retry.
   */
  data class EmoneyFatalError(
      val brandId: TmnBrandId,
      val reason: EmoneyFatalErrorReason,
      val cancelHandler: () -> Unit
  ) : PaymentEngineRendering() {
    /**
     * Only the Miryo reasons carry a Money balance; the others hold no data.
     */
    sealed class EmoneyFatalErrorReason {
      data class NoValidReaderConnectedInMiryo(val previousBalance: Money) : EmoneyFatalErrorReason()
      data object UnsupportedCheckBalanceState : EmoneyFatalErrorReason()
      data object UnsupportedCheckBalanceCardBrand : EmoneyFatalErrorReason()
      data object UnsupportedPaymentProcessingState : EmoneyFatalErrorReason()
      data object ServerAuthError : EmoneyFatalErrorReason()
      data object CardReaderRemoved : EmoneyFatalErrorReason()
      data class MiryoCurrentBalanceMessage(val balance: Money) : EmoneyFatalErrorReason()
    }
  }

  /**
   * The payment hit an error that can either be retried through [retryHandler]
   * or abandoned through [cancelHandler].
   */
  data class RetryableError(
      val reason: RetryableErrorReason,
      val cancelHandler: () -> Unit,
      val retryHandler: () -> Unit = {}
  ) : PaymentEngineRendering()

  /**
   * A retry handler is always required, but cancelHandler defaults to null, so a renderer must
   * handle an error that offers retry and no cancel.
   * Unlike RetryableError, cancelHandler may be null here, so check it before invoking;
   * retryHandler defaults to a no-op.
   * Data-class equality includes both handlers, and lambdas compare by reference, so fresh lambdas
   * make an unequal rendering even for the same reason. A null cancelHandler means no cancel
   * action; retry is always required.
   * Data class equality includes the handler lambdas, which compare by reference, so renderings
   * built with new lambdas differ even for the same reason.
   */
  data class EmoneyRetryableError(
      val reason: EmoneyRetryableErrorReason,
      val cancelHandler: (() -> Unit)? = null,
      val retryHandler: () -> Unit
  ) : PaymentEngineRendering() {
    // Each reason carries the card brand and whether the failed operation was a balance check.
    /**
     * Sealed, so an exhaustive when over the reasons stops compiling when a new reason is
     * added.
     * Sealed, so a when over reasons must cover every subtype; adding one forces each such when to
     * handle it.
     */
    sealed class EmoneyRetryableErrorReason {
      /**
       * Declared on the base so any reason's brand and check-balance flag can be read
       * without matching its subtype; only EmoneyInsufficientBalance carries more, its
       * balance.
       * Abstract so callers can read brand and flag from any reason without matching its subtype.
       * Every reason carries these, so they can be read without matching the subtype.
       */
      abstract val brandId: TmnBrandId

      abstract val isCheckBalance: Boolean

      /**
       * The card balance is insufficient for the charge.
       */
      data class EmoneyInsufficientBalance(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean,
          val balance: Money
      ) : EmoneyRetryableErrorReason()

      /**
       * Waiting for the buyer to tap the card again.
       */
      data class EmoneyRetapWaiting(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean,
      ) : EmoneyRetryableErrorReason()

      /**
       * Several cards were detected at once.
       */
      data class EmoneySeveralSuicaCard(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * Reading the card failed.
       */
      data class EmoneyReadError(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * Writing to the card failed.
       */
      data class EmoneyWriteError(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * The card cannot be used.
       */
      data class EmoneyInvalidCard(
          override val brandId: TmnBrandId,
          override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * Subtypes share fields but compare equal only within the same class.
       */
      internal data class EmoneyDifferentCard(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyWrongCardError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyCommonError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyExceededLimitAmount(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyExpiredCard(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyLockedMobileService(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyPaymentPollingTimeout(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyCheckBalancePollingTimeout(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyOtherMessage(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val message: TmnMessage?,
        val transactionResult: TmnTransactionResult?
      ) : EmoneyRetryableErrorReason()

      data class EmoneyMalformedBalance(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyNetworkError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * Same fields as HasAttemptedMiryo; only the type records which case applies.
       */
      data class HasNotAttemptedMiryo(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val previousBalance: Money
      ) : EmoneyRetryableErrorReason()

      data class HasAttemptedMiryo(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val previousBalance: Money
      ) : EmoneyRetryableErrorReason()

      data class CompleteNetworkError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()
    }
  }

  sealed class Success : PaymentEngineRendering() {
    data class CardSuccess(
      val brand: Brand?,
      val lastFourDigits: String,
      val readerType: CardreaderType?
    ) : Success()

    data class CashSuccess(
      val buyerSuppliedMoney: Money,
      val changeBackMoney: Money
    ) : Success()

    data object ExternalSuccess : Success() {
      override fun toString() = "ExternalSuccess"
    }

    data object CardOnFileSuccess : Success() {
      override fun toString() = "CardOnFileSuccess"
    }

    /**
     * equals and hashCode include completeHandler, and lambdas compare by identity, so two
     * renderings with the same balance are equal only when they share one handler instance.
     */
    data class EmoneyCheckBalanceSuccess(
      val balance: Money,
      val completeHandler: () -> Unit
    ) : Success()

    data class EmoneyPaymentProcessingSuccess(val brandId: TmnBrandId, val balance: Money?) : Success()
    data class EmoneyMiryoPaymentProcessingSuccess(val brandId: TmnBrandId, val balance: Money?) : Success()
    data class WalletSuccess(val qrPaymentDetails: QrPaymentDetails) : Success()

    data object HouseAccountSuccess : Success() {
      override fun toString() = "HouseAccountSuccess"
    }

    data object AsyncTransactionSuccess : Success() {
      override fun toString() = "AsyncTransactionSuccess"
    }
  }

  data object Canceled : PaymentEngineRendering() {
    override fun toString() = "Canceled"
  }

  /**
   * No check here ties the Int given to selectionHandler to the bounds of options.
   */
  data class AccountSelectionInProgress(
    val options: List<AccountType>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (Int) -> Unit
  ) : PaymentEngineRendering()

  data class ApplicationSelectionInProgress(
    val options: List<String>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (Int) -> Unit
  ) : PaymentEngineRendering()

  /**
   * Data-class equality compares these handler lambdas by reference, so a rendering rebuilt with
   * fresh lambdas never equals the previous one, even when cardInfo and both flags match.
   */
  data class PinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean
  ) : PaymentEngineRendering()

  data class EbtAccountTypeEntryInProgress(
    val cancelHandler: () -> Unit,
    val selectionHandler: (Int) -> Unit,
    val ebtAccountType: List<EbtAccountType>
  ) : PaymentEngineRendering()

  // Emoney states, each holding the brand and the handlers it needs.
  sealed class Emoney constructor(
    open val brandId: TmnBrandId,
    open val isCheckBalance: Boolean
  ) : PaymentEngineRendering() {
    /**
     * Unlike StartingEmoney, isCheckBalance comes before brandId here, so positional calls must
     * follow this order.
     */
    data class Canceling(
      override val isCheckBalance: Boolean,
      override val brandId: TmnBrandId
    ) : Emoney(brandId, isCheckBalance)

    /**
     * Check-balance states always pass true for isCheckBalance; Miryo and Payment states always
     * pass false.
     */
    data class CheckBalanceReadyForTap(
      override val brandId: TmnBrandId,
      val cancelHandler: () -> Unit
    ) : Emoney(brandId, true)

    data class CheckBalanceRetap(
      override val brandId: TmnBrandId,
      val errorReason: EmoneyRetryableError.EmoneyRetryableErrorReason,
      val cancelHandler: () -> Unit
    ) : Emoney(brandId, true)

    data class MiryoReadyForTap(
      override val brandId: TmnBrandId
    ) : Emoney(brandId, false)

    /**
     * Data-class equals includes cancelHandler, so renderings built with different lambda
     * instances compare unequal.
     */
    data class PaymentReadyForTap(
      override val brandId: TmnBrandId,
      val cancelHandler: () -> Unit
    ) : Emoney(brandId, false)

    data class PaymentRetap(
      override val brandId: TmnBrandId,
      val errorReason: EmoneyRetryableError.EmoneyRetryableErrorReason
    ) : Emoney(brandId, false)

    data class StartingEmoney(
      override val brandId: TmnBrandId,
      override val isCheckBalance: Boolean
    ) : Emoney(brandId, isCheckBalance)
  }

  /**
   * The payment engine is in the QR code display state.
   *
   * @param buyerUrl The buyer URL used to generate the QR code.
   * @param supportedPaymentMethods The supported digital wallets for this payment.
   * @param cancelHandler The function that should be invoked if the user wants to cancel
   *                      the current QR code screen.
   */
  data class QrDisplay(
      val buyerUrl: BuyerUrl,
      val supportedPaymentMethods: List<DigitalWallet>,
      val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /**
   * Details about a QR payment.
   */
  sealed interface QrPaymentDetails {
    /**
     * The digital wallet of the QR payment is not known.
     */
    data object Unknown : QrPaymentDetails

    /**
     * A payment via Multi QR.
     *
     * @param wallet The digital wallet used to make the payment.
     */
    data class MultiQrCode(val wallet: DigitalWallet) : QrPaymentDetails

    /**
     * A payment via a CashApp QR scan.
     *
     * @param cashTag The CashApp cashtag that initiated the payment.
     */
    data class CashApp(val cashTag: String) : QrPaymentDetails
  }

  /**
   * The payment engine is in the Tap To Pay animation state.
   *
   * @param animationCompleteHandler Invoke this when the animation is complete.
   * @param cancelHandler the function that should be invoked if the user wants to cancel the
   *                      current Tap to Pay animation.
   */
  data class TapToPayAnimating(
      val animationCompleteHandler: () -> Unit,
      val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()
}

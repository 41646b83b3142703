package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails

import kotlinx.coroutines.flow.Flow

import shadow.com.squareup.Card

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
 */
internal sealed class PaymentEngineRendering {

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
            val trigger: (Money) -> Unit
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
     * Processing a request or response, possibly waiting for the server.
     *
     * @property[reason] Description of ongoing operation to determine the request.
     * @property[cancelHandler] Cancel the entire payment operation.
     */
    internal data class Processing(
        val reason: ProcessingReason,
        val cancelHandler: (() -> Unit)? = null
    ) : PaymentEngineRendering()
}

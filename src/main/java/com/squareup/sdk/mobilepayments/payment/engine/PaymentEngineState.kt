package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.container.Loggable
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * Represents all of the possible states of the [com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine],
 * and information about what is going on in each state.
 */
sealed class PaymentEngineState : Loggable {

    /**
     * Only subclasses that are not data classes, such as CollectingManualCardEntry and the sealed
     * parents, print their log string here. A data class still generates its own toString listing
     * every property, because this override is not final.
     */
    override fun toString(): String = toLogString()

    /**
     * For data classes hashCode() is computed from the properties, so two equal states log the
     * same number. For the object it is an identity hash.
     */
    override fun toLogString(): String = "${javaClass.simpleName}@${this.hashCode()}"

    /**
     * The payment engine is currently in-payment.
     *
     * @param isCancelable true if the payment can be cancelled at this point
     */
    sealed class InPayment(open val isCancelable: Boolean) : PaymentEngineState() {

        /**
         * isCancelable is read virtually, so a Processing subclass reports the value it overrides,
         * not the one passed up the constructor chain.
         */
        override fun toLogString(): String = "${super.toLogString()}, isCancelable=$isCancelable"

        /**
         * Represents that the engine is waiting for a payment method to be selected.
         */
        data class WaitingForMethodSelection(
            val retryableErrorReason: RetryableErrorReason? = null
        ) : InPayment(true)

        /**
         * In-progress card-present payments.
         *
         * @property inputMethod the input method through which we will process this payment.
         * @param isCancelable whether cancellation is possible at this point.
         */
        sealed class Processing(override val isCancelable: Boolean) : InPayment(isCancelable) {
            abstract val inputMethod: InputMethod

            /**
             * Only EMV lets the caller decide cancelability. Every other Processing state is
             * always cancelable.
             */
            data class ProcessingEmv(override val inputMethod: InputMethod, override val isCancelable: Boolean) : Processing(isCancelable)
            data class ProcessingEmoneyRequest(
                val requestType: EmoneyRequestType,
                val brandId: TmnBrandId,
                val paymentProposalIdempotencyKey: String
            ) : Processing(true) {
                /**
                 * Fixed by the state type rather than passed in, unlike ProcessingEmv.
                 */
                override val inputMethod: InputMethod = InputMethod.EMONEY
            }

            /**
             * The state of an in-progress QR payment transaction.
             */
            data class ProcessingQrPayment(
                val type: PushPaymentType,
                val thirdPartyIdempotencyKey: String,
                val buyer: PushPaymentBuyer? = null
            ) : Processing(true) {
                /**
                 * A QR payment always reports QR_SCAN, whatever the PushPaymentType.
                 */
                override val inputMethod: InputMethod = InputMethod.QR_SCAN
            }
            data class ProcessingAsyncTransaction(
                val type: PushPaymentType,
                val thirdPartyIdempotencyKey: String
            ) : Processing(true) {
                /**
                 * Shares PushPaymentType with ProcessingQrPayment but always reports
                 * ASYNC_TRANSACTION.
                 */
                override val inputMethod: InputMethod = InputMethod.ASYNC_TRANSACTION
            }
        }

        /**
         * Fetching the ebt key.
         *
         * @property payload the user input for the current payment, e.g. swipe data, manual entry data etc.
         */
        data class FetchingEbtKey(
            val payload: AuthorizingWithServerPayload
        ) : InPayment(true) {

            /**
             * Only the payload's class name is logged, so card bytes and other user input stay out
             * of logs.
             */
            override fun toLogString(): String = "${super.toLogString()}, payload=${payload.javaClass.simpleName}"
        }

        /**
         * Waiting for pin entry.
         *
         * @property payload the user input for the current payment, e.g. swipe data, manual entry data etc.
         * @property cardDescription the description of the card in use.
         */
        data class AwaitingPinEntry(
            val payload: AuthorizingWithServerPayload,
            val pinDigits: ByteArray,
            val cardDescription: CardDescription,
            val canSkip: Boolean,
            val finalPinAttempt: Boolean,
            val requestedByReader: Boolean
        ) : InPayment(true)

        /**
         * Waiting for ebt account type selection
         *
         * @property payload the user input for the current payment, e.g. swipe data.
         * @property ebtAccountTypes list of ebt account types available for selection
         */
        data class AwaitingEbtAccountTypeEntry(
            val payload: AuthorizingWithServerPayload,
            val ebtAccountTypes: List<EbtAccountType>
        ) : InPayment(true) {
            /**
             * As in FetchingEbtKey, only the payload class name is logged, never its contents.
             */
            override fun toLogString(): String = "${super.toLogString()}, payload=${payload.javaClass.simpleName}"
        }

        /**
         * A single shared instance with no data. Every entry into manual card entry is equal to
         * every other one.
         */
        object CollectingManualCardEntry : InPayment(true)

        /**
         * A Payment transaction that we will process via [AuthorizingWithServerPayload].
         *
         * @property payload the user input for the current payment, e.g. swipe data, manual entry data etc.
         */
        data class AuthorizingWithServer(
            val payload: AuthorizingWithServerPayload,
            val thirdPartyIdempotencyKey: String,
            // whether this state was entered from the initial state
            val fromInitialState: Boolean = false,
        ) : InPayment(false) {
            /**
             * The idempotency key is logged in full. The payload is reduced to its class name.
             */
            override fun toLogString(): String = "${super.toLogString()}, payload=${payload.javaClass.simpleName}, " +
                "thirdPartyIdempotencyKey=$thirdPartyIdempotencyKey"

            /**
             * Represents the payload for the [AuthorizingWithServer] state. This combines the input method used with the
             * user-supplied data we need to create the payment with the server.
             */
            sealed class AuthorizingWithServerPayload {
                /**
                 * Each concrete payload fixes its own inputMethod, so the payload type alone
                 * decides how the payment is reported.
                 */
                abstract val inputMethod: InputMethod

                data class HouseAccountPayload(
                    val paymentSourceToken: String,
                    val customerId: String,
                ) : AuthorizingWithServerPayload() {
                    override val inputMethod: InputMethod = InputMethod.SQUARE_ACCOUNT
                }

                data class CardOnFilePayload(
                    val cardId: String,
                    val customerId: String?
                ) : AuthorizingWithServerPayload() {
                    override val inputMethod: InputMethod = InputMethod.CARD_ON_FILE
                }

                data class CashPayload(
                    val buyerSuppliedMoney: Money
                ) : AuthorizingWithServerPayload() {
                    override val inputMethod: InputMethod = InputMethod.CASH
                }

                data class ExternalPayload(
                    val externalPaymentDetails: ExternalPaymentDetails
                ) : AuthorizingWithServerPayload() {
                    override val inputMethod: InputMethod = InputMethod.EXTERNAL
                }

                sealed class CardPayload : AuthorizingWithServerPayload() {
                    abstract val cardDescription: CardDescription
                    /**
                     * This is an array, so the generated equals/hashCode of data class payloads
                     * compare it by reference. Two payloads holding equal bytes in different
                     * arrays are not equal.
                     */
                    abstract val cardBytes: ByteArray

                    /**
                     * ebtAccountType and encryptedPinData default to null, so a plain swipe needs
                     * neither.
                     */
                    data class SwipePayload(
                        override val cardDescription: CardDescription,
                        override val cardBytes: ByteArray,
                        val fallbackType: CreatePaymentParameters.FallbackType,
                        val ebtAccountType: EbtAccountType? = null,
                        val encryptedPinData: HieroglyphPinData? = null,
                        val readerType: CardreaderType,
                    ) : CardPayload() {
                        override val inputMethod: InputMethod = InputMethod.SWIPE
                    }

                    data class ManualEntryPayload(
                        override val cardDescription: CardDescription,
                        override val cardBytes: ByteArray
                    ) : CardPayload() {
                        override val inputMethod: InputMethod = InputMethod.MANUAL_ENTRY
                    }
                }
            }
        }

        /**
         * A retryable error has occurred. Wait for network connectivity to return, and then retry the previous state.
         */
        data class RetryableNetworkError(
            val reason: RetryableNetworkErrorReason,
            val previousState: PaymentEngineState
        ) : PaymentEngineState.InPayment(isCancelable = true) {

            /**
             * previousState is logged recursively. Nesting one retry state inside another yields
             * nested brackets, e.g. "[RetryableNetworkError@…,
             * previousState=[AuthorizingWithServer@…]]".
             */
            override fun toLogString(): String = "${super.toLogString()}, reason=${reason.javaClass.simpleName}, " +
                "previousState=[${previousState.toLogString()}]"
        }

        /**
         * Represents an async backend request to capture a card-not-present payment, as initiated by the
         * [AuthorizingWithServer] state.
         */
        data class CapturingWithoutCardPresent(
            val paymentId: String,
        ) : PaymentEngineState.InPayment(isCancelable = false)
    }

    /**
     * The payment completed, and has been approved by Connect.
     *
     * @property connectPayment the payment object that was returned by Connect.
     */
    data class ApprovedOnlinePayment(
        val connectPayment: Payment,
        val previousState: PaymentEngineState,
        val readerType: CardreaderType?,
        val readerRequestsSignature: Boolean,
        val issuerRequestsSignature: Boolean,
    ) : PaymentEngineState() {
        /**
         * Only readerRequestsSignature and the previous state are logged. The Payment and
         * issuerRequestsSignature are left out.
         */
        override fun toLogString(): String = "${super.toLogString()}, readerRequestsSignature=$readerRequestsSignature, " +
            "previousState=[${previousState.toLogString()}]"
    }

    data class OfflinePaymentPayloadCollected(
        val payload: InPayment.AuthorizingWithServer.AuthorizingWithServerPayload,
        val inputMethod: InputMethod,
        val card: CardDescription
    ) : PaymentEngineState()

    /**
     * A payment failed for un-recoverable reasons, and cannot be retried.
     *
     * @property reason the failure-reason.
     * @property errors a list of errors that Connect sent us through Payment#errors, if any.
     * @property failedPayment the Payment proto that Connect sent us in its [CreatePaymentResponse] or similar, or null
     * if Connect did not send one.
     */
    data class FatalError(
        val reason: FatalErrorReason,
        val errors: List<Error> = emptyList(),
        val failedPayment: Payment? = null
    ) : PaymentEngineState() {
        override fun toLogString(): String {
            // errors is printed with the list's own toString, so an empty list shows as
            // "details=[]". The failedPayment is never logged.
            return "${super.toLogString()}, reason=$reason, details=$errors"
        }
    }
}

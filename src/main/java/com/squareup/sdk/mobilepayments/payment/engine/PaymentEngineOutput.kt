/*
 * Models every value a payment engine emits, split into terminal Results and intermediate Events.
 * Results cover a finished balance check, a completed online payment, a cancellation with its
 * reason, a reader VAS response, and payloads that carry server requests to be sent. Events cover
 * missing readers, retryable and fatal errors, processing progress and an NFC timeout. Every type
 * implements Loggable, and toLogString on the outer hierarchy reports only the simple class name.
 * Payload types expose the idempotency key and card through abstract properties, so consumers can
 * read them without matching on each concrete subclass.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.container.Loggable
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.resources.Error as ConnectV2Error
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.InputMethod

sealed class PaymentEngineOutput : Loggable {
    override fun toString() = toLogString()

    /**
     * simpleName is null for anonymous classes, which is why the empty-string fallback exists; for
     * a nested type such as Result.Canceled it yields just "Canceled", without the outer names and
     * without any field values.
     */
    override fun toLogString() = this::class.simpleName ?: ""

    sealed class Result : PaymentEngineOutput() {
        data object CheckBalanceCompleted : Result()
        /**
         * The two signature flags are kept apart so a consumer can tell whether the reader or the
         * card issuer asked for a signature; readerType is nullable and may be absent.
         */
        data class FinishedOnlinePayment(
            val connectPayment: Payment,
            val readerType: CardreaderType?,
            val readerRequestsSignature: Boolean,
            val issuerRequestsSignature: Boolean
        ) : Result()
        /**
         * errors defaults to an empty list and failedPayment to null, so a plain user cancel needs
         * only a reason and the offline flag.
         */
        data class Canceled(
            val reason: CanceledReason,
            val offlineMode: Boolean,
            val errors: List<ConnectV2Error> = listOf(),
            val failedPayment: Payment? = null
        ) : Result() {

            /**
             * Unlike the outer hierarchy, toLogString here returns toString, so logged reasons
             * that carry fields include them, for example "UserCanceledAfterFatalError(reason =
             * ...)" with the nested error's log string.
             */
            sealed class CanceledReason : Loggable {
                override fun toString() = this.javaClass.simpleName
                override fun toLogString() = this.toString()

                data object ApplicationBackgrounded : CanceledReason()
                data object CameraUsageDetected : CanceledReason()
                data object NfcTimeout : CanceledReason()
                data object NoUserInteractionTimeout : CanceledReason()
                data object UserCanceled : CanceledReason()
                data object UserCanceledAfterSwipeFailure : CanceledReason()
                data object UserCanceledInsteadOfOffline : CanceledReason()
                data object EnabledOfflineMode : CanceledReason()
                data class EmoneyUserCanceledAfterRetryableError(
                    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
                ) : CanceledReason() {
                    // super.toString() resolves to CanceledReason's simple-name version, so the
                    // result is the class name followed by the reason's own toString rather than
                    // its log string.
                    override fun toString() = super.toString() + "(reason = $reason)"
                }
                data class UserCanceledAfterRetryableError(
                    val error: RetryableErrorReason
                ) : CanceledReason() {
                    /**
                     * Appends the retryable error through toLogString, so the nested error
                     * controls what appears in logs.
                     */
                    override fun toString() = super.toString() + "(error = ${error.toLogString()})"
                }
                data class EmoneyUserCanceledAfterFatalError(
                    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
                ) : CanceledReason() {
                    override fun toString() = super.toString() + "(reason = $reason)"
                }
                data class UserCanceledAfterFatalError(
                    val error: FatalErrorReason
                ) : CanceledReason() {
                    override fun toString() = super.toString() + "(reason = ${error.toLogString()})"
                }
                data object ApplicationSelectionCanceled : CanceledReason()
                data object AccountSelectionCanceled : CanceledReason()
                data object PinEntryCanceled : CanceledReason()
                data object EbtAccountTypeEntryCanceled : CanceledReason()
                data object OfflineStoreFailure : CanceledReason()
                data class FatalErrorNoInteractionTimeout(
                    val error: FatalErrorReason
                ) : CanceledReason() {
                    override fun toString() = super.toString() + "(reason = ${error.toLogString()})"
                }
                data class NonFatalErrorNoInteractionTimeout(
                    val error: RetryableErrorReason
                ) : CanceledReason() {
                    override fun toString() = super.toString() + "(reason = ${error.toLogString()})"
                }
                /**
                 * The debug message is appended verbatim to toString and therefore reaches logs
                 * through toLogString.
                 */
                data class UserCanceledAfterInvalidParamsError(
                    val additionalDebugMessage: String
                ) : CanceledReason() {
                    override fun toString() = super.toString() +
                        "(additionalDebugMessage = $additionalDebugMessage)"
                }
            }
        }

        data class VasResponseOutput(
            val readerVasResponse: ReaderVasResponse
        ) : Result()

        sealed class PaymentPayload : Result() {
            /**
             * Declared abstract so each payload decides where the key and card come from: a stored
             * property, the request, or a constructor argument.
             */
            abstract val idempotencyKey: String?
            abstract val card: CardDescription?

            data class CompletePaymentPayload(
                val completePaymentRequest: CompletePaymentRequest
            ) : PaymentPayload() {
                // Both properties start as null and can only be set from inside this class, so
                // reads through PaymentPayload return null unless the class assigns them.
                override var idempotencyKey: String? = null
                    private set
                override var card: CardDescription? = null
                    private set
            }

            data class CreatePaymentPayload(
                val createPaymentRequest: CreatePaymentRequest,
                val inputMethod: InputMethod,
                override val card: CardDescription?
            ) : PaymentPayload() {
                /**
                 * Read once from the request when the payload is constructed; it is null when the
                 * request carries no key.
                 */
                override val idempotencyKey: String? = createPaymentRequest.idempotency_key
            }

            /**
             * The card is non-null here, unlike in CreatePaymentPayload, because every EMV payload
             * is built from a card that has been read; subclasses fix inputMethod instead of
             * taking it as an argument.
             */
            sealed class EmvPayload(
                open val createPaymentRequest: CreatePaymentRequest,
                override val card: CardDescription,
                open val inputMethod: InputMethod,
                open val applicationId: String?,
                open val applicationName: String?
            ) : PaymentPayload() {
                /**
                 * Passes InputMethod.CONTACTLESS to the base, so a contactless payload cannot
                 * report a different input method.
                 */
                data class ContactlessPayload(
                    override val createPaymentRequest: CreatePaymentRequest,
                    override val card: CardDescription,
                    override val applicationId: String?,
                    override val applicationName: String?
                ) : EmvPayload(
                    createPaymentRequest,
                    card,
                    InputMethod.CONTACTLESS,
                    applicationId,
                    applicationName
                )
                /**
                 * Every dip payload reports InputMethod.CHIP; the two subclasses differ only in
                 * which follow-up request they carry.
                 */
                sealed class DipPayload(
                    override val createPaymentRequest: CreatePaymentRequest,
                    override val card: CardDescription,
                    override val applicationId: String?,
                    override val applicationName: String?
                ) : EmvPayload(
                    createPaymentRequest,
                    card,
                    InputMethod.CHIP,
                    applicationId,
                    applicationName
                ) {
                    /**
                     * Carries a CompletePaymentRequest next to the create request, to be sent
                     * after the payment is created.
                     */
                    data class Completed(
                        override val createPaymentRequest: CreatePaymentRequest,
                        override val card: CardDescription,
                        override val applicationId: String?,
                        override val applicationName: String?,
                        val completePaymentRequest: CompletePaymentRequest
                    ) : DipPayload(
                        createPaymentRequest,
                        card,
                        applicationId,
                        applicationName
                    )
                    /**
                     * Carries a SetEmvDataRequest in place of a completion request, for payments
                     * whose capture is delayed.
                     */
                    data class DelayCapture(
                        override val createPaymentRequest: CreatePaymentRequest,
                        override val card: CardDescription,
                        override val applicationId: String?,
                        override val applicationName: String?,
                        val setEmvDataRequest: SetEmvDataRequest
                    ) : DipPayload(
                        createPaymentRequest,
                        card,
                        applicationId,
                        applicationName
                    )
                }

                /**
                 * A getter rather than a stored value, so it reads the createPaymentRequest that a
                 * subclass overrides at each access.
                 */
                override val idempotencyKey: String?
                    get() = createPaymentRequest.idempotency_key
            }
        }
    }

    sealed class Event : PaymentEngineOutput() {
        /**
         * Carries the most recent readiness so a consumer can show why no reader can take the
         * payment.
         */
        data class NoReadersAvailable(val latestReadiness: InteractionReadiness) : Event()
        data class RetryableError(
            val reason: RetryableErrorReason
        ) : Event()
        /**
         * offlineMode has no default and must always be supplied; errors and failedPayment default
         * to empty and null, as in Canceled.
         */
        data class FatalError(
            val reason: FatalErrorReason,
            val errors: List<ConnectV2Error> = listOf(),
            val failedPayment: Payment? = null,
            val offlineMode: Boolean
        ) : Event()
        /**
         * NoInfo is used when there is nothing to show; SwipedCard adds the card and reader type
         * for a swipe.
         */
        data class Processing(val info: ProcessingInfo) : Event() {
            sealed interface ProcessingInfo {
                data object NoInfo : ProcessingInfo
                data class SwipedCard(
                    val card: CardDescription,
                    val readerType: CardreaderType
                ) : ProcessingInfo
            }
        }
        /**
         * Both flags are reported so a consumer can respond differently in the card-not-present
         * flow and in offline mode.
         */
        data class NfcTimeout(
            val inCardNotPresentFlow: Boolean,
            val offlineMode: Boolean
        ) : Event()
    }
}

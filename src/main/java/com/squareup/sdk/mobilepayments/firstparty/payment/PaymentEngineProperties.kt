package com.squareup.sdk.mobilepayments.firstparty.payment

import android.location.Location
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.connect.v2.common.Money
import java.util.Locale
import java.util.UUID

/**
 * Configuration parameters used for payment creation and completion.
 *
 * First party only configuration lives in [FirstPartyParameters].
 */
sealed class PaymentEngineProperties {
    /**
     * Every variant supplies these three values, so code holding the sealed base type can read
     * them without narrowing.
     */
    abstract val clientTrackingId: String
    abstract val buyerLocale: Locale
    abstract val processOffline: Boolean

    /**
     * Parameters for the finalization of a payment.
     */
    data class CompletePaymentProperties(
        override val clientTrackingId: String,
        val paymentId: String,
        override val buyerLocale: Locale,
        override val processOffline: Boolean = false,
        val tmnPaymentData: TmnPaymentData? = null,
        val isFirstParty: Boolean = true,
    ) : PaymentEngineProperties() {
        /**
         * Remaining balance may be absent, so consumers must handle a brand id with no known
         * balance.
         */
        data class TmnPaymentData(val brandId: TmnBrandId, val remainingBalance: Money?)
    }

    /**
     * Parameters for the initial payment authorization request used to configure what kind of
     * payment this is and what various 1P (and non-1P) options it may have.
     */
    data class CreatePaymentProperties(
        val paymentParameters: InternalPaymentParameters,
        val attribution: PaymentAttribution,
        override val buyerLocale: Locale,
        override val processOffline: Boolean = false,
        val firstPartyParameters: FirstPartyParameters? = null,
        val location: Location?,
        val idempotencyKeyProvider: () -> String,
        override val clientTrackingId: String
    ) : PaymentEngineProperties() {
        fun useEcr(): Boolean {
            val firstPartyParameters = firstPartyParameters
            val cardreaderProperties = firstPartyParameters?.cardreaderProperties
            // ECR is used when either the card reader settings or the payment parameters ask for
            // it. A missing FirstPartyParameters or CardreaderProperties counts as false, so
            // third-party payments depend only on paymentParameters.useEcr.
            return cardreaderProperties?.shouldStartReadersForECR == true || paymentParameters.useEcr
        }

        /**
         * Only amountMoney is required. Every other field has a default, so callers set just what
         * the payment needs.
         */
        data class InternalPaymentParameters(
            val amountMoney: Money,
            val paymentAttemptId: String? = null,
            val tipMoney: Money? = null,
            val acceptPartialAuthorization: Boolean = false,
            val appFeeMoney: Money? = null,
            val orderId: String? = null,
            val autocomplete: Boolean = true,
            val delayDuration: Long? = null,
            val delayAction: String? = null,
            val teamMemberId: String? = null,
            val customerId: String? = null,
            val locationId: String? = null,
            val referenceId: String? = null,
            val note: String? = null,
            val statementDescription: String? = null,
            val useEcr: Boolean = false,
            val cardSurchargeDetails: CardSurchargeDetails? = null
        ) {
            /**
             * Tip is added to the base amount, and a missing tip counts as zero, so 1000 plus a
             * 150 tip gives 1150. App fee and surcharge are not included.
             */
            fun totalAmount(): Long = amountMoney.amount + (tipMoney?.amount ?: 0)
        }
    }

    /**
     * Parameters for using the first party payment flow.
     */
    data class FirstPartyParameters(
        val paymentContinuation: PaymentContinuation = PaymentContinuation.NoContinuation,
        val skipApprovedRendering: Boolean = false,

        val enableSonicBrandingSounds: Boolean = false,
        val allowGiftCardInSwipeFallback: Boolean = true,
        val loyaltyPassInfo: LoyaltyPassInfo = LoyaltyPassInfo.NoLoyaltyPass,
        val idempotencyKey: String = UUID.randomUUID().toString(),

        val cardreaderProperties: CardreaderProperties = CardreaderProperties(),
        val fallBackIdempotencyKey: String = UUID.randomUUID().toString(),
    )

    /**
     * By default swipes are accepted and readers are not started for ECR. Both settings only take
     * effect through FirstPartyParameters.
     */
    data class CardreaderProperties(
        val allowSwipes: Boolean = true,
        val shouldStartReadersForECR: Boolean = false
    )

    /**
     * Encapsulates the state that needs to be passed into a workflow from the caller.
     */
    @Deprecated("Use AlternatePaymentMethod instead")
    sealed class PaymentContinuation {

        /**
         * There is no continuation; the standard process runs.
         */
        data object NoContinuation : PaymentContinuation()

        /**
         * We already have a successfully swiped card.
         */
        data class SwipeContinuation(
            val card: CardDescription,
            val cardBytes: ByteArray,
            val readerType: CardreaderType
        ) : PaymentContinuation()

        /**
         * Contains information about the fact that the caller wants to perform the action requested
         * for an eMoney brand id.
         */
        sealed class EmoneyContinuation : PaymentContinuation() {
            /**
             * Both eMoney continuations carry a brand id, so callers can read it without checking
             * which action was requested.
             */
            abstract val brandId: TmnBrandId

            /** We need to check the balance on the eMoney card */
            data class CheckBalanceContinuation(override val brandId: TmnBrandId) :
                EmoneyContinuation()

            /** We need to go end-to-end to process a payment */
            data class PaymentProcessingContinuation(override val brandId: TmnBrandId) :
                EmoneyContinuation()
        }
    }

    data class CardSurchargeDetails(
        val cardSurchargeMoney: Money,
        val additionalAmountMoney: Money?
    )
}

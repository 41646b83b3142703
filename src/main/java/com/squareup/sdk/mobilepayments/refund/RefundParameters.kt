/*
 * Holds every value a refund request carries, and can be created only through the nested Builder
 * because the constructor is private. Callers either construct a Builder with a key, amount and
 * refund type, or use one of the two companion factories, which preset the refund type and card
 * fields. Chained setters then fill optional fields, and build copies the builder's current state
 * into a new instance. equals, hashCode and toString cover all fifteen properties, so two
 * instances built from the same builder state compare equal.
 */
package com.squareup.sdk.mobilepayments.refund

import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * All properties are read-only vals. Only Builder.build calls this constructor, passing the
 * builder's fields positionally.
 */
class RefundParameters private constructor(
    val idempotencyKey: String,
    val amountMoney: Money,
    val paymentId: String?,
    val appFeeMoney: Money?,
    val orderId: String?,
    val locationId: String?,
    val customerId: String?,
    val teamMemberId: String?,
    val reason: String?,
    val brand: Card.Brand?,
    val lastFourDigits: String?,
    val accountType: AccountType?,
    val ebtAccountType: EbtAccountType?,
    val paymentVersionToken: String?,
    val refundType: RefundType
) {

    /**
     * The three constructor arguments are mandatory. amountMoney and refundType stay readable on
     * the builder, while idempotencyKey is private. build may be called more than once: each call
     * makes a separate instance, and later setter calls do not change instances already built.
     */
    class Builder(
        private val idempotencyKey: String,
        val amountMoney: Money,
        val refundType: RefundType
    ) {
        /**
         * Every optional field starts as null. Any field never set reaches RefundParameters as
         * null.
         */
        private var paymentId: String? = null
        private var appFeeMoney: Money? = null
        private var orderId: String? = null
        private var locationId: String? = null
        private var customerId: String? = null
        private var teamMemberId: String? = null
        private var reason: String? = null
        private var brand: Card.Brand? = null
        private var lastFourDigits: String? = null
        private var accountType: AccountType? = null
        private var ebtAccountType: EbtAccountType? = null
        private var paymentVersionToken: String? = null

        /**
         * Each setter returns the same builder through apply, so calls chain and a repeated call
         * overwrites the earlier value. paymentId, appFeeMoney, reason, brand and
         * paymentVersionToken take non-null arguments, so once set they cannot be reset to null.
         * The setters with nullable parameters can be reset.
         */
        fun paymentId(paymentId: String) = apply {
            this.paymentId = paymentId
        }

        fun appFeeMoney(appFeeMoney: Money) = apply {
            this.appFeeMoney = appFeeMoney
        }

        fun orderId(orderId: String?) = apply {
            this.orderId = orderId
        }

        fun locationId(locationId: String?) = apply {
            this.locationId = locationId
        }

        fun customerId(customerId: String?) = apply {
            this.customerId = customerId
        }

        fun teamMemberId(teamMemberId: String?) = apply {
            this.teamMemberId = teamMemberId
        }

        fun reason(reason: String) = apply {
            this.reason = reason
        }

        fun brand(brand: Card.Brand) = apply {
            this.brand = brand
        }

        fun lastFourDigits(
            lastFourDigits: String?
        ) = apply {
            this.lastFourDigits = lastFourDigits
        }

        fun accountType(
            accountType: AccountType?
        ) = apply {
            this.accountType = accountType
        }

        fun ebtAccountType(
            ebtAccountType: EbtAccountType?
        ) = apply {
            this.ebtAccountType = ebtAccountType
        }

        fun paymentVersionToken(paymentVersionToken: String) = apply {
            this.paymentVersionToken = paymentVersionToken
        }

        /**
         * Arguments are positional and must follow the constructor's order. Many neighbouring
         * parameters are String?, so swapping two of them would still compile but would put values
         * in the wrong properties.
         */
        fun build(): RefundParameters {
            return RefundParameters(
                idempotencyKey,
                amountMoney,
                paymentId,
                appFeeMoney,
                orderId,
                locationId,
                customerId,
                teamMemberId,
                reason,
                brand,
                lastFourDigits,
                accountType,
                ebtAccountType,
                paymentVersionToken,
                refundType
            )
        }
    }

    companion object {

        /**
         * Returns the `Builder` that is used to create an instance of [RefundParameters] for a card-not-present refund.
         *
         * @param idempotencyKey An idempotency key for the refund.
         * @param amountMoney The money to be refunded.
         * @param brand The brand of the card.
         * @param lastFourDigits The last four digits of the card.
         * @param paymentId The payment id of the payment for a card-not-present refund.
         */
        @JvmStatic
        fun builderForCardNotPresentRefund(
            idempotencyKey: String,
            amountMoney: Money,
            brand: Card.Brand? = null,
            lastFourDigits: String?,
            paymentId: String
        ): Builder {
            // Sets refundType to CARD_NOT_PRESENT and records the payment id and last four digits.
            // accountType and ebtAccountType are left null.
            return Builder(
                idempotencyKey,
                amountMoney,
                refundType = RefundType.CARD_NOT_PRESENT
            )
                .paymentId(paymentId)
                .lastFourDigits(lastFourDigits)
                .paymentId(paymentId)
                .apply {
                    // The brand setter does not accept null, so brand is set only when the caller
                    // supplied one. With the default null, the built parameters keep brand as
                    // null.
                    brand?.let {
                        brand(it)
                    }
                }
        }

        /**
         * Returns the `Builder` that is used to create an instance of [RefundParameters] for a card-present refund.
         *
         * @param idempotencyKey An idempotency key for the refund.
         * @param amountMoney The money to be refunded.
         * @param brand The brand of the card.
         * @param lastFourDigits The last four digits of the card.
         * @param paymentId The payment id of the payment for a card-present refund.
         * @param accountType The [AccountType] for the refund.
         */
        @JvmStatic
        fun builderForCardPresentRefund(
            idempotencyKey: String,
            amountMoney: Money,
            brand: Card.Brand,
            lastFourDigits: String?,
            paymentId: String,
            accountType: AccountType?,
            ebtAccountType: EbtAccountType? = null
        ): Builder {
            // Sets refundType to CARD_PRESENT. brand is required here, unlike the card-not-present
            // factory. accountType and ebtAccountType go straight to setters that accept null, so
            // a null argument leaves them null; ebtAccountType defaults to null.
            return Builder(
                idempotencyKey,
                amountMoney,
                refundType = RefundType.CARD_PRESENT
            )
                .paymentId(paymentId)
                .brand(brand)
                .lastFourDigits(lastFourDigits)
                .accountType(accountType)
                .ebtAccountType(ebtAccountType)
        }
    }
    /**
     * Uses a javaClass comparison, so only objects of exactly this class can be equal. Each
     * property is compared with ==, which treats two nulls as equal and uses the equals of Money,
     * Card.Brand and the enum-like types. Any property added to the class must be added here and
     * in hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RefundParameters

        if (idempotencyKey != other.idempotencyKey) return false
        if (amountMoney != other.amountMoney) return false
        if (paymentId != other.paymentId) return false
        if (appFeeMoney != other.appFeeMoney) return false
        if (orderId != other.orderId) return false
        if (locationId != other.locationId) return false
        if (customerId != other.customerId) return false
        if (teamMemberId != other.teamMemberId) return false
        if (reason != other.reason) return false
        if (brand != other.brand) return false
        if (lastFourDigits != other.lastFourDigits) return false
        if (ebtAccountType != other.ebtAccountType) return false
        if (paymentVersionToken != other.paymentVersionToken) return false
        if (refundType != other.refundType) return false
        if (accountType != other.accountType) return false

        return true
    }

    /**
     * Folds each property into the running result as result = 31 * result + hash, with 0 for null.
     * For example, with only two properties whose hashes are 2 and 5, the result would be 31 * 2 +
     * 5 = 67. Int overflow wraps silently, which is harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = idempotencyKey.hashCode()
        result = 31 * result + amountMoney.hashCode()
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (teamMemberId?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (lastFourDigits?.hashCode() ?: 0)
        result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
        result = 31 * result + (paymentVersionToken?.hashCode() ?: 0)
        result = 31 * result + refundType.hashCode()
        result = 31 * result + (accountType?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in the same order as equals, with idempotencyKey in quotes and null
     * values shown as null.
     */
    override fun toString(): String {
        return "RefundParameters(idempotencyKey='$idempotencyKey', amountMoney=$amountMoney, paymentId=$paymentId, appFeeMoney=$appFeeMoney, orderId=$orderId, locationId=$locationId, customerId=$customerId, teamMemberId=$teamMemberId, reason=$reason, brand=$brand, lastFourDigits=$lastFourDigits, ebtAccountType=$ebtAccountType, paymentVersionToken=$paymentVersionToken, refundType=$refundType, accountType=$accountType)"
    }
}

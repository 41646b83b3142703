package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.qrcode.BuyerUrl

/**
 * Because this class is sealed, a `when` over it can be exhaustive without an else branch.
 * QrPaymentDetails is nested here but is not a rendering itself. The data classes hold handler
 * lambdas, so their equality compares lambda references: two renderings with the same buyer URL
 * but newly created handlers are not equal.
 */
sealed class PaymentEngineRendering {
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

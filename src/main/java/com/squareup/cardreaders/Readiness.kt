package com.squareup.cardreaders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Readiness : Parcelable {
    /**
     * Store-and-forward still counts as Ready, even when its expiration details are null.
     */
    public sealed class Ready : Readiness() {
        /**
         * The card reader is ready for online payments.
         */
        @Parcelize
        public data object Online : Ready()

        /**
         * The card reader is ready to store EMV payments and forward them later.
         */
        @Parcelize
        public data class EmvStoreAndForwardReady(
            /**
             * Expiration details of the secure session, or `null` when none are known.
             */
            val expirationDetails: SecureSessionReadiness.ExpirationDetails?
        ) : Ready()
    }

    /**
     * Each case carries one reason; the two `details` cases wrap the NotReady state of another
     * readiness type.
     */
    public sealed class NotReady : Readiness() {
        /**
         * The card reader is not ready because of its firmware update state.
         */
        @Parcelize
        public data class FirmwareUpdateNotReady(val details: FirmwareUpdateReadiness.NotReady) : NotReady()

        /**
         * The card reader is not ready because its secure session is not ready.
         *
         * @param details Details about the secure session readiness.
         */
        @Parcelize
        public data class SecureSessionNotReady(val details: SecureSessionReadiness.NotReady) : NotReady()

        /**
         * The card reader is not ready because it is in a payment.
         */
        @Parcelize
        public data object InPayment : NotReady()

        /**
         * The card reader is not ready because a stale dipped card is present.
         */
        @Parcelize
        public data object StaleDippedCard : NotReady()

        /**
         * The card reader is not ready because multiple dipped cards were detected.
         */
        @Parcelize
        public data object MultipleDippedCards : NotReady()

        /**
         * The card reader is not ready because the interaction is not supported.
         */
        @Parcelize
        public data object InteractionNotSupported : NotReady()

        /**
         * The card reader is not ready because it is not connected.
         */
        @Parcelize
        public data object NotConnected : NotReady()

        /**
         * The card reader is not ready because it has been tampered with.
         */
        @Parcelize
        public data object Tampered : NotReady()
    }
}

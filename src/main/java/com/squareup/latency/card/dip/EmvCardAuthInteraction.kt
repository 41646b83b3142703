package com.squareup.latency.card.dip

/** Describes a single interaction the user has with the card dip to contactless payment flow. */
sealed interface EmvCardAuthInteraction {
    /**
     * Marks the beginning of the interaction.
     */
    data class AuthStarted(
        override val timestamp: Long,
        val tenderType: String,
        val isOrders: Boolean,
        /** True if the payment comes from a stored card. */
        val isStoredPayment: Boolean,
    ) : EmvCardAuthInteraction

    /**
     * Started and Ended share this parent, so collectors can match either phase with one type
     * check.
     */
    sealed class PreparingReader : EmvCardAuthInteraction {
        data class PreparingReaderStarted(
            override val timestamp: Long,
        ) : PreparingReader()

        data class PreparingReaderEnded(
            override val timestamp: Long,
        ) : PreparingReader()
    }

    sealed class ApprovingWithReader : EmvCardAuthInteraction {
        /**
         * The card has been detected and the customer is interacting with the
         * card in some way.
         */
        data class ApprovingWithReaderStarted(
            override val timestamp: Long,
        ) : ApprovingWithReader()

        /**
         * The payment has been authorized.
         */
        data class ApprovingWithReaderEnded(
            override val timestamp: Long,
        ) : ApprovingWithReader()
    }

    /**
     * Each event overrides this as a constructor property, so the timestamp takes part in data
     * class equality.
     */
    val timestamp: Long

    companion object {
        /**
         * One event name is shared by every interaction kind.
         */
        const val INTERACTION_EVENT_NAME = "Payment Auth Interaction"
    }
}

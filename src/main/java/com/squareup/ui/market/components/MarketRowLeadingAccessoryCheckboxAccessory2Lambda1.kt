package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Clears the checkbox's own semantics; the row carries them instead. */
internal object MarketRowLeadingAccessoryCheckboxAccessory2Lambda1 : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Empty body: adds no semantics properties to the receiver.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}

package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Clears the checkbox's own semantics; the row carries them instead. */
internal object MarketRowTrailingAccessoryTriStateCheckboxAccessory2Lambda1 :
  Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Empty body, matching the two-state checkbox accessories; keep them in step.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
  }

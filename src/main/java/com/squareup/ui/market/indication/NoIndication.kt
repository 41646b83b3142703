package com.squareup.ui.market.indication

import androidx.compose.foundation.Indication

/**
 * No-op [Indication] implementation that disables ripple rendering.
 */
public object NoIndication : Indication

/*
 * Supplies dropdown content that ignores its padding and callback arguments and throws
 * IllegalStateException through error() whenever invoked.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val throwingDropdownContent: @Composable (PaddingValues, () -> Unit) -> Unit =
    { _, _ ->
        error("This content won't never be shown on preview.")
    }

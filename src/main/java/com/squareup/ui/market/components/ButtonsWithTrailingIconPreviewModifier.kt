/*
 * Plain, non-composable function returning the empty Modifier, which adds no behavior.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier

private fun buttonsWithTrailingIconPreviewModifier() = Modifier

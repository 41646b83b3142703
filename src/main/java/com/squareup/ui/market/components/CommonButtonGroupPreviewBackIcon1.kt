/*
 * Private composable that returns previewBackButtonIcon directly, with no wrapping or state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
private fun commonButtonGroupPreviewBackIcon1() = previewBackButtonIcon

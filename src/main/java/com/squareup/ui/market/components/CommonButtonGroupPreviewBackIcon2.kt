/*
 * Returns previewBackButtonIcon, the same value commonButtonGroupPreviewBackIcon1 returns.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
private fun commonButtonGroupPreviewBackIcon2() = previewBackButtonIcon

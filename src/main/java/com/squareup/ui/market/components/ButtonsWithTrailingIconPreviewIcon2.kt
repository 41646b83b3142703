/*
 * Private composable returning previewCustomIcon directly, with no wrapping.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewCustomIcon

@Composable
private fun buttonsWithTrailingIconPreviewIcon2() = previewCustomIcon

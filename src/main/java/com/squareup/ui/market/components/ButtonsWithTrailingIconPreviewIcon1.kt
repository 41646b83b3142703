/*
 * Private composable that returns previewCheckedIcon as is, unwrapped.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewCheckedIcon

@Composable
private fun buttonsWithTrailingIconPreviewIcon1() = previewCheckedIcon

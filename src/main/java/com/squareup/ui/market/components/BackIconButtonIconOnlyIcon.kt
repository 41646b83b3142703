/*
 * Exposes the shared preview back icon as a Painter through a composable function.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
fun backIconButtonIconOnlyIcon(): Painter = previewBackButtonIcon

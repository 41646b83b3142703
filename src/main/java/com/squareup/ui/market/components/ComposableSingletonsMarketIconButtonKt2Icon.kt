/*
 * Supplies the shared previewBackButtonIcon painter as the icon drawn by the
 * ComposableSingletonsMarketIconButtonKt2 button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
internal fun ComposableSingletonsMarketIconButtonKt2Icon(): Painter = previewBackButtonIcon

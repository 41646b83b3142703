/*
 * Supplies the shared previewBackButtonIcon painter as the icon drawn by the
 * ComposableSingletonsMarketIconButtonKt19 button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

@Composable
internal fun ComposableSingletonsMarketIconButtonKt19Icon(): Painter = previewBackButtonIcon

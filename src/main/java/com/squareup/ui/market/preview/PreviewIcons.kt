package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.backArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

// Icons shared by the component previews.

internal val previewCheckedIcon: Painter
    /**
     * Composable getters resolve the painter on every read, so these values can only be read from
     * composable code.
     */
    @Composable get() = MarketIcons.checkmark()

internal val previewCustomIcon: Painter
    @Composable get() = MarketIcons.customIcon()

internal val previewViewOnIcon: Painter
    @Composable get() = MarketIcons.eye()

internal val previewBackButtonIcon: Painter
    @Composable get() = MarketIcons.backArrow()

/** The checked icon, for previews that ask for it by call. */
@Composable
@JvmName("previewCheckedIconPainter")
internal fun getPreviewCheckedIcon(): Painter = previewCheckedIcon

/** The custom icon, for previews that ask for it by call. */
@Composable
@JvmName("previewCustomIconPainter")
internal fun getPreviewCustomIcon(): Painter = previewCustomIcon

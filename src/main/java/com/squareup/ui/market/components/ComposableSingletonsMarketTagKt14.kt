/*
 * Renders a clickable "Tag" MarketTag with the shared preview click label and leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val marketTagPreviewContent14: @Composable () -> Unit = {
  MarketTag(
    "Tag",
    remember { marketTagPreviewContent14OnClick },
    previewOnClickLabel,
    leadingIcon = previewLeadingIcon
  )
}

/**
 * No-op handler, so clicking the preview does nothing.
 */
private val marketTagPreviewContent14OnClick: () -> Unit = {}

/*
 * Previews how a MarketTag handles label text far longer than the tag can show on one line.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow

/**
 * maxLines = 1 with TextOverflow.Clip cuts the text off at the edge, without an ellipsis.
 */
internal val marketTagPreviewContent2: @Composable () -> Unit = {
  MarketTag(
    "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
    remember { marketTagPreviewContent2OnClick },
    previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = 1,
    overflow = TextOverflow.Clip
  )
}

private val marketTagPreviewContent2OnClick: () -> Unit = {}

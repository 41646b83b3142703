package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.components.core.MarketInlineStatusId
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * ```
 * Successful field entry example：
 *
 *  ┌─────────────────────────────────┐
 *  │  ✓ Text input field             │
 *  └─────────────────────────────────┘
 *    ✓ Inline success status
 *
 *
 * Failed field entry example：
 *
 *  ┌─────────────────────────────────┐
 *  │  Text input field               │
 *  └─────────────────────────────────┘
 *    ⚠ Inline warning status
 *```
 *
 * Designed to show the result of an action or field entry
 *
 * A component that primarily shows the results of actions on a field entry. It indicate whether
 * the created action succeeded (`SUCCESS`) or was invalid (`WARNING`). It may also show
 * **dynamically appearing guidance** to help users make an entry as the user fills a field.
 */
@Composable
public fun MarketInlineStatus(
  label: TextValue,
  modifier: Modifier = Modifier,
  style: MarketInlineStatusStyle = MarketContext.marketStylesheet().inlineStatusStyle(),
) {
  // The field with [MarketInlineStatus] assumed to have only one line for the input field,
  // re-calculate the [MarketInlineStatus] height according to the height of the first label line
  val iconHeight = style.iconSize.height.toComposePx()
  // Seeded with the icon height in pixels so the Box has a usable height before the label's first
  // layout. The remember has no key, so a later icon size change does not reset it.
  val firstLineHeight = remember {
    mutableFloatStateOf(iconHeight)
  }

  Row(
    modifier = modifier.marketId(MarketInlineStatusId).semantics(mergeDescendants = true) {
      marketInlineStatusSemantics = true
    },
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
    verticalAlignment = Alignment.Top
  ) {
    // The Box height is the first line's height, so the icon centres on the first text line and
    // stays there when the label wraps to more lines.
    Box(
      modifier = Modifier.height(with(LocalDensity.current) { firstLineHeight.floatValue.toDp() }),
      contentAlignment = Alignment.Center
    ) {
      MarketIcon(
        iconTints = style.iconTint,
        contentDescription = stringResource(style.iconDescriptionRes),
        modifier = Modifier.size(style.iconSize.toDpSize()),
        painter = {
          painterResource(style.iconRes)
        })
    }

    // Writing the state after each text layout recomposes the icon Box to match the first line's
    // bottom in pixels, so the icon follows font scale and line height instead of the whole label
    // height.
    MarketLabel(
      text = label,
      style = style.labelStyle,
      onTextLayout = { textLayoutResult ->
        firstLineHeight.floatValue = textLayoutResult.getLineBottom(0)
      }
    )
  }
}

/**
 * With no variant given, this returns the SUCCESS style.
 */
public fun MarketStylesheet.inlineStatusStyle(
  variant: InlineStatus.Variant = InlineStatus.Variant.SUCCESS
): MarketInlineStatusStyle = inlineStatusStyles[variant]

@Preview(group = "MarketInlineStatus", name = "Inline Status", showBackground = true)
@Composable
public fun MarketInlineStatusPreview(
  @PreviewParameter(VariantProvider::class) variant: InlineStatus.Variant
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineStatus(
      label = TextValue("Inline $variant status"),
      style = MarketContext.marketStylesheet()
        .inlineStatusStyle(variant)
    )
  }
}

@Preview(group = "MarketInlineStatus", name = "Inline Status Multiline", showBackground = true)
@Composable
public fun MarketInlineStatusPreviewMultiLine(
  @PreviewParameter(VariantProvider::class) variant: InlineStatus.Variant
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The explicit newline makes this preview show the icon staying beside the first line only.
    MarketInlineStatus(
      label = TextValue("Inline $variant status\nwith a second line of text."),
      style = MarketContext.marketStylesheet()
        .inlineStatusStyle(variant)
    )
  }
}

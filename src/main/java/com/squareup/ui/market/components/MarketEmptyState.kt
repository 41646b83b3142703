/*
 * Draws a centered empty-state block and supplies its style. MarketEmptyState stacks an optional
 * top icon or image, a heading, an optional paragraph and an optional button group in one column,
 * taking every size, color, spacing and width limit from a single MarketEmptyStateStyle.
 * emptyStateStyle builds that style from the stylesheet's mapper; the top-level emptyStateStyle
 * and both preview functions go through it. Each spacer is drawn only together with the optional
 * piece it separates, so a missing piece leaves no gap.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.EmptyStateStyleMapper
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A centered block telling that there is nothing to show: an optional [customTopContent] (icon or
 * image), the [primaryText] heading, the [secondaryText] paragraph and the buttons [buttons] adds,
 * on the style's container.
 */
@Composable
public fun MarketEmptyState(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  customTopContent: CustomTopContent? = null,
  maxLines: Int = Int.MAX_VALUE,
  secondaryTextOverflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketEmptyStateStyle = MarketContext.marketStylesheet().emptyStateStyle(),
  buttons: (MarketButtonGroupScope.() -> Unit)? = null
) {
  // The background is applied before the padding, so the container fills the padded area too and
  // the padding insets only the content.
  Column(
    modifier = modifier
      .marketBackground(style.containerStyle, null)
      .padding(style.padding.asComposePaddingValues()),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center
  ) {
    // Shared by heading and paragraph so both wrap at the same width; with a maxTextWidth of 320,
    // both stop at 320 dp even in a wider column.
    val textModifier = Modifier.widthIn(max = style.maxTextWidth.toComposeDp())
    when (customTopContent) {
      is CustomTopContent.Icon -> {
        // The icon is tinted with imageColor and sized to imageSize, whatever size its painter
        // has.
        MarketIcon(
          MarketStateColors(style.imageColor),
          customTopContent.icon.contentDescription,
          Modifier.size(style.imageSize.toDpSize()),
          painter = customTopContent.icon.painter
        )
        // Uses the paragraph spacing, so the gap above the heading matches the gap between heading
        // and paragraph.
        Spacer(Modifier.height(style.paragraphVerticalSpacing.toComposeDp()))
      }
      is CustomTopContent.Image -> {
        // Unlike the icon branch, the image is drawn untinted, only sized to imageSize.
        Image(
          customTopContent.painter,
          customTopContent.contentDescription,
          Modifier.size(style.imageSize.toDpSize())
        )
        Spacer(Modifier.height(style.paragraphVerticalSpacing.toComposeDp()))
      }
      // With no top content neither an image nor its spacer is drawn, so the heading starts at the
      // top of the padded area.
      null -> Unit
    }
    // maxLines limits the heading as well as the paragraph; only the paragraph takes
    // secondaryTextOverflow.
    MarketLabel(
      text = primaryText,
      modifier = textModifier,
      maxLines = maxLines,
      style = MarketLabelStyle(
        style.headingTextStyle,
        MarketStateColors(style.headingColor),
        MarketTextAlignment.Center
      )
    )
    // An empty string is not null, so it still adds the spacer and an empty label.
    if (secondaryText != null) {
      Spacer(Modifier.height(style.paragraphVerticalSpacing.toComposeDp()))
      MarketLabel(
        text = secondaryText,
        modifier = textModifier,
        maxLines = maxLines,
        overflow = secondaryTextOverflow,
        style = MarketLabelStyle(
          style.paragraphTextStyle,
          MarketStateColors(style.paragraphColor),
          MarketTextAlignment.Center
        )
      )
    }
    if (buttons != null) {
      // Buttons are set off by their own spacing value, separate from the paragraph spacing.
      Spacer(Modifier.height(style.buttonGroupVerticalSpacing.toComposeDp()))
      MarketButtonGroup(buttons = buttons)
    }
  }
}

/**
 * The stylesheet's empty state style; without [withContainer] the container's background and
 * border are left out.
 */
public fun MarketStylesheet.emptyStateStyle(withContainer: Boolean = true): MarketEmptyStateStyle =
  EmptyStateStyleMapper(this).let {
    // Only containerStyle is replaced; padding, text styles and spacing keep the mapper's values.
    if (withContainer) it else it.copy(containerStyle = RectangleStyle())
  }

/** The empty state style of [stylesheet] (see [MarketStylesheet.emptyStateStyle]). */
@JvmName("emptyStateStyleOf")
public fun emptyStateStyle(
  stylesheet: MarketStylesheet,
  withContainer: Boolean = true
): MarketEmptyStateStyle = stylesheet.emptyStateStyle(withContainer)

/** A [MarketEmptyState] in the preview themes. */
@Composable
internal fun PreviewMarketEmptyState(
  primaryText: String,
  secondaryText: String? = null,
  maxLines: Int = Int.MAX_VALUE,
  secondaryTextOverflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketEmptyStateStyle? = null,
  buttons: (MarketButtonGroupScope.() -> Unit)? = null
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A null style is looked up inside the wrapper's content rather than at the call site.
    MarketEmptyState(
      primaryText = primaryText,
      secondaryText = secondaryText,
      maxLines = maxLines,
      secondaryTextOverflow = secondaryTextOverflow,
      style = style ?: MarketContext.marketStylesheet().emptyStateStyle(),
      buttons = buttons
    )
  }
}

/**
 * A [MarketEmptyState] in the preview themes, named by [title]; [description] (or
 * [secondaryText]) is the paragraph and [buttonContent] (or [buttons]) adds the buttons.
 */
@Composable
internal fun PreviewMarketEmptyState(
  title: String,
  secondaryText: String? = null,
  description: String? = secondaryText,
  customTopContent: CustomTopContent? = null,
  buttons: (MarketButtonGroupScope.() -> Unit)? = null,
  buttonContent: (MarketButtonGroupScope.() -> Unit)? = buttons
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // description defaults to secondaryText and buttonContent to buttons, so either name works;
    // when both are given, description and buttonContent are the ones used.
    MarketEmptyState(
      primaryText = title,
      secondaryText = description,
      customTopContent = customTopContent,
      buttons = buttonContent
    )
  }
}

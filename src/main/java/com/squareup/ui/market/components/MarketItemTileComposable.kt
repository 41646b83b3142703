/*
 * Draws an item tile as a rounded, clickable box. It holds a padded column with the title or
 * function icon and optional secondary text. A top-end corner holds either a remove button or an
 * availability badge. Whether the tile is Unavailable is checked once, and that result picks the
 * background, text and icon colors and the sold-out badge. The tile style supplies every color,
 * size and padding, and nothing here keeps state between compositions.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.ItemTileInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.mapItemTileStyle
import com.squareup.ui.market.core.theme.styles.MarketItemTileStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A tile for an item, a group or a function ([variant]): its [title] (or, for a function, its
 * icon), the [secondaryText] below, and its [availability] badged at the top end. A tile that
 * [MarketItemTile.Availability.Unavailable] marks is drawn in the unavailable colors. [onClick]
 * runs on a tap; given [onRemove], a remove button stands at the top end instead of the badge.
 * [imageAltText] is read out for the tile.
 */
@Suppress("DEPRECATION")
@Composable
public fun MarketItemTile(
  variant: MarketItemTile.Variant,
  availability: MarketItemTile.Availability,
  title: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  imageAltText: String? = null,
  secondaryText: String? = null,
  onRemove: (() -> Unit)? = null,
  style: MarketItemTileStyle =
    MarketContext.marketStylesheet().mapItemTileStyle(ItemTileInputs(ItemTile.Size.LARGE))
) {
  // Only Unavailable switches to the unavailable palette; a Count or Unspecified tile uses the
  // default background and dark text.
  val unavailable = availability == MarketItemTile.Availability.Unavailable
  val background = when {
    unavailable -> style.unavailableBackgroundColor
    else -> style.defaultItemBackgroundColor
  }
  val titleColor = if (unavailable) style.titleUnavailableColor else style.titleDarkColor
  val secondaryColor = if (unavailable) style.secondaryTextUnavailableColor else style.secondaryTextDarkColor
  val shape = RoundedCornerShape(style.cornerRadius.toComposeDp())
  // The clip comes before the background and clickable so both the fill and the press indication
  // stay inside the rounded corners; semantics adds a content description only when imageAltText
  // is given.
  Box(
    modifier
      .defaultMinSize(minHeight = style.minHeight.toComposeDp())
      .clip(shape)
      .background(background.toComposeColor(), shape)
      .clickable(onClick = onClick)
      .semantics { if (imageAltText != null) contentDescription = imageAltText }
  ) {
    Column(Modifier.padding(style.padding.asComposePaddingValues())) {
      // A Function variant shows its icon in place of the title, so the title is not drawn for it;
      // every other variant shows the title on at most two lines.
      when (variant) {
        is MarketItemTile.Variant.Function -> MarketIcon(
          icon = variant.icon,
          contentDescription = null,
          modifier = Modifier.size(style.iconSize.toDpSize()),
          iconTints = MarketStateColors(if (unavailable) style.iconUnavailableColor else style.iconDarkColor)
        )
        else -> MarketLabel(
          text = title,
          maxLines = 2,
          style = style.titleStyle.copy(color = MarketStateColors(titleColor))
        )
      }
      if (secondaryText != null) {
        MarketLabel(
          text = secondaryText,
          maxLines = 1,
          style = style.secondaryTextStyle.copy(color = MarketStateColors(secondaryColor))
        )
      }
    }
    val affordances = style.affordances
    // The corner box is drawn after the column, so it sits over the content, inset by the style's
    // top-end offset.
    Box(Modifier.align(Alignment.TopEnd).padding(affordances.topEndOffset.asComposePaddingValues())) {
      if (onRemove != null) {
        // The remove button replaces the badge entirely; its clickable comes before its padding so
        // the whole padded circle is the tap target.
        val remove = affordances.removeButton
        MarketIcon(
          icon = MarketIcons.x,
          contentDescription = null,
          modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(remove.background.toComposeColor())
            .clickable(onClick = onRemove)
            .padding(remove.padding.asComposePaddingValues()),
          iconTints = remove.iconColors
        )
      } else {
        // Only a Count yields badge text. A Count shows its count in the availability style,
        // Unavailable shows "Sold out" in the sold-out style, and Unspecified draws no badge at
        // all.
        val badgeText = when (availability) {
          is MarketItemTile.Availability.Count -> availability.count
          MarketItemTile.Availability.Unavailable -> null
          MarketItemTile.Availability.Unspecified -> null
        }
        val badge = if (badgeText != null) affordances.availability else affordances.soldOut
        if (badgeText != null || unavailable) {
          MarketLabel(
            text = badgeText ?: "Sold out",
            modifier = Modifier
              .background(badge.background.toComposeColor(), RoundedCornerShape(50))
              .padding(badge.padding.asComposePaddingValues()),
            maxLines = 1,
            style = badge.label
          )
        }
      }
    }
  }
}

package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

/**
 * A button showing only the icon [icon] paints, tinted by the style's icon colors, on the style's
 * decoration. The button is [MarketIconButtonStyle.height] high and that height times
 * [MarketIconButtonStyle.widthMultiplier] wide at least; the icon fills it less the padding (a
 * style of no height draws the icon at its own size).
 * [contentDescription] is read out for the button. While [loadingState] is loading, a spinner
 * replaces the icon and clicks are ignored.
 */
@Composable
public fun MarketIconButton(
  onClick: () -> Unit,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
  icon: @Composable () -> Painter
) {
  val loading = loadingState.isLoading
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)
  val height = style.height.toComposeDp()
  val padding = style.padding.toComposeDp()
  Box(
    modifier = modifier
      .padding(style.margin.toComposeDp())
      .marketBackground(style.decoration, indicationState)
      .clickable(
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled && !loading,
        role = Role.Button,
        onClick = onClick
      )
      .defaultMinSize(minWidth = height * style.widthMultiplier.factor, minHeight = height),
    contentAlignment = Alignment.Center
  ) {
    val iconSize = (height - padding * 2).coerceAtLeast(0.dp) * style.iconScale.factor
    // A style without a height (a key that fills its cell) leaves the icon its painter's own size.
    val iconSizeModifier = if (height > 0.dp) Modifier.size(iconSize) else Modifier
    MarketIcon(
      style.iconColors,
      contentDescription,
      iconSizeModifier.alpha(if (loading) 0f else 1f),
      indicationState = indicationState,
      painter = icon
    )
    if (loading) {
      LoadingIndicator(style = null, modifier = iconSizeModifier)
    }
  }
}

/** The [MarketIconButton] overload that a loading flag drives. */
@Composable
public fun MarketIconButton(
  onClick: () -> Unit,
  contentDescription: String?,
  isLoading: Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
  icon: @Composable () -> Painter
) {
  MarketIconButton(
    onClick = onClick,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    loadingState = if (isLoading) ButtonLoadingState.Loading() else ButtonLoadingState.None,
    style = style,
    icon = icon
  )
}

/**
 * The stylesheet's icon button style for the given [size], [rank] and [variant] (each defaulting
 * to [IconButtonDefaults]).
 */
public fun MarketStylesheet.iconButtonStyle(
  size: IconButton.Size = IconButtonDefaults.size,
  rank: IconButton.Rank = IconButtonDefaults.rank,
  variant: IconButton.Variant = IconButtonDefaults.variant
): MarketIconButtonStyle = iconButtonStyles[IconButtonStyleInputs(size, rank, variant)]

/** The icon button style of [styleSheet] for [size], [rank] and [variant]. */
@JvmName("iconButtonStyleOf")
public fun iconButtonStyle(
  styleSheet: MarketStylesheet,
  size: IconButton.Size = IconButtonDefaults.size,
  rank: IconButton.Rank = IconButtonDefaults.rank,
  variant: IconButton.Variant = IconButtonDefaults.variant
): MarketIconButtonStyle = styleSheet.iconButtonStyle(size, rank, variant)

/**
 * This style with its padding rounded to whole px and then multiplied by [multiplier] (truncated
 * toward zero), as the padding previews show it.
 */
@Composable
internal fun MarketIconButtonStyle.previewWithAdjustedPadding(
  multiplier: Float
): MarketIconButtonStyle =
  copy(padding = FixedDimen((padding.roundToComposePx() * multiplier).toInt(), FixedDimen.Unit.PX))

/** [style] with its padding adjusted by [multiplier], as [previewWithAdjustedPadding] does. */
@Composable
@JvmName("previewWithAdjustedPaddingOf")
internal fun previewWithAdjustedPadding(
  style: MarketIconButtonStyle,
  multiplier: Float
): MarketIconButtonStyle = style.previewWithAdjustedPadding(multiplier)

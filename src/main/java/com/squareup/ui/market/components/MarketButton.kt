/*
 * Draws a styled, clickable button that can hide its content behind a spinner while loading. The
 * boolean and TextValue overloads convert their input and call the main overload. The main one
 * builds a centered Box: a background from marketBackground, a click handler, a minimum size and
 * padding. Inside the Box sit a Row of icons and a label, and a fading spinner overlay. One visual
 * indication state, fed by the same interaction source the click handler uses, picks the current
 * colors of the background, border, icons and label. buttonStyle looks up the stylesheet's style
 * for a size, rank and variant.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A button showing [text] between an optional [leadingIcon] and [trailingIcon] (or a
 * [trailingAccessory]), drawn from [style]: its background rectangle, text style and colors and the
 * paddings and minimum height of its layout style. While [loadingState] is loading, the content is
 * hidden behind the style's activity indicator and clicks are ignored.
 */
@Composable
public fun MarketButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  trailingAccessory: MarketButton.TrailingAccessory? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle()
) {
  // Read once and used in three places: blocking clicks, hiding the Row and showing the spinner.
  val loading = loadingState.isLoading
  // Built from the same interaction source that clickable reports presses to, so pressed and other
  // states reach every color that takes this state.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)
  val layout = style.layoutStyle
  // The minimum height also drives the minimum width below.
  val minHeight = layout.minHeight.toComposeDp()
  // Modifier order matters here. The background and click area come before padding, so they cover
  // the padded area. The minimum size is set outside the padding, so it includes it. Minimum width
  // is the larger of minHeight times the width-to-height factor and the layout's minWidth (0dp
  // when null). For example, 40dp times 1.5 gives 60dp; with a minWidth of 80dp, the minimum width
  // is 80dp. Clicks are off while loading, even when enabled is true.
  Box(
    modifier = modifier
      .marketBackground(style.backgroundStyle, indicationState)
      .clickable(
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled && !loading,
        role = Role.Button,
        onClick = onClick
      )
      .defaultMinSize(
        minWidth = maxOf(
          minHeight * layout.minWidthToHeight.factor,
          layout.minWidth?.toComposeDp() ?: 0.dp
        ),
        minHeight = minHeight
      )
      .padding(
        horizontal = layout.horizontalPadding.toComposeDp(),
        vertical = layout.verticalPadding.toComposeDp()
      ),
    contentAlignment = Alignment.Center
  ) {
    // The Row stays in the layout at alpha 0 while loading, so the button keeps its content's size
    // and the spinner just covers it.
    Row(
      modifier = Modifier.alpha(if (loading) 0f else 1f),
      horizontalArrangement = Arrangement.spacedBy(
        layout.contentSpacing.toComposeDp(),
        Alignment.CenterHorizontally
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Icons take the same color set as the text, resolved against the indication state.
      val iconColors = style.textColor
      // The size modifier exists only when the style has a primary icon. It reaches the leading
      // slot only; trailing icons get no size modifier.
      val iconSize = style.primaryIcon?.let { Modifier.size(it.width, it.height) } ?: Modifier
      // When leadingIcon is null, the let yields null and the style's primary icon is drawn in the
      // leading slot instead.
      leadingIcon?.let {
        MarketIcon(iconColors, it.contentDescription, iconSize, indicationState = indicationState) {
          it.painter()
        }
      } ?: style.primaryIcon?.let {
        // The style's icon is drawn with no content description.
        MarketIcon(iconColors, null, iconSize, indicationState = indicationState) { it.painter }
      }
      // The label color is the text color for the current indication state, wrapped by
      // compatibleWrapperFor. The text is always centered; maxLines and overflow come from the
      // caller.
      MarketLabel(
        text = text,
        maxLines = maxLines,
        overflow = overflow,
        style = MarketLabelStyle(
          style.textStyle,
          compatibleWrapperFor(currentColor(style.textColor, indicationState)),
          MarketTextAlignment.Center
        )
      )
      // Drawn at its own size, with no size modifier.
      trailingIcon?.let {
        MarketIcon(iconColors, it.contentDescription, indicationState = indicationState) {
          it.painter()
        }
      }
      // Both a trailing icon and a trailing accessory can be given; each is drawn, the accessory
      // after the icon.
      trailingAccessory?.let {
        MarketIcon(iconColors, it.icon.contentDescription, indicationState = indicationState) {
          it.icon.painter()
        }
      }
    }
    // The spinner fades in over the centered Box, on top of the invisible Row.
    AnimatedVisibility(visible = loading, enter = fadeIn(), exit = fadeOut()) {
      // Only a Loading state carries a description; None gives null.
      val description = (loadingState as? ButtonLoadingState.Loading)?.contentDescription
      LoadingIndicator(
        style = style.activityIndicatorStyle,
        modifier = if (description == null) {
          // Without a description, no semantics are added to the spinner.
          Modifier
        } else {
          // The description is attached to the spinner, so it is read out in place of the hidden
          // content.
          Modifier.semantics { contentDescription = description }
        }
      )
    }
  }
}

/**
 * The [MarketButton] overload that a loading flag drives: true shows the activity indicator.
 */
@Composable
public fun MarketButton(
  text: String,
  onClick: () -> Unit,
  isLoading: Boolean,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  enabled: Boolean = true,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle()
) {
  // Loading is built without a description, so the spinner carries no content description here.
  MarketButton(
    text = text,
    onClick = onClick,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    enabled = enabled,
    loadingState = if (isLoading) ButtonLoadingState.Loading() else ButtonLoadingState.None,
    style = style
  )
}

/** The [MarketButton] whose text is a [TextValue]. */
@Composable
public fun MarketButton(
  text: TextValue,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  enabled: Boolean = true,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle()
) {
  // Only the plain text of the TextValue is passed on. Loading state, max lines and overflow take
  // the main overload's defaults.
  MarketButton(
    text = text.value.text,
    onClick = onClick,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    enabled = enabled,
    style = style
  )
}

/**
 * An object sharing the composables' name, holding the types used by their parameters.
 */
public object MarketButton {
  /** An icon drawn after the button's text, in the text's colors. */
  public class TrailingAccessory(public val icon: IconData)
}

/**
 * The stylesheet's button style for the given [size], [rank] and [variant] (each defaulting to
 * [ButtonDefaults]).
 */
public fun MarketStylesheet.buttonStyle(
  size: Button.Size = ButtonDefaults.size,
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant
): MarketButtonStyle = buttonStyles[ButtonStyleInputs(size, rank, variant)]

/** The default button style of [stylesheet]. */
public fun buttonStyle(stylesheet: MarketStylesheet): MarketButtonStyle = stylesheet.buttonStyle()

/**
 * Draws [style] behind the content: its fill and border colors for the current indication state,
 * clipped to its shape.
 */
@Composable
internal fun Modifier.marketBackground(
  style: RectangleStyle,
  indicationState: VisualIndicationState?
): Modifier {
  // Shape and border width both come from the rectangle style.
  val shape = style.shape.toComposeShape()
  val borderWidth = style.borderWidth.toComposeDp()
  // The fill uses the style color for the current indication state, clipped to the shape.
  return this
    .background(style.color.currentComposeColor(indicationState), shape)
    .then(
      if (borderWidth.value > 0f) {
        // A border is added only for a positive width; a zero width draws none.
        Modifier.border(borderWidth, style.borderColor.currentComposeColor(indicationState), shape)
      } else {
        // The empty Modifier adds nothing to the chain.
        Modifier
      }
    )
}

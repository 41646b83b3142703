/*
 * Draws a clickable tag as a row: an optional leading icon and a label, inside a rounded shape
 * that is filled and outlined in the style's state colors. One interaction source feeds both the
 * clickable modifier and the visual indication state, so a press or focus changes the background,
 * border, icon and text colors together. tagStyle maps a stylesheet to the default style. The
 * preview values at the end give preview tags a click label and an icon.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTagStyleMapper
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.getPreviewCustomIcon
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A tag: [text] after an optional [leadingIcon], in a rounded outlined box drawn from [style]. A
 * tap runs [onClick]; [onClickLabel] tells what the tap does to accessibility services.
 */
@Composable
public fun MarketTag(
  text: String,
  onClick: () -> Unit,
  onClickLabel: String,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTagStyle = tagStyle(MarketContext.marketStylesheet())
) {
  // The indication state gets enabled so that the state colors below can switch to their disabled
  // variants.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)
  val shape = RoundedCornerShape(style.cornerRadius.toComposeDp())
  // The border is a fixed 1 dp in the same rounded shape as the background. The content padding
  // comes last in the chain, so the whole rounded box, padding included, is the tap target and the
  // icon and text sit inset inside the border.
  Row(
    modifier = modifier
      .defaultMinSize(minHeight = style.minHeight.toComposeDp())
      .background(style.backgroundColors.currentComposeColor(indicationState), shape)
      .border(1.dp, style.borderColors.currentComposeColor(indicationState), shape)
      .clickable(
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = Role.Button,
        onClick = onClick
      )
      .padding(style.contentPadding.asComposePaddingValues()),
    horizontalArrangement = Arrangement.spacedBy(style.contentSpacing.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon is drawn only when one is given; its colors come from the style's icon colors under
    // the same indication state.
    leadingIcon?.let {
      MarketIcon(
        style.iconColors,
        it.contentDescription,
        Modifier
          .padding(style.iconPadding.asComposePaddingValues())
          .size(style.iconSize.toComposeDp()),
        indicationState = indicationState,
        painter = it.painter
      )
    }
    // The text color is resolved once, for the current indication state, and wrapped into a new
    // label style with the style's text style. Tag state therefore reaches the label only through
    // this resolved color.
    MarketLabel(
      text = text,
      maxLines = maxLines,
      overflow = overflow,
      style = MarketLabelStyle(
        style.textStyle,
        compatibleWrapperFor(currentColor(style.textColors, indicationState))
      )
    )
  }
}

/** The tag style of [stylesheet]. */
public fun tagStyle(stylesheet: MarketStylesheet): MarketTagStyle = MarketTagStyleMapper(stylesheet)

/** What a tap on a preview tag does, as read out. */
internal val previewOnClickLabel: String = "Remove tag"

/**
 * The JVM name keeps this function from clashing with the getter the compiler generates for
 * previewOnClickLabel, which has the same JVM signature.
 */
@JvmName("previewOnClickLabelText")
internal fun getPreviewOnClickLabel(): String = previewOnClickLabel

/** The icon preview tags lead with. */
internal val previewLeadingIcon: IconData = IconData("Icon") { getPreviewCustomIcon() }

/**
 * Same as above: it keeps the JVM name apart from the generated getter of previewLeadingIcon.
 */
@JvmName("previewLeadingIconData")
internal fun getPreviewLeadingIcon(): IconData = previewLeadingIcon

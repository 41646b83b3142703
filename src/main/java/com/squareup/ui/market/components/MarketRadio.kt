package com.squareup.ui.market.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.radioStyleMapper
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A radio button of the style's size: a ring in its border colors filled with its background
 * colors, with a dot in its dot colors while [selected]. [onClick] runs on a tap (none makes the radio display-only); an [errorState] error
 * draws the error state of the colors and is read out.
 */
@Composable
public fun MarketRadio(
  selected: Boolean,
  onClick: (() -> Unit)?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  errorState: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketRadioStyle = radioStyle(MarketContext.marketStylesheet())
) {
  val error = errorState is ErrorState.Error
  val indicationState = rememberVisualIndicationState(
    interactionSource,
    enabled = enabled,
    on = selected,
    error = error
  )
  val ring = style.borderColors.currentComposeColor(indicationState)
  val fill = style.backgroundColors.currentComposeColor(indicationState)
  val dot = style.dotColors.currentComposeColor(indicationState)
  val borderWidth = style.borderWidth.toComposeDp()
  val dotSize = style.dotSize.toComposeDp()
  val clickModifier = if (onClick != null) {
    Modifier.selectable(
      selected = selected,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      role = Role.RadioButton,
      onClick = onClick
    )
  } else {
    Modifier
  }
  val errorModifier = if (errorState is ErrorState.Error) {
    Modifier.semantics { error(errorState.errorMessage) }
  } else {
    Modifier
  }
  Canvas(modifier.then(clickModifier).then(errorModifier).size(style.size.toComposeDp())) {
    val stroke = borderWidth.toPx()
    val radius = size.minDimension / 2f
    drawCircle(fill, radius - stroke)
    drawCircle(ring, radius - stroke / 2f, style = Stroke(stroke))
    if (selected) drawCircle(dot, dotSize.toPx() / 2f)
  }
}

/**
 * The [MarketRadio] that reports the wanted state: a tap on an unchecked radio calls
 * [onCheckedChange] with true. [onClick], when given instead, is called on a tap.
 */
@Composable
public fun MarketRadio(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit)? = null,
  onClick: (() -> Unit)? = null,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  errorState: ErrorState = ErrorState.None,
  style: MarketRadioStyle = radioStyle(MarketContext.marketStylesheet())
) {
  MarketRadio(
    selected = checked,
    onClick = when {
      onClick != null -> onClick
      onCheckedChange != null -> ({ onCheckedChange(!checked) })
      else -> null
    },
    modifier = modifier,
    enabled = enabled,
    errorState = errorState,
    style = style
  )
}

/** The radio style of [stylesheet]. */
public fun radioStyle(stylesheet: MarketStylesheet): MarketRadioStyle = radioStyleMapper(stylesheet)

/*
 * Defines every key on the calculator keypad as one sealed hierarchy. Each button holds the
 * CalculatorKey it stands for and draws itself in Compose from a MarketCalculatorStyle. A press
 * reports that key through onClick; the button itself never acts on the key. Text keys draw
 * through MarketButton and icon keys through MarketIconButton. The companion helpers turn the
 * calculator's per-button style into those components' styles, with all spacing set to zero. Every
 * button tags its modifier with a MarketId so it can be found by that id.
 */
package com.squareup.ui.market.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketCalculatorId
import com.squareup.ui.market.components.core.MarketId
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.rememberDecimalSeparator
import com.squareup.ui.model.resources.mdp

/**
 * Callers supply the modifier, the enabled flag and the style on each composition, so one button
 * object can be drawn in any calculator theme.
 */
internal sealed interface Button {
  val key: CalculatorKey
  @Composable
  fun Content(
    modifier: Modifier,
    enabled: Boolean,
    style: MarketCalculatorStyle,
    onClick: (CalculatorKey) -> Unit
  )
  /**
   * When contentDescriptionOverride is null, the button keeps the semantics that MarketButton
   * derives from the visible text.
   */
  abstract class TextButton(
    val text: String,
    override val key: CalculatorKey,
    val marketId: MarketId,
    @StringRes val contentDescriptionOverride: Int? = null
  ) : Button {
    @Composable
    override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit
    ) {
      // When an override is set, it replaces the semantics of the visible text.
      val contentDescriptionModifier = contentDescriptionOverride?.let {
        // stringResource is composable, so the override is resolved during composition, inside the
        // let.
        val contentDesc = stringResource(it)
        // The screen reader reads the resource in place of the label, so AllClear is announced
        // from its resource rather than from the letters "AC".
        Modifier.clearAndSetSemantics {
          contentDescription = contentDesc
          // The semantics are cleared and set anew here, so the disabled flag is added again to
          // keep reporting a disabled key.
          if (!enabled) disabled()
        }
      } ?: Modifier
      // The marketId tag comes first. The override, or an empty Modifier when there is none, is
      // chained after the caller's modifier.
      MarketButton(
        text = text,
        onClick = { onClick(key) },
        modifier = modifier.marketId(marketId).then(contentDescriptionModifier),
        enabled = enabled,
        style = toTextButtonStyle(style.buttonStyle)
      )
    }
  }

  /**
   * The buttonStyle lambda picks which sub-style of the calculator style this key uses. By default
   * it is the shared buttonStyle; the arithmetic operators and Equal pass their own selector.
   */
  abstract class IconButton(
    val icon: MarketIcon,
    val buttonStyle: (MarketCalculatorStyle) -> MarketCalculatorButtonStyle = { it.buttonStyle },
    override val key: CalculatorKey,
    @StringRes val contentDescription: Int,
    val marketId: MarketId
  ) : Button {
    @Composable
    override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit
    ) {
      // This local shadows the selector property. It is resolved once per composition and feeds
      // both the colours and the icon size below.
      val buttonStyle = buttonStyle(style)
      // The icon is drawn at the style's iconSize through withIntrinsicSize, so its size follows
      // the theme.
      MarketIconButton(
        onClick = { onClick(key) },
        contentDescription = stringResource(contentDescription),
        modifier = modifier.marketId(marketId),
        enabled = enabled,
        style = toIconButtonStyle(buttonStyle),
        icon = { withIntrinsicSize(icon(), buttonStyle.iconSize.toDpSize()) },
      )
    }
  }

  /**
   * As a data class, equality goes by value. For example, Digit(7) has the text "7", the key
   * DigitKey(7) and the id DigitButton(7).
   */
  data class Digit(val value: Int) : TextButton(
    text = value.toString(),
    key = CalculatorKey.DigitKey(value),
    marketId = MarketCalculatorId.DigitButton(value)
  )

  /**
   * This key is not a TextButton because its label is read from rememberDecimalSeparator during
   * composition, not fixed at construction.
   */
  data object DecimalPoint : Button {
    override val key: CalculatorKey = CalculatorKey.DecimalPoint

    @Composable
    override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit
    ) {
      // The spoken description is always this fixed resource, whichever separator character is
      // shown.
      val contentDesc = stringResource(R.string.market_calculator_content_desc_decimal_point_key)
      MarketButton(
        text = rememberDecimalSeparator().toString(),
        onClick = { onClick(key) },
        modifier = modifier
          .marketId(MarketCalculatorId.DecimalPointButton)
          .clearAndSetSemantics {
            contentDescription = contentDesc
            if (!enabled) disabled()
          },
        enabled = enabled,
        style = toTextButtonStyle(style.buttonStyle)
      )
    }
  }

  /**
   * AllClear and Clear are separate keys with separate labels, and each gets its own spoken
   * description.
   */
  data object AllClear : TextButton(
    text = "AC",
    key = CalculatorKey.AllClear,
    marketId = MarketCalculatorId.AllClearButton,
    contentDescriptionOverride = R.string.market_calculator_content_desc_ac_key
  )

  /**
   * Backspace, PlusMinus and Percentage keep the default selector, so they share the general
   * buttonStyle with the digits.
   */
  data object Backspace : IconButton(
    icon = MarketIcons.backspace,
    key = CalculatorKey.Backspace,
    contentDescription = R.string.market_calculator_content_desc_backspace_key,
    marketId = MarketCalculatorId.BackspaceButton
  )

  data object Clear : TextButton(
    text = "C",
    key = CalculatorKey.Clear,
    marketId = MarketCalculatorId.ClearButton,
    contentDescriptionOverride = R.string.market_calculator_content_desc_c_key
  )

  data object PlusMinus : IconButton(
    icon = MarketIcons.plusMinus,
    key = CalculatorKey.PlusMinus,
    contentDescription = R.string.market_calculator_content_desc_plus_or_minus_key,
    marketId = MarketCalculatorId.PlusMinusButton
  )

  data object Percentage : IconButton(
    icon = MarketIcons.percentage,
    key = CalculatorKey.Percent,
    contentDescription = R.string.market_calculator_content_desc_plus_or_percent_key,
    marketId = MarketCalculatorId.PercentButton
  )

  /**
   * Add, Subtract, Multiply, Divide and Equal each pick their own style from the calculator style,
   * so operators can look different from the digits.
   */
  data object Add : IconButton(
    icon = MarketIcons.add,
    buttonStyle = { it.addButtonStyle },
    key = CalculatorKey.Add,
    contentDescription = R.string.market_calculator_content_desc_add_key,
    marketId = MarketCalculatorId.AddButton
  )

  data object Subtract : IconButton(
    icon = MarketIcons.subtract,
    buttonStyle = { it.subtractButtonStyle },
    key = CalculatorKey.Subtract,
    contentDescription = R.string.market_calculator_content_desc_subtract_key,
    marketId = MarketCalculatorId.SubtractButton
  )

  data object Multiply : IconButton(
    icon = MarketIcons.multiply,
    buttonStyle = { it.multiplyButtonStyle },
    key = CalculatorKey.Multiply,
    contentDescription = R.string.market_calculator_content_desc_multiply_key,
    marketId = MarketCalculatorId.MultiplyButton
  )

  data object Divide : IconButton(
    icon = MarketIcons.divide,
    buttonStyle = { it.divideButtonStyle },
    key = CalculatorKey.Divide,
    contentDescription = R.string.market_calculator_content_desc_divide_key,
    marketId = MarketCalculatorId.DivideButton
  )

  data object Equal : IconButton(
    icon = MarketIcons.equal,
    buttonStyle = { it.equalButtonStyle },
    key = CalculatorKey.Equal,
    contentDescription = R.string.market_calculator_content_desc_equals_key,
    marketId = MarketCalculatorId.EqualButton
  )

  /**
   * These helpers are private, so styles for the shared Market components are built only here, for
   * TextButton, DecimalPoint and IconButton.
   */
  companion object {
    /**
     * Converts a [MarketCalculatorButtonStyle] into a [MarketButtonStyle].
     */
    private fun toTextButtonStyle(calculatorButtonStyle: MarketCalculatorButtonStyle): MarketButtonStyle {
      // The calculator's foreground becomes the text colour. The layout is all zero with
      // identical, so the button adds no spacing of its own around the label.
      return MarketButtonStyle(
        textStyle = calculatorButtonStyle.textStyle,
        textColor = calculatorButtonStyle.foreground,
        backgroundStyle = calculatorButtonStyle.background,
        layoutStyle = ButtonLayoutStyle(0.mdp, identical, 0.mdp, 0.mdp, 0.mdp)
      )
    }

    private fun toIconButtonStyle(calculatorButtonStyle: MarketCalculatorButtonStyle): MarketIconButtonStyle {
      // Arguments are positional: foreground and background come first, then the zero dimensions
      // with identical, matching the layout used for text keys.
      return MarketIconButtonStyle(
        calculatorButtonStyle.foreground,
        calculatorButtonStyle.background,
        0.mdp,
        identical,
        0.mdp,
        0.mdp
      )
    }
  }
}

package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.mapGiftCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The gift card entry form: the gift card's image (when [config] shows it) beside one field for
 * the card number, drawn on the form's background. Outside [testMode] the field keeps only letters
 * and digits; in test mode it takes the value as typed. Each change is reported through
 * [onValueChanged].
 */
@Composable
public fun MarketGiftCardForm(
  textFieldValue: TextFieldValue,
  onValueChanged: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  config: MarketGiftCardForm.Config = MarketGiftCardForm.Config(),
  isEnabled: Boolean = true,
  testMode: Boolean = false,
  style: MarketGiftCardFormStyle = giftCardFormStyle(MarketContext.marketStylesheet())
) {
  Row(
    modifier = modifier.background(style.backgroundStyle),
    verticalAlignment = Alignment.CenterVertically
  ) {
    if (config.showCardImage) {
      MarketIcon(
        icon = MarketIcons.squareGiftCard,
        contentDescription = null,
        modifier = Modifier.padding(
          start = style.cardSize.left.toComposeDp(),
          top = style.cardSize.top.toComposeDp(),
          end = style.cardSize.right.toComposeDp(),
          bottom = style.cardSize.bottom.toComposeDp()
        )
      )
      Spacer(Modifier.width(style.cardSpacing.toComposeDp()))
    }
    MarketTextField(
      label = "",
      value = textFieldValue,
      onValueChange = { value ->
        onValueChanged(if (testMode) value else value.lettersAndDigits())
      },
      modifier = Modifier.weight(1f),
      enabled = isEnabled,
      style = style.fieldStyle
    )
  }
}

public object MarketGiftCardForm {
  /** What the form shows besides its field: [showCardImage] puts the gift card's image first. */
  @Immutable
  public data class Config(val showCardImage: Boolean = true)
}

/** [this] with every character that is not a letter or a digit dropped, the cursor kept in range. */
private fun TextFieldValue.lettersAndDigits(): TextFieldValue {
  val kept = text.filter { it.isLetterOrDigit() }
  if (kept == text) return this
  return TextFieldValue(text = kept, selection = TextRange(kept.length))
}

/** The gift card form style of [stylesheet]. */
public fun giftCardFormStyle(stylesheet: MarketStylesheet): MarketGiftCardFormStyle =
  mapGiftCardFormStyle(stylesheet)

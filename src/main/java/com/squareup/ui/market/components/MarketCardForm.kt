/*
 * Draws a card entry form from a CardState and turns each keystroke into a cleaned value written
 * back into that state. MarketCardForm builds one lambda per field, and each passes CardFormField
 * a handler that keeps only the accepted characters up to the brand's or config's length. The
 * handler stores the result in the field's state, reports it, and asks the state's focus queue to
 * move on once the field is full. The style's layout then places the same lambdas in one row or in
 * two. CardFormField draws each field from an indication state built from its interactions, the
 * enabled flag and its errors, using fieldBorder for the border and GroupsTransformation for the
 * grouped display.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.FieldState
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.mapCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.text.borderShape
import com.squareup.ui.market.text.borderStroke
import com.squareup.ui.market.text.currentBackground
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.marketStylesheet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate

/**
 * The card entry form: the card number (led by its brand's icon), the expiration (MMYY, shown as
 * MM/YY), the CVV and, when the state's config asks for it, the postal code. Each field keeps only
 * what it takes (digits, up to the brand's lengths) and, once full, moves the focus to the next
 * one. Each change is reported through its callback; Done on the last field calls [onDone]. A field
 * with an error is drawn in its error colors.
 */
@Composable
public fun MarketCardForm(
  state: CardState,
  modifier: Modifier = Modifier,
  onPanChange: (MarketPan) -> Unit = {},
  onExpirationChange: (TextFieldValue) -> Unit = {},
  onCvvChange: (TextFieldValue) -> Unit = {},
  onZipCodeChange: (TextFieldValue) -> Unit = {},
  onDone: () -> Unit = {},
  enabled: Boolean = true,
  style: MarketCardFormStyle = cardFormStyle(MarketContext.marketStylesheet()),
  strokeAlignInside: Boolean = true,
  zipCodePlaceholder: String = "ZIP"
) {
  // All four fields are drawn with this one field style, the postal code field style of the form
  // style.
  val fieldStyle = style.postalCodeTextFieldStyle
  // The brand is read once per composition and sets the card number grouping and length, the CVV
  // length and the icon.
  val brand = state.brand
  val fields = state.fields

  // Focus moves in the order of state.fields. When the field is the last one in that list,
  // getOrNull finds nothing and no request is made.
  fun focusNextAfter(field: FieldState) {
    val next = fields.getOrNull(fields.indexOf(field) + 1) ?: return
    // The move is handed to the state's focus request queue as a request rather than done directly
    // on the focus requester.
    state.focusRequestQueue.request { next.focusOnLastPosition() }
  }

  val panField: @Composable (Modifier) -> Unit = { fieldModifier ->
    CardFormField(
      field = state.cardNumber,
      placeholder = "Card number",
      style = fieldStyle,
      enabled = enabled,
      strokeAlignInside = strokeAlignInside,
      isLast = false,
      onDone = onDone,
      modifier = fieldModifier,
      visualTransformation = GroupsTransformation(brand.digitGroups)
    ) { value ->
      val digits = value.text.filter { it.isDigit() }.take(brand.maxCardNumberLength)
      // The filtered text replaces the typed text, so a pasted "4111 1111" is stored as
      // "41111111". The value's other parts, such as the selection, come from the typed value.
      state.cardNumber.value = value.copy(text = digits)
      // The pan is updated and the field is marked as hand entered before onPanChange runs, so the
      // callback receives the new pan.
      state.pan.update(digits)
      state.panManuallyEntered = true
      onPanChange(state.pan)
      // The length is checked after the cap, so a paste longer than the brand's length is cut to
      // that length and still moves focus.
      if (digits.length == brand.maxCardNumberLength) focusNextAfter(state.cardNumber)
    }
  }
  val expirationField: @Composable (Modifier) -> Unit = { fieldModifier ->
    CardFormField(
      field = state.expiration,
      placeholder = "MM/YY",
      style = fieldStyle,
      enabled = enabled,
      strokeAlignInside = strokeAlignInside,
      isLast = false,
      onDone = onDone,
      modifier = fieldModifier,
      visualTransformation = GroupsTransformation(intArrayOf(2, 2), separator = '/')
    ) { value ->
      val digits = value.text.filter { it.isDigit() }.take(4)
      // Four digits are read as MMYY and shown as MM/YY by the transformation. For example, typing
      // "12/25" stores "1225", and focus moves on.
      val updated = value.copy(text = digits)
      state.expiration.value = updated
      onExpirationChange(updated)
      if (digits.length == 4) focusNextAfter(state.expiration)
    }
  }
  // The CVV is the last field, with a Done key, only when the config hides the postal code;
  // otherwise its key is Next.
  val cvvField: @Composable (Modifier) -> Unit = { fieldModifier ->
    CardFormField(
      field = state.cvv,
      placeholder = "CVV",
      style = fieldStyle,
      enabled = enabled,
      strokeAlignInside = strokeAlignInside,
      isLast = !state.config.showZipCode,
      onDone = onDone,
      modifier = fieldModifier,
      visualTransformation = PasswordVisualTransformation()
    ) { value ->
      val digits = value.text.filter { it.isDigit() }.take(brand.cvvLength)
      val updated = value.copy(text = digits)
      state.cvv.value = updated
      onCvvChange(updated)
      // When the postal code is hidden, focusNextAfter finds no field after the CVV, so reaching
      // the CVV length moves nothing.
      if (digits.length == brand.cvvLength) focusNextAfter(state.cvv)
    }
  }
  // The postal code is always the last field and never moves focus itself. Its key is Done, which
  // calls onDone.
  val zipField: @Composable (Modifier) -> Unit = { fieldModifier ->
    CardFormField(
      field = state.zipCode,
      placeholder = zipCodePlaceholder,
      style = fieldStyle,
      enabled = enabled,
      strokeAlignInside = strokeAlignInside,
      isLast = true,
      onDone = onDone,
      modifier = fieldModifier,
      keyboardType = if (state.config.numericOnly) KeyboardType.Number else KeyboardType.Text
    ) { value ->
      val kept = value.text
        .filter { if (state.config.numericOnly) it.isDigit() else it.isLetterOrDigit() }
        .take(state.config.maxLength)
      // With numericOnly, only digits up to the config's maxLength are kept, so "94103-12" becomes
      // "94103". Otherwise letters and digits are kept, so "SW1A 1AA" becomes "SW1A1AA".
      val updated = value.copy(text = kept)
      state.zipCode.value = updated
      onZipCodeChange(updated)
    }
  }

  // The same spacing separates fields within a row and, in the two-line layout, the two rows.
  val spacing = style.dateCvcStartPadding.toComposeDp()
  // When the brand has no icon, nothing is drawn and no space is taken beyond the row spacing.
  val brandIcon: @Composable () -> Unit = {
    brand.brandIcon?.let { icon ->
      MarketIcon(
        null as MarketStateColors?,
        brand.brandIconContentDescription,
        Modifier.size(24.dp),
        multicolorIcon = true
      ) { painter(icon) }
    }
  }
  when (style.layout) {
    CardForm.Layout.OneLine -> Row(
      modifier = modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(spacing),
      verticalAlignment = Alignment.CenterVertically
    ) {
      brandIcon()
      // With the postal code shown, the weights are 3+1+1+1, so the card number gets half of the
      // width left after the icon and spacing. Once the collapse fraction passes 0.5, its weight
      // drops to 1, a quarter.
      panField(Modifier.weight(if (state.panCollapseFraction > 0.5f) 1f else 3f))
      expirationField(Modifier.weight(1f))
      cvvField(Modifier.weight(1f))
      if (state.config.showZipCode) zipField(Modifier.weight(1f))
    }
    // The card number has the first row to itself after the icon. Expiration, CVV and, if shown,
    // postal code split the second row equally, in thirds or halves.
    CardForm.Layout.TwoLines -> Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
      ) {
        brandIcon()
        panField(Modifier.weight(1f))
      }
      Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
        expirationField(Modifier.weight(1f))
        cvvField(Modifier.weight(1f))
        if (state.config.showZipCode) zipField(Modifier.weight(1f))
      }
    }
  }
}

/**
 * The card entry form of [cardState], drawn in [cardFormStyle]: the same form as the one taking
 * `state` and `style`, with no change callbacks.
 */
@Composable
public fun MarketCardForm(
  cardState: CardState,
  modifier: Modifier = Modifier,
  cardFormStyle: MarketCardFormStyle = cardFormStyle(MarketContext.marketStylesheet()),
  strokeAlignInside: Boolean = true
) {
  // Calls the full form with its defaults, so no changes are reported and Done does nothing.
  MarketCardForm(
    state = cardState,
    modifier = modifier,
    style = cardFormStyle,
    strokeAlignInside = strokeAlignInside
  )
}

/**
 * One field of the card form, drawn with the form's field style. Its border lies inside the field
 * when [strokeAlignInside], else just outside its edge.
 */
@Composable
private fun CardFormField(
  field: FieldState,
  placeholder: String,
  style: MarketFieldStyle,
  enabled: Boolean,
  strokeAlignInside: Boolean,
  isLast: Boolean,
  onDone: () -> Unit,
  modifier: Modifier,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardType: KeyboardType = KeyboardType.Number,
  onValueChange: (TextFieldValue) -> Unit
) {
  // This state follows focus, press and hover from the field's interaction source, together with
  // enabled and error. Every color, shape and text style below is read from it.
  val indicationState = rememberVisualIndicationState(
    field.interactionSource,
    enabled = enabled,
    error = field.anyError
  )
  val background = style.currentBackground(indicationState)
  // The background is applied before the border, so the border is drawn over the background. The
  // 12dp padding sits inside both.
  BasicTextField(
    value = field.value,
    onValueChange = onValueChange,
    modifier = modifier
      .focusRequester(field.focusRequester)
      .background(background.color.currentComposeColor(indicationState), style.borderShape(indicationState))
      .fieldBorder(style.borderStroke(indicationState), style.borderShape(indicationState), strokeAlignInside)
      .padding(horizontal = 12.dp, vertical = 12.dp),
    enabled = enabled,
    singleLine = true,
    textStyle = style.textStyle(indicationState),
    cursorBrush = SolidColor(style.cursorColor.currentComposeColor(indicationState)),
    visualTransformation = visualTransformation,
    interactionSource = field.interactionSource,
    keyboardOptions = KeyboardOptions(
      keyboardType = keyboardType,
      imeAction = if (isLast) ImeAction.Done else ImeAction.Next
    ),
    keyboardActions = KeyboardActions(onDone = { onDone() }),
    decorationBox = { inner ->
      if (field.value.text.isEmpty()) {
        // The placeholder is drawn only while the text is empty and before inner(), so the field's
        // own content and cursor are drawn over it.
        MarketLabel(
          text = placeholder,
          maxLines = 1,
          style = com.squareup.ui.market.core.theme.styles.MarketLabelStyle(
            style.textStyle,
            MarketStateColors(style.placeholderColor)
          )
        )
      }
      inner()
    }
  )
}

/** Draws [stroke] around [shape]: inside the bounds when [inside], else just outside them. */
private fun Modifier.fieldBorder(stroke: BorderStroke, shape: Shape, inside: Boolean): Modifier =
  if (inside) {
    border(stroke, shape)
  } else {
    drawBehind {
      val width = stroke.width.toPx()
      // The outline grows by the stroke width, so the centred stroke covers only the ring outside.
      val outline = shape.createOutline(
        Size(size.width + width, size.height + width),
        layoutDirection,
        this
      )
      // For a 2px stroke on a 100×40 field, the outline is 102×42 and shifted to (-1,-1). The
      // centered stroke then covers -2..0 and 100..102, with its inner edge on the field's edge.
      translate(-width / 2, -width / 2) {
        drawOutline(outline, stroke.brush, style = Stroke(width))
      }
    }
  }

/**
 * Shows digits in groups of [groups] sizes, parted by [separator] (a space for card numbers, a
 * slash for the expiration).
 */
private class GroupsTransformation(
  private val groups: IntArray,
  private val separator: Char = ' '
) : VisualTransformation {
  /**
   * For the expiration groups [2, 2], breaks is [2], so "1225" is shown as "12/25". A separator is
   * only added before a character, so "12" stays "12" with no trailing slash.
   */
  override fun filter(text: AnnotatedString): TransformedText {
    // Original offset of the end of each group but the last.
    val breaks = groups.runningReduce { sum, size -> sum + size }.dropLast(1)
    val out = StringBuilder()
    text.text.forEachIndexed { index, char ->
      if (index in breaks) out.append(separator)
      out.append(char)
    }
    val mapping = object : OffsetMapping {
      // Each break before the offset adds one separator. In "1225", offset 3 maps to 4, the spot
      // before '5' in "12/25", while offset 2 stays 2. Breaks at or past the text's length are not
      // counted, because no separator was drawn for them.
      override fun originalToTransformed(offset: Int): Int =
        offset + breaks.count { it < offset && it < text.length }

      // Removes one for each separator at or before the transformed offset. Each break b sits at
      // b+i in the shown text, so in "12/25", offsets 3 and 5 map back to 2 and 4.
      override fun transformedToOriginal(offset: Int): Int {
        var original = offset
        breaks.forEachIndexed { i, b -> if (b + i < offset && b < text.length) original-- }
        // The result is clamped so that no offset can fall outside the original text.
        return original.coerceIn(0, text.length)
      }
    }
    return TransformedText(AnnotatedString(out.toString()), mapping)
  }
}

/** The card form style of [stylesheet] for [layout]. */
public fun cardFormStyle(
  stylesheet: MarketStylesheet,
  layout: CardForm.Layout = CardForm.Layout.OneLine
): MarketCardFormStyle = mapCardFormStyle(stylesheet, layout)

/** The card form style of this stylesheet for [layout]. */
@JvmName("cardFormStyleOf")
public fun MarketStylesheet.cardFormStyle(
  layout: CardForm.Layout = CardForm.Layout.OneLine
): MarketCardFormStyle = cardFormStyle(this, layout)

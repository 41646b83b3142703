/*
 * Provides a two-state checkbox by delegating to MarketTriStateCheckbox, plus Compose previews of
 * it. The Boolean is wrapped with ToggleableState(checked), which gives only On or Off. Each click
 * passes the negation of the current value to onCheckedChange, so the caller owns the state and
 * must recompose with the new value before the box changes. The two-state style becomes a
 * tri-state style by copying its width, height, unchecked and checked backgrounds and checked icon
 * colors, and by setting the partially checked background to transparentColors. Indeterminate is
 * never produced here, so that background is not reached through this entry point. When no style
 * is given, the default is read from the MarketContext stylesheet through checkboxStyle().
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A composable representing a checkbox.
 *
 * @see MarketCheckboxStyle
 */
@Composable
fun MarketCheckbox(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketCheckboxStyle = MarketContext.marketStylesheet().checkboxStyle()
) = MarketTriStateCheckbox(
  state = ToggleableState(checked),
  onClick = {
    onCheckedChange(!checked)
  },
  modifier = modifier,
  enabled = enabled,
  error = error,
  interactionSource = interactionSource,
  style = style.toTriStateCheckboxStyle()
)

/**
 * Extension function for retrieving [MarketCheckboxStyle] from the [MarketStylesheet].
 */
fun MarketStylesheet.checkboxStyle(): MarketCheckboxStyle = checkboxStyle

/**
 * Converts [MarketCheckboxStyle] to a [MarketTriStateCheckboxStyle], with a transparent
 * partially checked background.
 */
private fun MarketCheckboxStyle.toTriStateCheckboxStyle() = MarketTriStateCheckboxStyle(
  width = width,
  height = height,
  uncheckedBackground = uncheckedBackground,
  checkedBackground = checkedBackground,
  partiallyCheckedBackground = transparentColors,
  checkedIconColors = checkedIconColors
)

/**
 * The shared group name collects every preview in this file under one heading in the preview pane.
 */
@Preview(group = "MarketCheckbox", name = "Enabled unchecked")
@Composable
fun MarketCheckboxEnabledUnchecked() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // The callback does nothing, so clicking never changes the state and this preview always shows
  // an unchecked box.
  MarketCheckbox(
    checked = false,
    onCheckedChange = { }
  )
}

@Preview(group = "MarketCheckbox", name = "Enabled checked")
@Composable
fun MarketCheckboxEnabledChecked() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // ToggleableState(true) maps to On, so this shows the checked background and icon colors.
  MarketCheckbox(
    checked = true,
    onCheckedChange = { }
  )
}

@Preview(group = "MarketCheckbox", name = "Disabled unchecked")
@Composable
fun MarketCheckboxDisabledUnchecked() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // enabled is passed to the tri-state checkbox unchanged; the preview shows how it styles a
  // disabled, unchecked box.
  MarketCheckbox(
    checked = false,
    onCheckedChange = { },
    enabled = false
  )
}

@Preview(group = "MarketCheckbox", name = "Disabled checked")
@Composable
fun MarketCheckboxDisabledChecked() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // Pairs disabled with checked to show both style branches at once.
  MarketCheckbox(
    checked = true,
    onCheckedChange = { },
    enabled = false
  )
}

@Preview(group = "MarketCheckbox", name = "Error unchecked")
@Composable
fun MarketCheckboxUncheckedError() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // ErrorState.Error() is built with its default arguments and passed through as it is.
  MarketCheckbox(
    checked = false,
    onCheckedChange = { },
    error = ErrorState.Error()
  )
}

@Preview(group = "MarketCheckbox", name = "Error checked")
@Composable
fun MarketCheckboxCheckedError() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // Shows the error state on the checked background rather than the unchecked one.
  MarketCheckbox(
    checked = true,
    onCheckedChange = { },
    error = ErrorState.Error()
  )
}

@Preview(group = "MarketCheckbox", name = "Small min height")
@Composable
fun MarketCheckboxSmallMinHeight() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // heightIn only sets a lower bound of 12dp and does not cap the height, so the preview shows how
  // the checkbox lays out under a small minimum.
  MarketCheckbox(
    checked = false,
    onCheckedChange = { },
    modifier = Modifier.heightIn(min = 12.dp)
  )
}

@Preview(group = "MarketCheckbox", name = "Small min width")
@Composable
fun MarketCheckboxSmallMinWidth() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // Same check as the previous preview, but on the horizontal axis.
  MarketCheckbox(
    checked = false,
    onCheckedChange = { },
    modifier = Modifier.widthIn(min = 12.dp)
  )
}

@Preview(group = "MarketCheckbox", name = "Large min size")
@Composable
fun MarketCheckboxLargeMinSize() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // Chaining widthIn and heightIn applies both 40dp minimums, so the box must take up at least 40
  // by 40dp.
  MarketCheckbox(
    checked = false,
    onCheckedChange = { },
    modifier = Modifier.widthIn(min = 40.dp).heightIn(min = 40.dp)
  )
}

@Preview(group = "MarketCheckbox", name = "Custom style size")
@Composable
fun MarketCheckboxCustomStyleSize() = MarketPreviewWrapper(
  previewColorModeBox()
) {
  // Reads the same default the checkbox would use, so copy changes only the size fields.
  val defaultStyle = MarketContext.marketStylesheet().checkboxStyle()
  // Swaps the dimensions. With a width of W and a height of H, the box is laid out H wide and W
  // tall; if W equals H, the preview looks the same as the default.
  MarketCheckbox(
    checked = false,
    onCheckedChange = { },
    style = defaultStyle.copy(width = defaultStyle.height, height = defaultStyle.width)
  )
}

@Preview(group = "MarketCheckbox", name = "Small system font size")
@Composable
fun MarketCheckboxSmallSystemFontSize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemFontSize(SystemFontSize.Small)
) {
  // Small system font size, to check that the fixed style size holds under font scaling.
  MarketCheckbox(checked = false, onCheckedChange = { })
}

@Preview(group = "MarketCheckbox", name = "Default system font size")
@Composable
fun MarketCheckboxDefaultSystemFontSize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemFontSize(SystemFontSize.Default)
) {
  // Default font scale, the baseline for comparing the small and largest font previews.
  MarketCheckbox(checked = false, onCheckedChange = { })
}

@Preview(group = "MarketCheckbox", name = "Largest system font size")
@Composable
fun MarketCheckboxLargestSystemFontSize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemFontSize(SystemFontSize.Largest)
) {
  // Largest font scale, the far end of the font range.
  MarketCheckbox(checked = false, onCheckedChange = { })
}

@Preview(group = "MarketCheckbox", name = "Small system display size")
@Composable
fun MarketCheckboxSmallSystemDisplaySize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemDisplaySize(SystemDisplaySize.Small)
) {
  // Display-size previews vary the screen density setting rather than the font scale.
  MarketCheckbox(checked = false, onCheckedChange = { })
}

@Preview(group = "MarketCheckbox", name = "Default system display size")
@Composable
fun MarketCheckboxDefaultSystemDisplaySize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemDisplaySize(SystemDisplaySize.Default)
) {
  // Default display size, the baseline for the two display-size extremes.
  MarketCheckbox(checked = false, onCheckedChange = { })
}

@Preview(group = "MarketCheckbox", name = "Largest system display size")
@Composable
fun MarketCheckboxLargestSystemDisplaySize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemDisplaySize(SystemDisplaySize.Largest)
) {
  // Largest display size, the upper end of the density range.
  MarketCheckbox(checked = false, onCheckedChange = { })
}

@Preview(group = "MarketCheckbox", name = "Left to right")
@Composable
fun MarketCheckboxLeftToRight() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Ltr),
  previewColorModeBox()
) {
  // Two checkboxes in a Row. Under left-to-right, the unchecked box is first on the left.
  Row {
    MarketCheckbox(checked = false, onCheckedChange = { })
    MarketCheckbox(checked = true, onCheckedChange = { })
  }
}

@Preview(group = "MarketCheckbox", name = "Right to left")
@Composable
fun MarketCheckboxRightToLeft() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Rtl),
  previewColorModeBox()
) {
  // Under right-to-left, Row places the first child on the right, so the unchecked box appears on
  // the right and the checked box on the left.
  Row {
    MarketCheckbox(checked = false, onCheckedChange = { })
    MarketCheckbox(checked = true, onCheckedChange = { })
  }
}

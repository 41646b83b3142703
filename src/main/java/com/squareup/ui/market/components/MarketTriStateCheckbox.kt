/*
 * Draws a three-state checkbox in Compose as a fixed-size box whose border, fill and icon are
 * chosen from a stylesheet by the current ToggleableState. The first overload builds a
 * VisualIndicationState from the interaction source, enabled flag, checked state and error, then
 * hands off to the second overload, which does the layout and drawing. Both the colors and the
 * icon tint resolve through that indication state, so pressed, disabled and error looks come from
 * one object. Private helpers map the state to a background rectangle style, an icon tint set and
 * a drawable. Off maps to no drawable, and the tint helper must never be called for Off. Previews
 * cover the enabled, disabled and error cases, parent size limits, a custom style, font and
 * display scale, and layout direction.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketCheckboxId
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * MarketTriStateCheckbox represents three states; Checked, Unchecked and Indeterminate.
 *
 * Checked means a setting is enabled.
 *
 * Unchecked means a setting should not be checked, AND it is not mixed.
 *
 * Indeterminate means a setting is mixed with others where some elements are checked or on,
 * and some are not.
 */
@Composable
public fun MarketTriStateCheckbox(
  state: ToggleableState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTriStateCheckboxStyle = MarketContext.marketStylesheet().triStateCheckboxStyle()
) {
  // Passes an indication state built from the same inputs as the second overload's default value.
  // The on flag is true only for ToggleableState.On, so the indication logic treats Indeterminate
  // the same as Off. The error flag is true for any ErrorState other than None.
  MarketTriStateCheckbox(
      state = state,
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
      error = error,
      interactionSource = interactionSource,
      indicationState = rememberVisualIndicationState(
          interactionSource = interactionSource,
          enabled = enabled,
          on = state == ToggleableState.On,
          error = error !is ErrorState.None
      ),
      style = style
  )
}

/**
 * MarketTriStateCheckbox represents three states; Checked, Unchecked and Indeterminate.
 *
 * Checked means a setting is enabled.
 *
 * Unchecked means a setting should not be checked, AND it is not mixed.
 *
 * Indeterminate means a setting is mixed with others where some elements are checked or on,
 * and some are not.
 */
@Composable
public fun MarketTriStateCheckbox(
  state: ToggleableState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      enabled = enabled,
      on = state == ToggleableState.On,
      error = error !is ErrorState.None
  ),
  style: MarketTriStateCheckboxStyle = MarketContext.marketStylesheet().triStateCheckboxStyle()
) {
  // The background style is picked once so that the border and the fill share one RectangleStyle.
  // Indeterminate uses the unchecked background, so only the icon tells it apart from Off.
  val backgroundStyle = backgroundStyle(style, toggleableState = state)

  // requiredSize ignores the incoming min and max constraints, so the box stays at the style's
  // width and height even when a parent asks for more or less. propagateMinConstraints passes that
  // fixed size down as a minimum, so the icon is laid out at least as large as the box. border
  // draws its stroke after its inner content, so the outline sits over the background fill. Both
  // use the same shape.
  Box(
      modifier = modifier.marketId(MarketCheckboxId)
          .triStateToggleable(
              state = state,
              interactionSource = interactionSource,
              indication = LocalIndication.current,
              enabled = enabled,
              role = Role.Checkbox,
              onClick = onClick
          )
          .requiredSize(
              width = style.width.toComposeDp(),
              height = style.height.toComposeDp()
          )
          .border(
              width = backgroundStyle.borderWidth.toComposeDp(),
              color = backgroundStyle.borderColor.currentComposeColor(
                  indicationState = indicationState
              ),
              shape = backgroundStyle.shape.toComposeShape()
          )
          .background(
              color = backgroundStyle.color.currentComposeColor(indicationState = indicationState),
              shape = backgroundStyle.shape.toComposeShape()
          )
          .semantics {
            // If this checkbox is in error, expose the error message to accessibility services
            (error as? ErrorState.Error)?.let {
              // Only ErrorState.Error adds a message here. Any other value that is not None still
              // sets the error flag in the indication state, but it gives accessibility services
              // no error text.
              error(it.errorMessage)
            }
          },
      propagateMinConstraints = true,
      contentAlignment = Alignment.TopStart,
  ) {
    // Off returns null, so no child is added. The box still draws its border and fill.
    val iconResource = getIconResource(toggleableState = state)

    if (iconResource != null) {
      // The icon's semantics are cleared and it has no content description, so accessibility
      // services see only the Box's checkbox role and toggle state. iconTints is called only
      // inside this non-null branch, which keeps it from throwing for Off.
      MarketIcon(
          painter = { painterResource(iconResource) },
          iconTints = iconTints(style, toggleableState = state),
          contentDescription = null,
          indicationState = indicationState,
          modifier = Modifier.clearAndSetSemantics { }
      )
    }
  }
}

/**
 * The default style parameter of both overloads reads this through MarketContext. Providing a
 * different stylesheet further up the composition changes the default without touching any call
 * site.
 */
public fun MarketStylesheet.triStateCheckboxStyle(): MarketTriStateCheckboxStyle =
  triStateCheckboxStyle

private fun backgroundStyle(
  style: MarketTriStateCheckboxStyle,
  toggleableState: ToggleableState
): RectangleStyle {
  // The when is exhaustive over the three states. On uses the checked background, and both Off and
  // Indeterminate use the unchecked background.
  return when (toggleableState) {
    ToggleableState.On -> style.checkedBackground
    ToggleableState.Off,
    ToggleableState.Indeterminate -> style.uncheckedBackground
  }
}

private fun iconTints(
  style: MarketTriStateCheckboxStyle,
  toggleableState: ToggleableState
): MarketStateColors {
  return when (toggleableState) {
    ToggleableState.On -> style.checkedIconColors
    ToggleableState.Indeterminate -> style.indeterminateIconColors
    // error() throws IllegalStateException. This branch is reached only if a caller asks for a
    // tint while the state is Off. The composable above avoids that by asking for tints only when
    // getIconResource returns a drawable.
    ToggleableState.Off -> error("Off state has no icon, so we shouldn't be trying to apply a tint to it.")
  }
}

private fun getIconResource(
  toggleableState: ToggleableState
): Int? {
  // Returns a drawable resource id, or null when nothing should be drawn. The null check in the
  // composable relies on Off being the only state that returns null.
  return when (toggleableState) {
    ToggleableState.On -> R.drawable.market_checkmark
    ToggleableState.Indeterminate -> R.drawable.market_indeterminate_mark
    ToggleableState.Off -> null
  }
}

/**
 * Every preview wraps the checkbox in MarketPreviewWrapper with a color-mode box. Each one passes
 * a no-op onClick, so the state shown never changes.
 */
@Preview("Enabled Unchecked", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxEnabledUnchecked() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(state = ToggleableState.Off, onClick = {})
  }

@Preview("Enabled Checked", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxEnabledChecked() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
  }

@Preview("Enabled Indeterminate", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxEnabledIndeterminate() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(state = ToggleableState.Indeterminate, onClick = {})
  }

/**
 * With enabled set to false, both triStateToggleable and the indication state receive false. The
 * box stops responding to clicks and takes its disabled colors from the style.
 */
@Preview("Disabled Unchecked", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxDisabledUnchecked() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(state = ToggleableState.Off, onClick = {}, enabled = false)
  }

@Preview("Disabled Checked", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxDisabledChecked() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(state = ToggleableState.On, onClick = {}, enabled = false)
  }

@Preview("Disabled Indeterminate", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxDisabledIndeterminate() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(state = ToggleableState.Indeterminate, onClick = {}, enabled = false)
  }

/**
 * The error previews pass ErrorState.fromFlag(true, ...) to exercise the error styling path. They
 * also show the semantics message whenever the result is an ErrorState.Error.
 */
@Preview("Error Unchecked", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxUncheckedError() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = ToggleableState.Off,
        onClick = {},
        error = ErrorState.fromFlag(true, "error message")
    )
  }

@Preview("Error Checked", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxCheckedError() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = ToggleableState.On,
        onClick = {},
        error = ErrorState.fromFlag(true, "error message")
    )
  }

@Preview("Error Indeterminate", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxIndeterminateError() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = ToggleableState.Indeterminate,
        onClick = {},
        error = ErrorState.fromFlag(true, "error message")
    )
  }

/**
 * A parent minimum width of 5 dp here, and 50 dp in the large preview, checks that requiredSize
 * keeps the checkbox at the style's size in both directions.
 */
@Preview("Small Min Width", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxSmallMinWidth() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketBox(style = MarketLayoutParams(minWidth = Dp(5f))) {
      MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
    }
  }

@Preview("Small Min Height", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxSmallMinHeight() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketBox(style = MarketLayoutParams(minHeight = Dp(5f))) {
      MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
    }
  }

@Preview("Large Min Size", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxLargeMinSize() =
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketBox(style = MarketLayoutParams(minWidth = Dp(50f))) {
      MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
    }
  }

@Preview("Custom Style Size", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxCustomStyleSize() =
  MarketPreviewWrapper(previewColorModeBox()) {
    // The preview copies the checkbox style with 22 by 22 dp and provides the changed stylesheet
    // below. The inner call uses its default style parameter, so it picks up the new size with no
    // style argument.
    val stylesheet = MarketContext.marketStylesheet().updateTriStateCheckboxStyle {
      copy(
          width = Dp(22f),
          height = Dp(22f)
      )
    }
    CompositionLocalProvider(MarketContext.Stylesheet provides stylesheet) {
      MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
    }
  }

/**
 * The font size previews check that the checkbox keeps its size as the system font scale changes.
 * Its dimensions come from the style through toComposeDp.
 */
@Preview("Small System Font Size", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxSmallSystemFontSize() =
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemFontSize(SystemFontSize.Small)
  ) {
    MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
  }

@Preview("Default System Font Size", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxDefaultSystemFontSize() =
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemFontSize(SystemFontSize.Default)
  ) {
    MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
  }

@Preview("Largest System Font Size", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxLargestSystemFontSize() =
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemFontSize(SystemFontSize.Largest)
  ) {
    MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
  }

/**
 * The display size previews cover the same check as the font previews, but for the system display
 * size setting.
 */
@Preview("Small System Display Size", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxSmallSystemDisplaySize() =
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemDisplaySize(SystemDisplaySize.Small)
  ) {
    MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
  }

@Preview("Default System Display Size", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxDefaultSystemDisplaySize() =
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemDisplaySize(SystemDisplaySize.Default)
  ) {
    MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
  }

@Preview("Largest System Display Size", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxLargestSystemDisplaySize() =
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemDisplaySize(SystemDisplaySize.Largest)
  ) {
    MarketTriStateCheckbox(state = ToggleableState.On, onClick = {})
  }

/**
 * TopStart alignment follows the layout direction, so under right-to-left layout the start edge is
 * on the right. Because the icon is given at least the full box size, its position should look the
 * same in both directions.
 */
@Preview("Left to right", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxLeftToRight() =
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr), previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = ToggleableState.On,
        onClick = {},
    )
  }

@Preview("Right to left", group = "MarketTriStateCheckbox")
@Composable fun MarketTriStateCheckboxRightToLeft() =
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl), previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = ToggleableState.On,
        onClick = {},
    )
  }

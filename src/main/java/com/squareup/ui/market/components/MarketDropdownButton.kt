/*
 * Provides a Market button that toggles a popover dropdown, plus design previews of it. Three
 * overloads chain together: the stateful one keeps a saved DropdownState and toggles or closes it,
 * the hoisted one takes the state and callbacks from the caller and fixes the trailing chevron on,
 * and the full one builds the popover, the accessibility semantics and the MarketButton. That
 * single state drives whether the popover shows, the semantics isOpen value and which chevron is
 * drawn. The preview functions render the component under varied styles, sizes, ratios, paddings,
 * system settings and layout directions. They share the dropdown content, style and padding
 * helpers defined at the end.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.components.core.MarketDropdownButtonId
import com.squareup.ui.market.components.core.MarketDropdownSemantics
import com.squareup.ui.market.components.core.setMarketDropdownSemantics
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen

/**
 * **Market Components:** Bundles a [MarketButton] with a popover which displays [dropdownContent].
 * Clicking the button toggles the dropdown; while it is open the dropdown content is displayed in a
 * popover anchored to the button.
 *
 * @param text The text to display on the button.
 * @param modifier [Modifier] for button composable.
 * @param leadingIcon Optional left slot for button.
 * @param enabled Whether or not the button is enabled.
 * @param maxLines The maximum number of text lines for the text to span.
 * @param overflow How visual overflow should be handled.
 * @param style Style for [MarketButton].
 * @param dropdownContent Content of the popover; receives the content padding and a callback that
 * closes the dropdown.
 */
@Composable
public fun MarketDropdownButton(
  text: String,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet.buttonStyle(),
  dropdownContent: @Composable (contentPadding: PaddingValues, onClickAction: () -> Unit) -> Unit,
) {
  // rememberSaveable keeps the open or closed value across recomposition and through saved
  // instance state such as activity recreation, so the dropdown starts Closed only on first
  // composition and an open dropdown stays open after, for example, a rotation.
  var dropdownState by rememberSaveable { mutableStateOf(DropdownState.Closed) }

  // The click handler flips the state with DropdownState's not operator, so one click opens and
  // the next closes, while onDismiss always forces Closed; a dismissal that fires twice therefore
  // never reopens the dropdown. Because this call names no showTrailingIcon, Kotlin picks the
  // overload whose parameters are all supplied rather than the one that needs a default filled in,
  // so this reaches the hoisted overload below.
  MarketDropdownButton(
    text = text,
    dropdownState = dropdownState,
    onClick = { dropdownState = !dropdownState },
    onDismiss = { dropdownState = DropdownState.Closed },
    modifier = modifier,
    leadingIcon = leadingIcon,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
    dropdownContent = dropdownContent
  )
}

/**
 * Hoisted variant: the caller owns dropdownState and must change it from onClick and onDismiss,
 * otherwise the popover visibility and chevron never change. It adds nothing beyond fixing
 * showTrailingIcon to true.
 */
@Composable
public fun MarketDropdownButton(
  text: String,
  dropdownState: DropdownState,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet.buttonStyle(),
  dropdownContent: @Composable (contentPadding: PaddingValues, onClickAction: () -> Unit) -> Unit,
) {
  // showTrailingIcon must be named here; without it this call would match this same overload,
  // which needs no defaults to satisfy it, and recurse forever instead of reaching the full
  // overload.
  MarketDropdownButton(
    text = text,
    dropdownState = dropdownState,
    onClick = onClick,
    onDismiss = onDismiss,
    modifier = modifier,
    leadingIcon = leadingIcon,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    showTrailingIcon = true,
    style = style,
    dropdownContent = dropdownContent
  )
}

/**
 * Full variant. Popover visibility, the semantics isOpen value and the chevron direction are all
 * read from the one dropdownState argument, so they cannot disagree within a composition. With
 * showTrailingIcon = false the chevron is dropped but the popover still opens and closes.
 */
@Composable
public fun MarketDropdownButton(
  text: String,
  dropdownState: DropdownState,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  showTrailingIcon: Boolean = true,
  style: MarketButtonStyle = MarketContext.marketStylesheet.buttonStyle(),
  dropdownContent: @Composable (contentPadding: PaddingValues, onClickAction: () -> Unit) -> Unit,
) {
  // The popover is shown only while the state is Open and is given onDismiss as its close request.
  // The content's close callback is also onDismiss, so choosing an item and dismissing the popover
  // take the same path; in the stateful overload both end in Closed.
  val dropdown = rememberMarketPopover(
    dropdownState == DropdownState.Open,
    onDismiss
  ) { contentPadding ->
    dropdownContent(contentPadding, onDismiss)
  }

  // A new semantics object is built on each composition, so its getter always reads the
  // dropdownState captured in this composition rather than a stale one.
  val dropdownSemantics = object : MarketDropdownSemantics {
    override var isOpen: Boolean
      get() = dropdownState == DropdownState.Open
      set(value) {
        // onClick toggles rather than sets, so it is called only when the requested value differs
        // from the current one; otherwise a request for isOpen = true on an open dropdown would
        // close it. Example: state Open, set true gives no call; set false calls onClick, which in
        // the stateful overload yields Closed. While disabled, every request is ignored.
        if (value != isOpen && enabled) {
          onClick()
        }
      }
  }

  // The same onClick serves the tap and the semantics setter. The caller's modifier comes first in
  // the chain, then the MarketDropdownButtonId tag, the dropdown semantics and the anchor for the
  // popover built above. takeIf passes null in place of the chevron when showTrailingIcon is
  // false.
  MarketButton(
    text,
    onClick,
    modifier
      .marketId(MarketDropdownButtonId)
      .semantics { setMarketDropdownSemantics(dropdownSemantics) }
      .anchorMarketPopover(dropdown),
    leadingIcon,
    dropdownState.toIconData().takeIf { showTrailingIcon },
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    style = style
  )
}

/**
 * Chooses the chevron drawn after the text: up while Open, down while Closed. The icon painter is
 * resolved inside the IconData lambda, which is why this extension is composable.
 */
@Composable
private fun DropdownState.toIconData(): IconData = IconData(null) {
  // The when has no else branch, so it must cover every DropdownState value; adding a value to
  // DropdownState requires a new branch here before the code compiles.
  when (this) {
    DropdownState.Open -> MarketIcons.ChevronUp
    DropdownState.Closed -> MarketIcons.ChevronDown
  }.painter()
}

/**
 * Uses the stateful overload, so the preview starts Closed and the three preview items appear only
 * after the button is clicked in interactive mode; the fixed 400 by 120 dp size gives the anchored
 * button a larger area.
 */
@Preview(
  name = "Dropdown with popover",
  group = "MarketDropdownButton",
  showBackground = true
)
@Composable
internal fun MarketDropdownButtonWithPopoverContentPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      "Open Dialog",
      modifier = Modifier.size(width = 400.dp, height = 120.dp),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * The Enabled and Disabled previews differ only in the enabled flag; with false, the semantics
 * setter in the full overload also refuses to toggle.
 */
@Preview(name = "Enabled", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      enabled = true,
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * enabled = false goes both to MarketButton and to the semantics guard, so neither a tap nor an
 * accessibility request changes the state.
 */
@Preview(name = "Disabled", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      enabled = false,
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * Passes the same stylesheet style that the style parameter already defaults to, so this renders
 * with the same arguments as the Enabled preview.
 */
@Preview(name = "Default style", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonDefaultStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * Applies several overrides at once: a 1.25 minWidth-to-height scale, 13 px padding on both axes,
 * a fixed 17.3 sp title size and a bold sans-serif font. The leading icon uses the same drawable
 * as the icon style's painter.
 */
@Preview(name = "Custom style", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonCustomStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(
            minWidthToHeight = MarketScale.fromScalingPercentage(1.25f),
            horizontalPadding = FixedDimen(13, FixedDimen.Unit.PX),
            verticalPadding = FixedDimen(13, FixedDimen.Unit.PX)
          )
          mainTitleStyle(
            textTransform = ButtonStyle.UseDefault,
            textSize = DimenModel.Fixed(17.3.sp),
            customFontVector = MarketFont.Unspecified
          )
          primaryIconStyle(
            painter = IconData { R.drawable.instant_settle }.painter(),
            width = 16.dp,
            height = 16.dp,
          )
          customFont(MarketFont.SansSerif.Bold)
        }
      ),
      leadingIcon = IconData { R.drawable.instant_settle },
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * The two text transform previews differ only in the TextTransform passed to mainTitleStyle, None
 * here and AllCaps below.
 */
@Preview(name = "Text transform: None", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonNoTextTransformPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          mainTitleStyle(textTransform = TextTransform.None)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Text transform: All caps", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonAllCapsTextTransformPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          mainTitleStyle(textTransform = TextTransform.AllCaps)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * Only the shape and background style is changed, with ButtonBackgroundStyle.None as the
 * background.
 */
@Preview(name = "No background", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonNoBackgroundPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          shapeAndBackgroundStyle(background = ButtonBackgroundStyle.None)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * The With icon and Without icon previews differ only in whether a leadingIcon is passed; both
 * keep the trailing chevron.
 */
@Preview(name = "With icon", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonWithIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.applet_home_settings },
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Without icon", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonWithoutIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * The small, medium and large previews share previewShortText and differ only in the
 * MarketButtonSize passed to sizeStyle.
 */
@Preview(name = "Small size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonSmallSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewShortText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = { sizeStyle(MarketButtonSize.Small) }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Medium size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonMediumSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewShortText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = { sizeStyle(MarketButtonSize.Medium) }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Large size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonLargeSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewShortText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = { sizeStyle(MarketButtonSize.Large) }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * Each rank preview labels the button with the rank it applies through rankStyle.
 */
@Preview(name = "Primary rank", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonPrimaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "Primary",
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = { rankStyle(MarketButtonRank.Primary()) }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Secondary rank", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonSecondaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "Secondary",
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = { rankStyle(MarketButtonRank.Secondary()) }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Tertiary rank", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonTertiaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "Tertiary",
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = { rankStyle(MarketButtonRank.Tertiary()) }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Normal variant", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonNormalVariantPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "Normal",
      style = MarketContext.marketStylesheet.buttonStyle(customize = { rankStyle(MarketButtonRank.Primary()) }),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Destructive variant", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonDestructiveVariantPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "Destructive",
      style = MarketContext.marketStylesheet.buttonStyle(customize = { rankStyle(MarketButtonRank.Primary()) }),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * fromScalingPercentage(0.5f) gives the 0.5 ratio named by the 1:2 label; the 1:1 preview uses
 * MarketScale.One and the 2:1 preview uses 2f.
 */
@Preview(name = "1:2 minWidth-to-height ratio", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButton1to2RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "1:2",
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(minWidthToHeight = MarketScale.fromScalingPercentage(0.5f))
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "1:1 minWidth-to-height ratio", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButton1to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "1:1",
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(minWidthToHeight = MarketScale.One)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * Leaves style at its default, so this preview shows the ratio the stylesheet button style already
 * has.
 */
@Preview(name = "1.5:1 minWidth-to-height ratio (default)", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButton1Point5to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "1.5:1",
      // No style customization since this is the default value.
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "2:1 minWidth-to-height ratio", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButton2to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = "2:1",
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(minWidthToHeight = MarketScale.fromScalingPercentage(2f))
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * Sets only minWidth, to 400 dp, so the button's width floor is much larger than the text needs.
 */
@Preview(name = "Large min width (400.dp)", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonLargeMinWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(minWidth = 400.dp)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Large min height (1.5:1 minWidth-to-height ratio)", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          // Height and width are computed based on min height and min width, since min-size modifier
          // is larger. The minWidth-to-height ratio gets adjusted to 1.5.
          layoutStyle(minHeight = 137.6.dp)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(
  name = "Large min width and large min height " +
    "(1.5:1 minWidth-to-height ratio)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonLargeMinWidthAndLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          // Height and width are computed based on min height and min width, since min-size modifier
          // is larger. The minWidth-to-height ratio gets adjusted to 1.5.
          layoutStyle(minWidth = 200.dp, minHeight = 137.6.dp)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * minWidth = 0.dp removes the width floor while minHeight = 100.dp raises the height floor, which
 * the preview name ties to line wrapping of the text.
 */
@Preview(
  name = "Max width narrower than content width results in line wrapping (1.5:1 minWidth-to-height ratio)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonMaxWidthSmallerThanContentWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(minHeight = 100.dp, minWidth = 0.dp)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(
  name = "Max height shorter than content height results in cropped content. Example 1: No line wrapping. " +
    "(1.5:1 minWidth-to-height ratio)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonMaxHeightShorterThanContentHeightWithoutLineWrapPreview() {
  // This effectively crops the content vertically.
  MarketPreviewWrapper(previewMarketThemes()) {
    // Only minWidth is set, to 150 dp, so the height stays at the style's own minimum while the
    // width floor grows.
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(minWidth = 150.dp)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(
  name = "Max height shorter than content height results in cropped content. Example 2: With line wrapping. " +
    "(1.5:1 minWidth-to-height ratio)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonMaxHeightShorterThanContentHeightWithLineWrapPreview() {
  // This effectively crops the content vertically.
  MarketPreviewWrapper(previewMarketThemes()) {
    // Uses a three-word label with a 100 dp minWidth, the wrapping counterpart to the previous
    // single-word preview.
    MarketDropdownButton(
      text = "Button two word",
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(minWidth = 100.dp)
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Min and Max intrinsic widths", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonIntrinsicWidths() {
  // MarketDropdownButton is placed under a fillMaxWidth() Modifier to test max intrinsic width and
  // under a wrapContentWidth() Modifier to test min intrinsic width.
  MarketPreviewWrapper(previewColorModeBox()) {
    // The test helper receives the button as a slot, so any MarketDropdownButton arguments set
    // here are measured under both width constraints.
    MarketButtonMaxAndMinIntrinsicWidthTest(
      buttonContent = {
        MarketDropdownButton(
          text = previewText,
          dropdownContent = previewDropdownContent
        )
      }
    )
  }
}

/**
 * The four padding previews start from previewNoMinWidthToHeightScaling and scale its padding by
 * 0, 0.5, 1 and 2 through previewWithAdjustedPadding, keeping the other layout values.
 */
@Preview(
  name = "No padding (no minWidth-to-height scaling)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonNoPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(0f),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(
  name = "Half padding (no minWidth-to-height scaling)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonHalfPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(.5f),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(
  name = "Default padding (no minWidth-to-height scaling)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(1f),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(
  name = "Double padding (no minWidth-to-height scaling)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonDoublePaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(2f),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * The horizontal and vertical padding previews swap the 48 dp and 3 dp values between the two
 * axes.
 */
@Preview(
  name = "More horizontal padding than vertical (no minWidth-to-height scaling)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonMoreHorizontalPaddingThanVerticalPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(
            // Extravagant horizontal to vertical ratio just for demo purposes, and not a
            // UI design recommendation.
            horizontalPadding = 48.dp,
            verticalPadding = 3.dp
          )
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(
  name = "More vertical padding than horizontal (no minWidth-to-height scaling)",
  group = "MarketDropdownButton"
)
@Composable
internal fun MarketDropdownButtonMoreVerticalPaddingThanHorizontalPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDropdownButton(
      text = previewText,
      style = MarketContext.marketStylesheet.buttonStyle(
        customize = {
          layoutStyle(
            // Extravagant vertical to horizontal ratio just for demo purposes, and not a
            // UI design recommendation.
            horizontalPadding = 3.dp,
            verticalPadding = 48.dp
          )
        }
      ),
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * The font-size and display-size previews use the same text and plus icon and vary only the system
 * setting given as the first MarketPreviewWrapper argument; previewMarketThemes comes second.
 */
@Preview(name = "Small system font size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.ic_plus },
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Default system font size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.ic_plus },
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Largest system font size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes()
  ) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.ic_plus },
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Small system display size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes()
  ) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.ic_plus },
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Default system display size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes()
  ) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.ic_plus },
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Largest system display size", group = "MarketDropdownButton")
@Composable
internal fun MarketDropdownButtonLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.ic_plus },
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * The layout-direction previews pass a leading icon so the positions of the leading icon and the
 * chevron can be compared between Ltr and Rtl.
 */
@Preview(name = "Left to right", group = "MarketDropdownButton", showBackground = true)
@Composable
internal fun MarketDropdownButtonLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes()
  ) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.ic_sq_logo },
      dropdownContent = previewDropdownContent
    )
  }
}

@Preview(name = "Right to left", group = "MarketDropdownButton", showBackground = true)
@Composable
internal fun MarketDropdownButtonRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketDropdownButton(
      text = previewText,
      leadingIcon = IconData { R.drawable.ic_sq_logo },
      dropdownContent = previewDropdownContent
    )
  }
}

/**
 * Shared preview label; most previews use it, while the size previews use previewShortText.
 */
private const val previewText = "Button"
private const val previewShortText = "Ok"

/**
 * Dropdown content shared by every preview. The column is padded with the contentPadding the
 * popover provides, and each item gets the close callback as its onClickAction, so clicking any
 * item closes the dropdown; in the stateful overload this sets Closed.
 */
internal val previewDropdownContent =
  @Composable { contentPadding: PaddingValues, onClickAction: () -> Unit ->
    MarketColumn(modifier = Modifier.padding(contentPadding)) {
      // index runs 0, 1, 2, so the labels read Item 1, Item 2 and Item 3.
      repeat(3) { index ->
        MarketPopoverListItem(
          item = PopoverListItem(
            text = "Item ${index + 1}",
            onClickAction = onClickAction
          )
        )
      }
    }
  }

/**
 * Stylesheet button style with the minWidth-to-height ratio set to a near-zero value, which the
 * padding previews label as no minWidth-to-height scaling. The getter is composable, so it can be
 * read only during composition and builds a new copy on each read.
 */
internal val previewNoMinWidthToHeightScaling: MarketButtonStyle
  @Composable get() = MarketContext.marketStylesheet
    .buttonStyle()
    .let {
      // copy keeps every other field of the style and of its layoutStyle, changing only
      // minWidthToHeight.
      it.copy(
        layoutStyle = it.layoutStyle.copy(
          minWidthToHeight = MarketScale.fromScalingPercentage(0.0001f)
        )
      )
    }

/**
 * Scales the horizontal and vertical padding of a style by multiplier and returns a new style.
 * Other ButtonLayoutStyle constructor parameters not passed below take their defaults rather than
 * this style's values, unlike a copy.
 */
@Composable
internal fun MarketButtonStyle.previewWithAdjustedPadding(
  multiplier: Float
): MarketButtonStyle {
  // Padding is first rounded to Compose pixels, which needs composition, then multiplied and
  // truncated toward zero by toInt. Example: 15 px with multiplier 0.5 gives 7.5, stored as 7;
  // multiplier 0 gives 0 px.
  val adjustedHorizontalPadding =
    (layoutStyle.horizontalPadding.roundToComposePx() * multiplier).toInt()
  val adjustedVerticalPadding =
    (layoutStyle.verticalPadding.roundToComposePx() * multiplier).toInt()
  // Minimum height, minWidth-to-height ratio and content spacing are carried over unchanged; only
  // the two paddings become FixedDimen values in PX, so the result no longer scales like the
  // source dimensions.
  return copy(
    layoutStyle = ButtonLayoutStyle(
      minHeight = layoutStyle.minHeight,
      minWidthToHeight = layoutStyle.minWidthToHeight,
      horizontalPadding = FixedDimen(adjustedHorizontalPadding, FixedDimen.Unit.PX),
      verticalPadding = FixedDimen(adjustedVerticalPadding, FixedDimen.Unit.PX),
      contentSpacing = layoutStyle.contentSpacing
    )
  )
}

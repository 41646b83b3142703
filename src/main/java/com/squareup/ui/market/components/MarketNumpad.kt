/*
 * Lays out a numeric keypad on a GridScaffold grid and defines the keys and top accessory that can
 * fill it. A ButtonConfiguration, usually one of the Type subclasses, decides which Button goes in
 * the leading-bottom, trailing-top and trailing-bottom slots, along with their click handlers,
 * test tags and an optional TopAccessory. NumpadContentTall and NumpadContentWide turn that
 * configuration into cell positions, and every layout shares Digits1To9 for the first three digit
 * rows. When a top accessory is present, each layout shifts the rows below it down by one, using a
 * topRows value of 0 or 1. Each Button subclass draws itself with MarketButton or
 * MarketIconButton, using a key style converted by toTextButtonStyle or toIconButtonStyle.
 */
package com.squareup.ui.market.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketNumpadId
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadKeyStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.autoMirror
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.rememberDecimalSeparator
import com.squareup.ui.model.resources.mdp

/**
 * A numpad with customizable top and bottom buttons.
 */
public object MarketNumpad {

  /**
   * Three-column layout where the optional trailing-bottom key gets its own full-width row.
   * Example: a Decimal type with onDone and no accessory gives 4 + 1 = 5 rows. Digits take rows
   * 0–2, and row 3 holds decimal, 0 and backspace. Done spans row 4 across all three columns.
   */
  @Suppress("LongMethod")
  @Composable internal fun NumpadContentTall(
    enabled: Boolean,
    configuration: ButtonConfiguration,
    style: MarketNumpadStyle,
    modifier: Modifier = Modifier
  ) {
    // The row count must cover every cell used below, including the trailingBottom row at topRows
    // + 4.
    val rowsCount = tallClassRowCount(configuration)
    GridScaffold(
        rows = rowsCount,
        columns = 3,
        modifier = modifier,
        spacing = style.dividerSize.toDpSize(),
    ) {
      with(configuration) {
        // Only the bottom rows use this offset directly, because Digits1To9 works out its own
        // shift from the same topAccessory check.
        val topRows = if (topAccessory != null) 1 else 0

        // Top row (optional)
        topAccessory?.Content(
            modifier = Modifier.testTag(topAccessoryTag).cell(0, 0, 1, 3),
            style = style
        )

        Digits1To9(style, enabled, configuration)

        // Normal and Time have no leading-bottom key, so the cell left of zero stays empty for
        // them.
        leadingBottom?.Content(
            modifier = Modifier.testTag(leadingBottomTag).cell(topRows + 3, 0),
            enabled = enabled,
            style = style,
            onClick = onLeadingBottom
        )

        // Zero is placed here rather than in Digits1To9 because its column and span differ between
        // layouts.
        Button.Digits[0].Content(
            modifier = Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0]).cell(topRows + 3, 1),
            enabled = enabled,
            style = style,
            onClick = { onDigit(0) }
        )

        // In the tall and narrow-wide layouts, the trailing-top key sits in the bottom row to the
        // right of zero, not at the top.
        trailingTop.Content(
            modifier = Modifier.testTag(trailingTopTag).cell(topRows + 3, 2),
            enabled = enabled,
            style = style,
            onClick = onTrailingTop
        )

        // This is placed one row below the zero row and spans all three columns, which is why
        // tallClassRowCount adds a row whenever trailingBottom is non-null.
        trailingBottom?.Content(
            modifier = Modifier.testTag(trailingBottomTag).cell(topRows + 4, 0, 1, 3),
            enabled = enabled,
            style = style,
            onClick = onTrailingBottom
        )
      }
    }
  }

  /**
   * Chooses between a four-column layout, with a side column for trailing keys, and a three-column
   * layout, depending only on whether the configuration has a trailing-bottom key.
   */
  @Composable
  internal fun NumpadContentWide(
    enabled: Boolean,
    configuration: ButtonConfiguration,
    style: MarketNumpadStyle,
    modifier: Modifier = Modifier
  ) {
    if (configuration.trailingBottom != null) {
      NumpadContentWideWithTrailingBottom(enabled, configuration, style, modifier)
    } else {
      NumpadContentWideWithoutTrailingBottom(enabled, configuration, style, modifier)
    }
  }

  /**
   * Four-column layout where column 3 holds the trailing-top key over two rows and the
   * trailing-bottom key over the next two. Example with no accessory: backspace covers rows 0–1
   * and done covers rows 2–3 of column 3. Row 3 holds the leading key in column 0 and zero
   * spanning columns 1–2.
   */
  @Composable private fun NumpadContentWideWithTrailingBottom(
    enabled: Boolean,
    configuration: ButtonConfiguration,
    style: MarketNumpadStyle,
    modifier: Modifier = Modifier
  ) {
    // The trailing-bottom key lives in the side column here, so it adds no row, and the count
    // depends only on the accessory.
    val numRows = if (configuration.topAccessory != null) 5 else 4
    GridScaffold(
        rows = numRows,
        columns = 4,
        modifier = modifier,
        spacing = style.dividerSize.toDpSize(),
    ) {
      with(configuration) {
        val topRows = if (topAccessory != null) 1 else 0

        // Top row (optional)
        topAccessory?.Content(
            modifier = Modifier.testTag(topAccessoryTag).cell(0, 0, 1, 4),
            style = style
        )

        Digits1To9(style, enabled, configuration)

        leadingBottom?.Content(
            modifier = Modifier.testTag(leadingBottomTag).cell(topRows + 3, 0),
            enabled = enabled,
            style = style,
            onClick = onLeadingBottom
        )

        // Zero spans two columns so the bottom row fills the three columns left of the side
        // column.
        Button.Digits[0].Content(
            modifier = Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0]).cell(topRows + 3, 1, 1, 2),
            enabled = enabled,
            style = style,
            onClick = { onDigit(0) }
        )

        // This starts at topRows so it lines up with the first digit row, below any accessory.
        trailingTop.Content(
            modifier = Modifier.testTag(trailingTopTag).cell(topRows, 3, 2, 1),
            enabled = enabled,
            style = style,
            onClick = onTrailingTop
        )

        trailingBottom?.Content(
            modifier = Modifier.testTag(trailingBottomTag).cell(topRows + 2, 3, 2, 1),
            enabled = enabled,
            style = style,
            onClick = onTrailingBottom
        )
      }
    }
  }

  /**
   * Same placement as the tall layout without its trailing-bottom row, so 4 rows, or 5 with an
   * accessory.
   */
  @Composable private fun NumpadContentWideWithoutTrailingBottom(
    enabled: Boolean,
    configuration: ButtonConfiguration,
    style: MarketNumpadStyle,
    modifier: Modifier = Modifier
  ) {
    val numRows = if (configuration.topAccessory != null) 5 else 4

    GridScaffold(
        rows = numRows,
        columns = 3,
        modifier = modifier,
        spacing = style.dividerSize.toDpSize(),
    ) {
      with(configuration) {
        val topRows = if (topAccessory != null) 1 else 0

        // Top row (optional)
        topAccessory?.Content(
            modifier = Modifier.testTag(topAccessoryTag).cell(0, 0, 1, 3),
            style = style
        )

        Digits1To9(style, enabled, configuration)

        leadingBottom?.Content(
            modifier = Modifier.testTag(leadingBottomTag).cell(topRows + 3, 0),
            enabled = enabled,
            style = style,
            onClick = onLeadingBottom
        )

        Button.Digits[0].Content(
            modifier = Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0]).cell(topRows + 3, 1),
            enabled = enabled,
            style = style,
            onClick = { onDigit(0) }
        )

        trailingTop.Content(
            modifier = Modifier.testTag(trailingTopTag).cell(topRows + 3, 2),
            enabled = enabled,
            style = style,
            onClick = onTrailingTop
        )
      }
    }
  }

  /**
   * Draws the digits 1-9 in three columns, one row lower when there is a top accessory.
   */
  @Composable private fun GridScaffoldScope.Digits1To9(
    style: MarketNumpadStyle,
    enabled: Boolean,
    configuration: ButtonConfiguration
  ) {
    // An offset of 3 cells equals one full row of three columns, so adding it to the index moves
    // every digit down one row. Example with an accessory: digit 1 (index 0) lands at row 3/3 = 1,
    // column 0, and digit 9 (index 8) lands at row 11/3 = 3, column 2. Without one, digit 9 lands
    // at row 2.
    val idxOffset = configuration.topAccessory?.let { 3 } ?: 0
    (1..9).forEachIndexed { index, digit ->
      val button = Button.Digits[digit]
      // Keying by the Digit instance gives each digit's composition a stable identity across
      // recompositions.
      key(button) {
        // The click lambda is remembered per configuration and digit, so it is rebuilt only when
        // either one changes.
        button.Content(
            modifier = Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[digit])
                .cell((idxOffset + index) / 3, index % 3),
            enabled = enabled,
            style = style,
            onClick = remember(configuration, digit) { { configuration.onDigit(digit) } }
        )
      }
    }
  }

  /**
   * Starts at 4 for three digit rows plus the zero row, then adds one row each for a
   * trailing-bottom key and a top accessory, for at most 6.
   */
  private fun tallClassRowCount(buttonConfiguration: ButtonConfiguration): Int {
    var numRows = 4
    with(buttonConfiguration) {
      trailingBottom?.let { numRows++ }
      topAccessory?.let { numRows++ }
    }
    return numRows
  }

  /**
   * Configures Numpad button functionality.
   */
  public sealed class Type : ButtonConfiguration {
    /**
     * A numpad for a decimal input context.
     */
    public class Decimal(
      override val onDigit: (Int) -> Unit,
      public val onDecimal: () -> Unit,
      public val onBackspace: () -> Unit,
      public val onDone: (() -> Unit)? = null
    ) : Type() {
      /**
       * The decimal key goes left of zero and backspace to its right; onDecimal and onBackspace
       * are passed through unchanged.
       */
      override val leadingBottom: Button get() = Button.Decimal
      override val onLeadingBottom: () -> Unit get() = onDecimal
      override val leadingBottomTag: String get() = "NumpadDecimal"
      override val trailingTop: Button get() = Button.Backspace
      override val onTrailingTop: () -> Unit get() = onBackspace
      override val trailingTopTag: String get() = "NumpadBackspace"
      /**
       * This is computed once at construction from the immutable onDone, so a null onDone means no
       * Done key and the wide layout falls back to three columns.
       */
      override val trailingBottom: Button? = onDone?.let { Button.Done }
      /**
       * When there is no onDone, a no-op is returned; it is never clicked because no Done key is
       * drawn.
       */
      override val onTrailingBottom: () -> Unit get() = onDone ?: {}
      override val trailingBottomTag: String get() = "NumpadDone"
    }

    /**
     * A numpad for a decimal input context that includes a double-zero extra key.
     */
    public class DoubleZero(
      override val onDigit: (Int) -> Unit,
      public val onDoubleZero: () -> Unit,
      public val onBackspace: () -> Unit,
      public val onDone: (() -> Unit)? = null
    ) : Type() {
      /**
       * Same slots as Decimal, except the leading key enters "00" through onDoubleZero.
       */
      override val leadingBottom: Button get() = Button.DoubleZero
      override val onLeadingBottom: () -> Unit get() = onDoubleZero
      override val leadingBottomTag: String get() = "NumpadDoubleZero"
      override val trailingTop: Button get() = Button.Backspace
      override val onTrailingTop: () -> Unit get() = onBackspace
      override val trailingTopTag: String get() = "NumpadBackspace"
      override val trailingBottom: Button? = onDone?.let { Button.Done }
      override val onTrailingBottom: () -> Unit get() = onDone ?: {}
      override val trailingBottomTag: String get() = "NumpadDone"
    }

    /**
     * A numpad for a number-only input context.
     */
    public class Normal(
      override val onDigit: (Int) -> Unit,
      public val onBackspace: () -> Unit,
      public val onDone: (() -> Unit)? = null
    ) : Type() {
      /**
       * Leaves leadingBottom at its null default, so the cell left of zero stays empty.
       */
      override val trailingTop: Button get() = Button.Backspace
      override val onTrailingTop: () -> Unit get() = onBackspace
      override val trailingTopTag: String get() = "NumpadBackspace"
      /**
       * This is a getter rather than a stored value, but it reads the same immutable onDone, so
       * each read gives an equal result.
       */
      override val trailingBottom: Button? get() = onDone?.let { Button.Done }
      override val onTrailingBottom: () -> Unit get() = onDone ?: {}
      override val trailingBottomTag: String get() = "NumpadDone"
    }

    /**
     * A numpad for a number-only input context with a plus button.
     */
    public class Plus(
      override val onDigit: (Int) -> Unit,
      public val onBackspace: () -> Unit,
      public val onAdd: () -> Unit
    ) : Type() {
      /**
       * Moves backspace to the leading slot so the trailing-top slot can hold the plus key. With
       * no trailingBottom, the wide layout always uses three columns for this type.
       */
      override val leadingBottom: Button get() = Button.Backspace
      override val onLeadingBottom: () -> Unit get() = onBackspace
      override val leadingBottomTag: String get() = "NumpadBackspace"
      override val trailingTop: Button get() = Button.Plus
      override val onTrailingTop: () -> Unit get() = onAdd
      override val trailingTopTag: String get() = "NumpadAdd"
    }

    /**
     * A numpad for a time input context that includes a switcher to toggle between AM and PM.
     */
    public class Time(
      override val onDigit: (Int) -> Unit,
      public val onBackspace: () -> Unit,
      public val onAMPMToggle: (AMPM) -> Unit,
      public val selectedMeridiem: AMPM = AMPM.AM
    ) : Type() {
      /**
       * The switcher is built once from the constructor values, so showing a different selected
       * meridiem requires a new Time instance.
       */
      override val topAccessory: TopAccessory =
        TopAccessory.AMPMSwitcher(onAMPMToggle, selectedMeridiem)
      override val topAccessoryTag: String get() = "NumpadAMPM"
      override val trailingTop: Button get() = Button.Backspace
      override val onTrailingTop: () -> Unit get() = onBackspace
      override val trailingTopTag: String get() = "NumpadBackspace"
    }
  }

  /**
   * Represents an interchangeable button on the Numpad.
   */
  public sealed class Button {
    /**
     * Each key draws itself into the cell described by the modifier it receives; the layouts
     * supply the test tag and cell position.
     */
    @Composable internal abstract fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketNumpadStyle,
      onClick: () -> Unit
    )

    /**
     * The constructor is internal, so digit keys are meant to come from the shared Digits array.
     * The annotation gives the generated copy the same restricted visibility.
     */
    @ConsistentCopyVisibility
    public data class Digit internal constructor(public val digit: Int) : Button() {
      @Composable override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketButton(
            text = digit.toString(),
            onClick = onClick,
            modifier = modifier.marketId(MarketNumpadId.DigitButton(digit)),
            enabled = enabled,
            style = style.tertiary.toTextButtonStyle()
        )
      }
    }

    public data object Backspace : Button() {
      @Composable @Suppress("LongMethod")
      override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        // The localized content description is what accessibility services announce for this
        // icon-only key.
        MarketIconButton(
            onClick = onClick,
            contentDescription = stringResource(R.string.market_numpad_backspace),
            modifier = modifier.autoMirror().marketId(MarketNumpadId.BackspaceButton),
            enabled = enabled,
            style = style.tertiary.toIconButtonStyle()
        ) {
          Icon(
              icon = Glyphs.Numpad12BackspaceSmall,
              modifier = Modifier.size(style.backspaceIconSize.toDpSize())
          )
        }
      }
    }

    public data object DoubleZero : Button() {
      @Composable override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketButton(
            text = "00",
            onClick = onClick,
            modifier = modifier.marketId(MarketNumpadId.DoubleZeroButton),
            enabled = enabled,
            style = style.tertiary.toTextButtonStyle()
        )
      }
    }

    public data object Plus : Button() {
      @Composable override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        // Plus uses the secondary key style, while backspace uses tertiary and done uses primary.
        MarketIconButton(
            onClick = onClick,
            contentDescription = stringResource(R.string.market_numpad_add),
            modifier = modifier.marketId(MarketNumpadId.PlusButton),
            enabled = enabled,
            style = style.secondary.toIconButtonStyle()
        ) {
          Icon(
              icon = Glyphs.Plus12,
              modifier = Modifier.size(style.plusIconSize.toDpSize())
          )
        }
      }
    }

    public data object Done : Button() {
      @Composable override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        MarketIconButton(
            onClick = onClick,
            contentDescription = stringResource(R.string.market_numpad_done),
            modifier = modifier.marketId(MarketNumpadId.DoneButton),
            enabled = enabled,
            style = style.primary.toIconButtonStyle()
        ) {
          Icon(
              icon = Glyphs.Numpad12EnterHeavy,
              modifier = Modifier.size(style.doneIconSize.toDpSize())
          )
        }
      }
    }

    public data object Decimal : Button() {
      @Composable override fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit
      ) {
        // The label comes from rememberDecimalSeparator instead of a fixed character, while the
        // click handler stays the same.
        val decimal = rememberDecimalSeparator()
        MarketButton(
            text = decimal.toString(),
            onClick = onClick,
            modifier = modifier.marketId(MarketNumpadId.DecimalButton),
            enabled = enabled,
            style = style.tertiary.toTextButtonStyle()
        )
      }
    }

    public companion object {
      /**
       * Each array index equals its digit, so Digits[d].digit == d. The layouts rely on this when
       * they index 0 through 9.
       */
      internal val Digits: Array<Digit> = Array(10) { Digit(digit = it) }
    }
  }

  /**
   * Only onDigit and trailingTop lack defaults. Every other slot, handler and tag can be left
   * alone, which is how the Type subclasses leave slots empty.
   */
  @Stable public interface ButtonConfiguration {
    public val onDigit: ((Int) -> Unit)
    public val topAccessory: TopAccessory? get() = null
    public val leadingBottom: Button? get() = null
    public val trailingTop: Button
    public val trailingBottom: Button? get() = null

    /**
     * These default no-op handlers pair with null slots, so the layouts can always pass a non-null
     * onClick.
     */
    public val onLeadingBottom: () -> Unit get() = {}
    public val onTrailingTop: () -> Unit get() = {}
    public val onTrailingBottom: () -> Unit get() = {}

    public val leadingBottomTag: String get() = ""
    public val trailingTopTag: String get() = ""
    public val trailingBottomTag: String get() = ""
    public val topAccessoryTag: String get() = ""
  }

  /**
   * Represents an AM or PM value for the Numpad's [TopAccessory].
   */
  public enum class AMPM(
    @StringRes public val labelStringId: Int
  ) {
    /**
     * The declaration order matters: AMPMSwitcher uses ordinal as the segment index, and its
     * segments are built in entries order.
     */
    AM(labelStringId = R.string.market_numpad_am),
    PM(labelStringId = R.string.market_numpad_pm)
  }

  /**
   * An item rendered above the digits.
   */
  public sealed class TopAccessory {

    @Composable internal abstract fun Content(
      modifier: Modifier,
      style: MarketNumpadStyle
    )

    /**
     * An item that allows the user to switch between AM and PM.
     */
    public class AMPMSwitcher(
      public val onAMPMToggle: (AMPM) -> Unit,
      public val selectedMeridiem: AMPM
    ) : TopAccessory() {

      // Pairs a resolved label with the value that a segment click reports.
      private data class AMPMSwitcherViewData(
        val label: String,
        val amOrPm: AMPM
      )

      @Composable override fun Content(
        modifier: Modifier,
        style: MarketNumpadStyle
      ) {
        /**
         * Rebuilt on every composition, with one entry per AMPM value in declaration order; labels
         * are resolved from string resources.
         */
        val segmentData = AMPM.entries.map { amOrPm ->
          AMPMSwitcherViewData(
              label = stringResource(id = amOrPm.labelStringId),
              amOrPm = amOrPm
          )
        }
        /**
         * The ordinal index lines up with the segment order because both come from AMPM.entries.
         */
        MarketSegmentedControl(
            selectedIndex = selectedMeridiem.ordinal,
            modifier = modifier.marketId(MarketNumpadId.AmPmSegmentedControlButton),
            segments = remember(segmentData, this) {
              {
                // Each segment's click reports its own AMPM value to onAMPMToggle; the selection
                // itself changes only when the caller passes a new selectedMeridiem.
                segmentData.forEach { data ->
                  segment(label = data.label, onClick = { onAMPMToggle(data.amOrPm) })
                }
              }
            }
        )
      }
    }
  }

  /**
   * Maps a key style onto a text button with zero minimum height and content spacing, an identical
   * width-to-height ratio, and the same key padding on both axes.
   */
  private fun MarketNumpadKeyStyle.toTextButtonStyle() = MarketButtonStyle(
      textStyle = textStyle,
      textColor = foregroundColors,
      backgroundStyle = background,
      layoutStyle = ButtonLayoutStyle(
          minHeight = 0.mdp,
          minWidthToHeight = identical,
          verticalPadding = padding,
          horizontalPadding = padding,
          contentSpacing = 0.mdp,
          preferContentToPadding = true,
      )
  )

  /**
   * Maps a key style onto an icon button with zero height and margin, an identical width
   * multiplier, and the key padding.
   */
  private fun MarketNumpadKeyStyle.toIconButtonStyle() = MarketIconButtonStyle(
      iconColors = foregroundColors,
      decoration = background,
      height = 0.mdp,
      widthMultiplier = identical,
      padding = padding,
      margin = 0.mdp
  )
}

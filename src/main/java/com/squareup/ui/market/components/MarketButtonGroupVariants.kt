package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.text.TextValue

public object MarketButtonGroup {
  public sealed class ButtonVariant {
    public data object Primary : ButtonVariant()

    public data object Secondary : ButtonVariant()

    public data class Custom(val style: MarketButtonStyle) : ButtonVariant()
  }

  /** The size of a group's button; medium buttons take the group style's own button styles. */
  public enum class ButtonSize(internal val size: Button.Size) {
    Small(Button.Size.SMALL),
    Medium(Button.Size.MEDIUM),
    Large(Button.Size.LARGE),
  }

  /** What a group does with buttons whose text does not fit: which ones to cut with an ellipsis. */
  public enum class OverflowPolicy {
    /** Every button's text is cut to one line. */
    OverFlowAll,

    /** Only the last button's text is cut to one line. */
    OverFlowLast,
  }

  public sealed class ArrangementOverflow {
    /** Texts stay on one line and end with an ellipsis when too long, per [overflowPolicy]. */
    public data class Ellipsis(
      val overflowPolicy: OverflowPolicy = OverflowPolicy.OverFlowAll
    ) : ArrangementOverflow()
  }

  /**
   * How a group places its buttons in its row: [fill] shares the width equally; the others place
   * buttons at their own width with [arrangement].
   */
  public data class RowArrangement(
    val arrangement: Arrangement.Horizontal?,
    val arrangementOverflow: ArrangementOverflow? = null
  ) {
    public fun overflow(overflow: ArrangementOverflow): RowArrangement =
      copy(arrangementOverflow = overflow)

    public companion object {
      public val fill: RowArrangement = RowArrangement(null)
      public val alignStart: RowArrangement = RowArrangement(Arrangement.Start)
      public val alignEnd: RowArrangement = RowArrangement(Arrangement.End)
      public val center: RowArrangement = RowArrangement(Arrangement.Center)
      public val spaceAround: RowArrangement = RowArrangement(Arrangement.SpaceAround)
      public val spaceBetween: RowArrangement = RowArrangement(Arrangement.SpaceBetween)
    }
  }

  /** A button of a group: its [text] and what a tap does. */
  public sealed class ButtonData {
    public abstract val text: TextValue
    public abstract val onClick: () -> Unit
  }

  /** A text button of a group or a dialog: its [text], click and optional own [style]. */
  public data class TextButtonData(
    override val text: TextValue,
    override val onClick: () -> Unit,
    val style: MarketButtonStyle? = null,
    val variant: ButtonVariant = ButtonVariant.Primary,
    val size: ButtonSize = ButtonSize.Medium,
    val enabled: Boolean = true
  ) : ButtonData()
}

package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * The builder a [MarketSegmentedControl]'s segments lambda runs against. Each call adds one
 * segment, in call order; [segments] lists them. A segment left without colors takes
 * [defaultColors], the control style's segment colors.
 */
public class MarketSegmentScope(private val defaultColors: MarketStateColors) {
  internal val segments: MutableList<MarketSegmentedControl.SegmentType> = mutableListOf()

  /**
   * Adds a text segment. [accessory] gives the badge shown beside the text; [onSelect] runs when
   * the segment is picked while another one is selected.
   */
  public fun textSegment(
    text: String,
    colors: MarketStateColors = defaultColors,
    accessory: (() -> BadgeAccessory)? = null,
    onSelect: () -> Unit = {}
  ) {
    segments += MarketSegmentedControl.SegmentType.Text(text, colors, onSelect, accessory?.invoke())
  }

  /** Adds an icon segment drawn by [painter]; [contentDescription] is read out for it. */
  public fun iconSegment(
    painter: @Composable () -> Painter,
    contentDescription: String?,
    colors: MarketStateColors = defaultColors,
    accessory: (() -> BadgeAccessory)? = null,
    onSelect: () -> Unit = {}
  ) {
    segments += MarketSegmentedControl.SegmentType.Icon(
      painter,
      colors,
      contentDescription,
      onSelect,
      accessory?.invoke()
    )
  }

  /**
   * Adds a text segment with an optional [badgeAccessory]; [colorOverride] replaces the default
   * colors. [onClick] runs when the segment gets selected.
   */
  public fun text(
    text: String,
    badgeAccessory: BadgeAccessory? = null,
    colorOverride: MarketStateColors? = null,
    onClick: () -> Unit
  ) {
    segments += MarketSegmentedControl.SegmentType.Text(
      text,
      colorOverride ?: defaultColors,
      onClick,
      badgeAccessory
    )
  }

  /**
   * Adds an icon segment drawn by [icon]. [contentDescription] (by default [text]) is read out for
   * it.
   */
  public fun icon(
    text: String? = null,
    icon: @Composable () -> Painter,
    colorOverride: MarketStateColors? = null,
    contentDescription: String? = text,
    badgeAccessory: BadgeAccessory? = null,
    onClick: () -> Unit
  ) {
    segments += MarketSegmentedControl.SegmentType.Icon(
      icon,
      colorOverride ?: defaultColors,
      contentDescription,
      onClick,
      badgeAccessory
    )
  }

  /**
   * Adds a segment whose look [content] builds through [MarketSegmentItemScope]: the icon it sets,
   * or a blank segment if it sets none. A segment that is not [enabled] can't be picked and shows
   * its disabled colors. [onClick] runs when the segment gets selected.
   */
  public fun item(
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: MarketSegmentItemScope.() -> Unit
  ) {
    val painter = MarketSegmentItemScope().apply(content).painter
    segments += if (painter != null) {
      MarketSegmentedControl.SegmentType.Icon(
        painter,
        defaultColors,
        null,
        onClick,
        enabled = enabled
      )
    } else {
      MarketSegmentedControl.SegmentType.Text("", defaultColors, onClick, enabled = enabled)
    }
  }
}

/** What one [MarketSegmentScope.item] shows. */
public class MarketSegmentItemScope internal constructor() {
  internal var painter: (@Composable () -> Painter)? = null
    private set

  /** Shows the icon drawn by [painter] in the segment. */
  public fun icon(painter: @Composable () -> Painter) {
    this.painter = painter
  }
}

public object MarketSegmentedControl {
  /**
   * One segment of a segmented control: a text or an icon, with an optional badge; one that is not
   * [enabled] can't be picked even while the control is.
   */
  public sealed class SegmentType {
    public abstract val colors: MarketStateColors
    public abstract val onSelect: () -> Unit
    public abstract val badgeAccessory: BadgeAccessory?
    public abstract val enabled: Boolean

    public data class Text(
      val text: String,
      override val colors: MarketStateColors,
      override val onSelect: () -> Unit,
      override val badgeAccessory: BadgeAccessory? = null,
      override val enabled: Boolean = true
    ) : SegmentType()

    public data class Icon(
      val painter: @Composable () -> Painter,
      override val colors: MarketStateColors,
      val contentDescription: String?,
      override val onSelect: () -> Unit,
      override val badgeAccessory: BadgeAccessory? = null,
      override val enabled: Boolean = true
    ) : SegmentType()
  }
}

/*
 * Lays out text links in one row with dividers between them, or stacks them when the row overflows
 * and a Stack overflow is given. Callers add links through MarketTextLinkGroupScope.
 * MarketTextLinkGroup runs that content, emits each link plus a divider after every link but the
 * last, and tags each child with a layout id. A custom Layout then measures the children and picks
 * the row or the stack. The two constrain helpers clamp the chosen size into the incoming
 * constraints.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTextLinkGroupStyleMapper
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Holds the alignment and overflow types that the group's arrangementOverflow parameter takes.
 */
public object MarketTextLinkGroup {
  /** Where stacked links line up. */
  public enum class HorizontalAlignment {
    Start,
    Center,
    End,
  }

  /** What a group does when its links do not fit on one line. */
  public sealed class ArrangementOverflow {
    /** The links are stacked, one per line, lined up by [alignment]. */
    public data class Stack(
      val alignment: HorizontalAlignment = HorizontalAlignment.Start
    ) : ArrangementOverflow()
  }
}

/** The builder a [MarketTextLinkGroup]'s content runs against; links keep call order. */
public class MarketTextLinkGroupScope {
  /**
   * Pairs of link text and click action, in the order link was called.
   */
  internal val links: MutableList<Pair<String, () -> Unit>> = mutableListOf()

  /** Adds a link showing [text]; a tap runs [onClick]. */
  public fun link(text: String, onClick: () -> Unit) {
    links += text to onClick
  }
}

/**
 * A line of text links, [MarketTextLinkGroupStyle.horizontalSpacing] apart with a divider between
 * two. When they do not fit the width and [arrangementOverflow] is given, they are stacked
 * [MarketTextLinkGroupStyle.verticalSpacing] apart instead, without dividers.
 */
@Composable
public fun MarketTextLinkGroup(
  modifier: Modifier = Modifier,
  arrangementOverflow: MarketTextLinkGroup.ArrangementOverflow? = null,
  style: MarketTextLinkGroupStyle = textLinkGroupStyle(MarketContext.marketStylesheet()),
  content: MarketTextLinkGroupScope.() -> Unit
) {
  // Keyed on the content lambda, so a new lambda instance rebuilds the list; toList keeps a copy
  // apart from the scope's mutable list.
  val links = remember(content) { MarketTextLinkGroupScope().apply(content).links.toList() }
  val horizontalSpacing = style.horizontalSpacing.roundToComposePx()
  val verticalSpacing = style.verticalSpacing.roundToComposePx()
  // The style's alpha replaces the divider color's own alpha.
  val dividerColor = style.dividerColor.toComposeColor().copy(alpha = style.alpha)
  Layout(
    modifier = modifier,
    content = {
      links.forEachIndexed { index, (text, onClick) ->
        MarketTextLink(text, onClick, Modifier.layoutId(LinkId), style = style.textLinkStyle)
        // Dividers go only between links: n links give n - 1 dividers, and zero or one link gives
        // none.
        if (index < links.lastIndex) {
          Box(
            Modifier
              .layoutId(DividerId)
              .size(style.dividerWidth.toComposeDp(), style.dividerHeight.toComposeDp())
              .background(dividerColor)
          )
        }
      }
    }
  ) { measurables, constraints ->
    val loose = constraints.copy(minWidth = 0, minHeight = 0)
    // Children are emitted as link, divider, link and so on, so filtering by id keeps each kind in
    // order and dividers[i] belongs after links[i]. Loose constraints stop the minimums from
    // stretching each child.
    val links = measurables.filter { it.layoutId == LinkId }.map { it.measure(loose) }
    val dividers = measurables.filter { it.layoutId == DividerId }.map { it.measure(loose) }
    // Each divider has spacing on both sides. Links 40, 50 and 60 wide with two 1-wide dividers
    // and spacing 8 give 150 + 2 + 32 = 184.
    val rowWidth = links.sumOf { it.width } + dividers.sumOf { it.width } +
      horizontalSpacing * 2 * dividers.size
    // Only a Stack changes anything; with a null arrangementOverflow the group always lays out as
    // a row.
    val stack = arrangementOverflow as? MarketTextLinkGroup.ArrangementOverflow.Stack
    // A row is used when stacking is not asked for or the row fits. An overflowing row without
    // Stack is clamped to maxWidth, and its later links are placed past that width.
    if (stack == null || rowWidth <= constraints.maxWidth) {
      // The row is as tall as its tallest child; each child is centered vertically in that height.
      val height = (links + dividers).maxOfOrNull { it.height } ?: 0
      layout(constrainWidth(rowWidth, constraints), constrainHeight(height, constraints)) {
        var x = 0
        // x moves past each link and the spacing after it, then past its divider and the spacing
        // after that. The last link has no divider, so no trailing spacing adds to the 184 above.
        links.forEachIndexed { index, link ->
          link.placeRelative(x, (height - link.height) / 2)
          x += link.width + horizontalSpacing
          dividers.getOrNull(index)?.let { divider ->
            divider.placeRelative(x, (height - divider.height) / 2)
            x += divider.width + horizontalSpacing
          }
        }
      }
    } else {
      // The stack is as wide as its widest link. Its height is the link heights plus one spacing
      // between each pair: three links 20 high with spacing 4 give 68. coerceAtLeast(0) keeps zero
      // links at height 0. Dividers are measured but never placed here.
      val width = links.maxOfOrNull { it.width } ?: 0
      val height = links.sumOf { it.height } + verticalSpacing * (links.size - 1).coerceAtLeast(0)
      layout(constrainWidth(width, constraints), constrainHeight(height, constraints)) {
        var y = 0
        links.forEach { link ->
          val x = when (stack.alignment) {
            MarketTextLinkGroup.HorizontalAlignment.Start -> 0
            MarketTextLinkGroup.HorizontalAlignment.Center -> (width - link.width) / 2
            MarketTextLinkGroup.HorizontalAlignment.End -> width - link.width
          }
          link.placeRelative(x, y)
          y += link.height + verticalSpacing
        }
      }
    }
  }
}

/**
 * Clamps to the constraint range, so a row wider than maxWidth reports maxWidth.
 */
private fun constrainWidth(width: Int, constraints: Constraints): Int =
  width.coerceIn(constraints.minWidth, constraints.maxWidth)

private fun constrainHeight(height: Int, constraints: Constraints): Int =
  height.coerceIn(constraints.minHeight, constraints.maxHeight)

/**
 * These ids match children to their kind in the measure block; the two must stay distinct.
 */
private const val LinkId = "link"
private const val DividerId = "divider"

/** The text link group style of [stylesheet] for links of [size] and [variant]. */
public fun textLinkGroupStyle(
  stylesheet: MarketStylesheet,
  size: TextLink.Size = TextLinkDefaults.size,
  variant: TextLink.Variant = TextLinkDefaults.variant
): MarketTextLinkGroupStyle = MarketTextLinkGroupStyleMapper(stylesheet, TextLinkStyleInputs(size, variant))

/** The group style the text link group previews use. */
@Composable
internal fun previewTextLinkGroupStyle(): MarketTextLinkGroupStyle =
  textLinkGroupStyle(MarketContext.marketStylesheet())

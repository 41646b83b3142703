/*
 * Builds a navigation header row from up to three optional composable slots, each wrapped in a Box
 * tagged with its own layout id, and hands them to a Layout driven by a remembered measure policy
 * built from the header style's minimum top-text width. The style also supplies the row's top and
 * bottom padding and its minimum content height. The four intrinsic-measurement extensions wrap
 * Compose's intrinsic queries and turn a NullPointerException into a fixed fallback value. The
 * previews render the scaffold with ordinary slot sizes and with each slot in turn made oversized.
 */
@file:JvmName("MarketNavigationHeaderScaffoldKt")

package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

import kotlin.math.roundToInt

/**
 * Each present slot carries one of these ids. A missing slot emits nothing, so the child list
 * holds zero to three entries and a child's position alone does not say which slot it came from.
 */
private const val layoutIdLeading = "market_header_nav_bar_leading_layout_id"
private const val layoutIdMiddle = "market_header_nav_bar_middle_layout_id"
private const val layoutIdTrailing = "market_header_nav_bar_trailing_layout_id"

/**
 * Lays out an optional leading, middle and trailing [Composable] in a
 * single row, measured by [MarketNavigationHeaderScaffoldMeasurePolicy].
 */
@Composable
fun MarketNavigationHeaderScaffold(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    middleContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    style: MarketHeaderStyle = headerStyle(marketStylesheet(MarketContext)),
) {
    // Converts the style's minimum width into whole pixels for the measure policy. For example, a
    // value that converts to 87.5 px rounds to 88.
    val minWidth = toComposePx(style.layout.topTextMinWidth).roundToInt()
    // Keyed on the rounded width, so the policy object is rebuilt only when that pixel value
    // changes, not on every recomposition.
    val measurePolicy = remember(minWidth) {
        MarketNavigationHeaderScaffoldMeasurePolicy(
            topTextMinWidthPx = minWidth,
        )
    }

    // Padding comes before heightIn in the chain, so the minimum height applies inside the
    // padding. The whole header is then at least topPadding plus topContentMinHeight plus
    // bottomPadding tall.
    Layout(
        content = {
            leadingContent?.let {
                // Aligns the leading content to the start edge and vertical center of whatever box
                // size the measure policy gives this child.
                Box(
                    modifier = Modifier.layoutId(layoutIdLeading),
                    contentAlignment = Alignment.CenterStart,
                ) { it.invoke() }
            }
            middleContent?.let {
                // Aligns the middle content to the start like the leading slot, so a middle box
                // wider than its content leaves the extra space at the end.
                Box(
                    modifier = Modifier.layoutId(layoutIdMiddle),
                    contentAlignment = Alignment.CenterStart,
                ) { it.invoke() }
            }
            trailingContent?.let {
                // Uses CenterEnd so the trailing content stays against the end edge when its box
                // is wider than the content.
                Box(
                    modifier = Modifier.layoutId(layoutIdTrailing),
                    contentAlignment = Alignment.CenterEnd,
                ) { it.invoke() }
            }
        },
        modifier = modifier
            .padding(
                top = toComposeDp(style.layout.topPadding),
                bottom = toComposeDp(style.layout.bottomPadding),
            )
            .heightIn(min = toComposeDp(style.layout.topContentMinHeight)),
        measurePolicy = measurePolicy,
    )
}

/**
 * Only NullPointerException is caught, and any other exception still propagates. A failing child
 * reports 0 as its minimum width, so it claims no width at all.
 */
fun IntrinsicMeasurable.safeMinIntrinsicWidth(height: Int): Int {
    return try {
        minIntrinsicWidth(height)
    } catch (_: NullPointerException) {
        // Fall back when the intrinsic measurement throws.
        0
    }
}

/**
 * Falls back to Int.MAX_VALUE, so a failing child reports an unbounded maximum width rather than a
 * small one.
 */
fun IntrinsicMeasurable.safeMaxIntrinsicWidth(height: Int): Int {
    return try {
        maxIntrinsicWidth(height)
    } catch (_: NullPointerException) {
        // Fall back when the intrinsic measurement throws.
        Int.MAX_VALUE
    }
}

/**
 * Passes its argument straight to minIntrinsicHeight. A failure reports 0, meaning the child asks
 * for no height.
 */
fun IntrinsicMeasurable.safeMinIntrinsicHeight(height: Int): Int {
    return try {
        minIntrinsicHeight(height)
    } catch (_: NullPointerException) {
        // Fall back when the intrinsic measurement throws.
        0
    }
}

/**
 * Passes its argument straight to maxIntrinsicHeight. A failure reports Int.MAX_VALUE, the same
 * unbounded fallback as the max-width variant.
 */
fun IntrinsicMeasurable.safeMaxIntrinsicHeight(height: Int): Int {
    return try {
        maxIntrinsicHeight(height)
    } catch (_: NullPointerException) {
        // Fall back when the intrinsic measurement throws.
        Int.MAX_VALUE
    }
}

/**
 * Shows the baseline case: 100 dp square side slots around a 200 by 50 dp middle box, under each
 * preview theme supplied by the decorator.
 */
@Preview(group = "MarketNavigationHeaderScaffold", showBackground = true)
@Composable
fun NavigationHeaderScaffoldPreview() {
    MarketPreviewWrapper(
        decorators = arrayOf(previewMarketThemes()),
    ) {
        MarketNavigationHeaderScaffold(
            leadingContent = {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.Green)
                        .padding(20.dp),
                )
            },
            middleContent = {
                Box(
                    modifier = Modifier
                        .size(200.dp, 50.dp)
                        .background(Color.Red)
                        .padding(10.dp),
                )
            },
            trailingContent = {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.Blue)
                        .padding(20.dp),
                )
            },
        )
    }
}

/**
 * Makes the leading slot 500 dp square against a 100 by 50 dp middle, to show how the row handles
 * a leading slot far wider than the others.
 */
@Preview(group = "MarketNavigationHeaderScaffold", showBackground = true)
@Composable
fun NavigationHeaderScaffoldHugeLeadingPreview() {
    MarketPreviewWrapper(
        decorators = arrayOf(previewMarketThemes()),
    ) {
        MarketNavigationHeaderScaffold(
            leadingContent = {
                Box(
                    modifier = Modifier
                        .size(500.dp)
                        .background(Color.Green),
                )
            },
            middleContent = {
                Box(
                    modifier = Modifier
                        .size(100.dp, 50.dp)
                        .background(Color.Red),
                )
            },
            trailingContent = {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.Blue),
                )
            },
        )
    }
}

/**
 * Gives the middle slot an 800 dp width, larger than the other previews' slot widths combined, to
 * exercise how the middle is constrained between the side slots.
 */
@Preview(group = "MarketNavigationHeaderScaffold", showBackground = true)
@Composable
fun NavigationHeaderScaffoldHugeMiddlePreview() {
    MarketPreviewWrapper(
        decorators = arrayOf(previewMarketThemes()),
    ) {
        MarketNavigationHeaderScaffold(
            leadingContent = {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.Green),
                )
            },
            middleContent = {
                Box(
                    modifier = Modifier
                        .size(800.dp, 50.dp)
                        .background(Color.Red),
                )
            },
            trailingContent = {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.Blue),
                )
            },
        )
    }
}

/**
 * Mirrors the huge-leading preview on the trailing side with a 500 dp square, so both sides can be
 * compared under the same middle content.
 */
@Preview(group = "MarketNavigationHeaderScaffold", showBackground = true)
@Composable
fun NavigationHeaderScaffoldHugeTrailingPreview() {
    MarketPreviewWrapper(
        decorators = arrayOf(previewMarketThemes()),
    ) {
        MarketNavigationHeaderScaffold(
            leadingContent = {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.Green),
                )
            },
            middleContent = {
                Box(
                    modifier = Modifier
                        .size(200.dp, 50.dp)
                        .background(Color.Red),
                )
            },
            trailingContent = {
                Box(
                    modifier = Modifier
                        .size(500.dp)
                        .background(Color.Blue),
                )
            },
        )
    }
}

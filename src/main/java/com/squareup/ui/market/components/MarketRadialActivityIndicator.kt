/*
 * Draws a square activity indicator whose look comes from a style: while loading it hands off to a
 * circular progress indicator and sets progress-bar semantics, and once completed it shows a
 * tinted icon inside a stroked ring. The caller passes a LoadingState, an optional progress
 * fraction and a style. The style's diameter sets both width and height, and its stroke width is
 * converted to pixels for the drawn ring and to Dp for the spinner. A stylesheet extension picks
 * the style for a size, and the preview functions render each state at each size and under unusual
 * layout constraints.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketRadialActivityIndicatorId
import com.squareup.ui.market.components.internal.CircularProgressIndicator
import com.squareup.ui.market.core.components.defaults.RadialActivityIndicatorDefaults
import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 *
 * Radial activity indicator component.
 *
 * To customize you can set a [RadialActivityIndicator.Size] value through the style:
 *
 *  ```
 *   MarketRadialActivityIndicator(
 *       contentDescription = "Loading progress",
 *       state = LoadingState.Loading,
 *       style = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
 *           RadialActivityIndicator.Size.Lg
 *       )
 *   )
 *  ```
 *
 * By default the size from [RadialActivityIndicatorDefaults] is used:
 *
 *  ```
 *   MarketRadialActivityIndicator(
 *       "Loading progress",
 *   )
 *  ```
 *
 * In case if you want to customize the indicator in completed state you can set a custom [completedPainter] value:
 *
 * ```
 *  MarketRadialActivityIndicator(
 *       "Loading progress",
 *       completedPainter = { painterResource(R.drawable.contactless_icon) }
 *  )
 * ```
 *
 * @param contentDescription for the TTS
 * @param modifier customize your component with [Modifier] params. Width and height are set to the style's diameter
 * @param state loading state. Can be set to [LoadingState.Loading] or [LoadingState.Completed]
 * @param progress progress value. If null the indeterminate animation is used in [LoadingState.Loading]
 * @param completedPainter allows to override the default painters for success and error state.
 * @param style style object from [marketStylesheet]
 */
@Composable
public fun MarketRadialActivityIndicator(
    contentDescription: String,
    modifier: Modifier = Modifier,
    state: LoadingState = LoadingState.Loading,
    progress: Float? = null,
    completedPainter: @Composable () -> Painter = {
        if ((state is LoadingState.Completed) && !state.isSuccess()) {
            // The default painter reads the state, so only a Completed state whose isSuccess() is
            // false gets the error drawable. Every other state resolves to the success drawable,
            // although the Loading branch never calls the painter at all.
            painterResource(R.drawable.market_completed_error)
        } else {
            painterResource(R.drawable.market_completed_success)
        }
    },
    style: MarketRadialActivityIndicatorStyle = MarketContext.marketStylesheet().radialActivityIndicatorStyle()
) {
    // The style is read in two units: the diameter as Dp for layout, and the stroke width as
    // pixels for the Canvas ring below, since drawCircle measures in pixels while the spinner
    // takes Dp.
    val size: Dp = style.diameter.toComposeDp()
    val strokeWidth: Float = style.strokeWidth.toComposePx()

    // Width and height are chained after the caller's modifier, so the diameter is requested
    // within whatever constraints the caller's modifiers have already set. The previews near the
    // end exercise fill, fixed and intrinsic constraints.
    val componentModifier = modifier
        .width(size)
        .height(size)
        .marketId(MarketRadialActivityIndicatorId)

    // Loading is matched by equality and Completed by type, so every Completed subtype, such as
    // Completed.Success, takes the image branch.
    when (state) {
        LoadingState.Loading -> {
            // The semantics lambda is remembered with contentDescription and progress as keys. A
            // new lambda, and so new semantics, is built only when one of those two values
            // changes.
            val progressDescription: SemanticsPropertyReceiver.() -> Unit = remember(
                contentDescription,
                progress
            ) {
                {
                    this.contentDescription = contentDescription
                    // A null progress is reported to accessibility as Indeterminate. Otherwise the
                    // raw value is reported against the range 0f..1f; for example, 0.4f is exposed
                    // as 0.4 of that range.
                    if (progress == null) {
                        this.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                    } else {
                        this.progressBarRangeInfo =
                            ProgressBarRangeInfo(progress, 0f..1f)
                    }
                }
            }

            val loadingIndicatorModifier = componentModifier
                .semantics(
                    properties = progressDescription,
                )
            // The same nullable progress drives the drawing. The loading tint fills the arc,
            // determinateUnfilledColor colours the remaining track, and the stroke width is passed
            // in Dp rather than pixels.
            CircularProgressIndicator(
                progress = progress,
                modifier = loadingIndicatorModifier,
                color = style.loadingTintColor.toComposeColor(),
                backgroundColor = style.determinateUnfilledColor.toComposeColor(),
                strokeWidth = style.strokeWidth.toComposeDp()
            )
        }

        is LoadingState.Completed -> {
            // One colour serves both the ring and the icon tint: the success tint when isSuccess()
            // is true, otherwise the error tint.
            val color = if (state.isSuccess()) style.successTintColor else style.errorTintColor
            // The painter is invoked during composition, so a custom completedPainter may itself
            // call composable functions such as painterResource.
            val painter = completedPainter()

            Image(
                painter,
                contentDescription,
                modifier = componentModifier.drawBehind(
                    remember(color, strokeWidth) {
                        {
                            // The radius subtracts the stroke width before halving because a
                            // Stroke is centred on the circle's path. For a 48px square with a 4px
                            // stroke, the radius is (48 - 4) / 2 = 22, so the stroke spans 20 to
                            // 24px from the centre and just touches the shorter side. The drawing
                            // lambda is remembered with color and strokeWidth as keys, and
                            // drawBehind paints the ring before the image, so the icon sits on
                            // top.
                            drawCircle(
                                color = color.toComposeColor(),
                                radius = (this.size.minDimension - strokeWidth) / 2f,
                                style = Stroke(strokeWidth)
                            )
                        }
                    }
                ),
                colorFilter = ColorFilter.tint(
                    color.toComposeColor(),
                    BlendMode.SrcIn
                )
            )
        }
    }
}

/**
 * Returns the style stored in radialActivityIndicatorStyles under a RadialActivityIndicatorInputs
 * key that wraps the requested size. With no argument it uses
 * RadialActivityIndicatorDefaults.size, the same lookup the component's default style parameter
 * performs.
 */
public fun MarketStylesheet.radialActivityIndicatorStyle(
    size: RadialActivityIndicator.Size = RadialActivityIndicatorDefaults.size
): MarketRadialActivityIndicatorStyle = radialActivityIndicatorStyles[
    RadialActivityIndicatorInputs(size)
]

/**
 * Shows the indeterminate path: progress is left null, so the semantics report Indeterminate.
 */
@Preview(
    name = "Loading",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun LoadingPreview() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Loading
        )
    }
}

/**
 * Passes 0.4f, which exercises the determinate arc and the ProgressBarRangeInfo(0.4f, 0f..1f)
 * semantics.
 */
@Preview(
    name = "Loading",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun LoadingWithProgressPreview() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Loading,
            progress = .4f
        )
    }
}

/**
 * Shows the image branch with the success tint around the default success drawable.
 */
@Preview(
    name = "Completed",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun CompletedPreview() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Completed.Success
        )
    }
}

/**
 * The small style comes through the stylesheet extension, so its diameter and stroke width are
 * whatever the stylesheet maps to Size.Sm.
 */
@Preview(
    name = "Loading - Small",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun LoadingPreviewSm() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Loading,
            style = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
                RadialActivityIndicator.Size.Sm
            )
        )
    }
}

/**
 * Shows the completed ring and icon at the small diameter, where the stroke width takes up a
 * larger share of the radius.
 */
@Preview(
    name = "Completed - Small",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun CompletedPreviewSm() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Completed.Success,
            style = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
                RadialActivityIndicator.Size.Sm
            )
        )
    }
}

/**
 * Shows the loading arc at the large style's diameter and stroke width.
 */
@Preview(
    name = "Loading - Large",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun LoadingPreviewLg() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Loading,
            style = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
                RadialActivityIndicator.Size.Lg
            )
        )
    }
}

/**
 * Shows the completed state at the large size, with the ring drawn from that style's pixel stroke
 * width.
 */
@Preview(
    name = "Completed - Large",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun CompletedPreviewLg() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Completed.Success,
            style = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
                RadialActivityIndicator.Size.Lg
            )
        )
    }
}

/**
 * Shows the loading arc at the extra large size.
 */
@Preview(
    name = "Loading - Extra Large",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun LoadingPreviewXl() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Loading,
            style = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
                RadialActivityIndicator.Size.Xl
            )
        )
    }
}

/**
 * Shows the completed state at the extra large size, the largest diameter previewed here.
 */
@Preview(
    name = "Completed - Extra Large",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun CompletedPreviewXl() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            state = LoadingState.Completed.Success,
            style = MarketContext.marketStylesheet().radialActivityIndicatorStyle(
                RadialActivityIndicator.Size.Xl
            )
        )
    }
}

/**
 * fillMaxHeight comes before the fixed width and height, so this shows the diameter request under
 * a full-height constraint.
 */
@Preview(
    name = "Big size constraints",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun BigConstraintsPreview() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            Modifier.fillMaxHeight(),
            state = LoadingState.Loading,
        )
    }
}

/**
 * The caller's 15.dp size is applied first and bounds the later diameter request, showing the
 * indicator squeezed below its styled size.
 */
@Preview(
    name = "Small size constraints",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun SmallConstraintsPreview() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            Modifier.size(15.dp),
            state = LoadingState.Loading,
        )
    }
}

/**
 * An intrinsic minimum width set ahead of the fixed size shows how the diameter behaves when the
 * width is derived from the content.
 */
@Preview(
    name = "Landscape size constraints",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun LandscapeConstraintsPreview() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            Modifier.width(IntrinsicSize.Min),
            state = LoadingState.Loading,
        )
    }
}

/**
 * An intrinsic minimum height is applied with the fixed width left free, a case in which the
 * parent may not give a square area.
 */
@Preview(
    name = "Landscape size constraints - cannot square",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun LandscapeConstraintsCannotSquarePreview() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            Modifier.height(IntrinsicSize.Min),
            state = LoadingState.Loading,
        )
    }
}

/**
 * Replaces the default painter with another drawable. SrcIn still tints it with the success
 * colour, and the ring is drawn as usual.
 */
@Preview(
    name = "Completed Painter provided",
    group = "MarketRadialActivityIndicator",
    showBackground = true
)
@Composable
public fun OverriddenCompletedPainterPreview() {
    MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        MarketRadialActivityIndicator(
            "Component Name",
            completedPainter = {
                painterResource(R.drawable.contactless_icon)
            },
            state = LoadingState.Completed.Success,
        )
    }
}

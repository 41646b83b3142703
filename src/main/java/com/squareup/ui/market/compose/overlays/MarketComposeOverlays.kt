/*
 * Lays out a Market modal overlay in Compose and places it by an animation progress value.
 * MarketModalOverlay measures one content box, stores the measured sizes in composition state, and
 * positions the box either next to an anchor or by its appear direction and vertical placement. On
 * the first layout pass the box is placed directly from the sizes just measured; later
 * compositions move it with an offset modifier instead. ControlledOverlayComposable sends each
 * controlled overlay kind to its own composable and tags it with an id. A layout style chosen by
 * window-width breakpoints supplies width, margins, padding, background and animation flags, and
 * its padding reaches the content through LocalOverlayPadding.
 */
package com.squareup.ui.market.compose.overlays

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayAppearDirection
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId

/**
 * Draws one modal: a custom Layout wraps a single Box holding the content and records modal and
 * parent sizes on every measure. Those sizes feed the offset helpers below. progress is only read
 * when enableAnimation is true, except in the anchored and centered paths, which ignore it.
 */
@Composable
fun MarketModalOverlay(
  softInputMode: MarketSoftInputMode,
  enableAnimation: Boolean,
  progress: Float,
  style: MarketModalOverlayStyle,
  modifier: Modifier = Modifier,
  anchorProperties: AnchorProperties? = null,
  onModalPlaced: (Rect) -> Unit = {},
  content: @Composable () -> Unit,
) {
  val density = LocalDensity.current
  val context = LocalContext.current
  val layoutDirection = LocalLayoutDirection.current
  val configuration = LocalConfiguration.current
  val windowInsets = WindowInsets.systemBars

  // Keyed on context and style, so the breakpoint search runs again only when either of them
  // changes.
  val layoutStyle = remember(context, style) { style.chooseModalLayout(context) }
  val margins = layoutStyle.margins.asComposePaddingValues()
  val appearDirection = layoutStyle.animation.appearDirection
  val fadeInOut = layoutStyle.animation.fadeInOut
  val scaleInOut = layoutStyle.animation.scaleInOut
  // The measure policy writes this state and composition reads it, so each write schedules a
  // recomposition that recomputes the width and the offsets.
  val modalPlacement = remember { mutableStateOf(ModalPlacement()) }
  val parentWidth = modalPlacement.value.parentWidth
  val parentHeight = modalPlacement.value.parentHeight
  // Positive parent dimensions are taken as proof that the measure policy has already run. This
  // flag chooses between placing the box directly in the layout and moving it with the offset
  // modifier.
  val modalHasBeenMeasured = parentWidth > 0.dp && parentHeight > 0.dp
  val fillMaxHeight = layoutStyle.forceFullHeight

  // Fill is encoded as 0.dp and WrapContent as null, and the width modifier below decodes both. A
  // percentage scales the measured parent width: 0.5 of a 400.dp parent gives 200.dp.
  val modalWidth = when (val width = layoutStyle.width) {
    is ModalWidth.Fixed -> width.dp.toComposeDp()
    ModalWidth.Fill -> 0.dp
    is ModalWidth.PercentageOfGivenWidth -> parentWidth * width.percentage
    is ModalWidth.WrapContent -> null
  }

  // Anchored overlays convert the anchor solver's pixel result to dp; the others use the
  // appear-direction helpers. A null value leaves the offset modifier at zero.
  val finalModalXOffset = if (modalHasBeenMeasured) {
    with(density) {
      if (anchorProperties != null) {
        val anchoredPosition = findAnchorPosition(
            modalPlacement.value,
            density,
            layoutDirection,
            windowInsets,
            anchorProperties,
        )
        DpOffset(
            x = anchoredPosition.x.toDp(),
            y = anchoredPosition.y.toDp()
        )
      } else {
        DpOffset(
            x = calculateOffsetXTargetValue(
                modalPlacement.value,
                appearDirection,
                enableAnimation,
                progress,
            ),
            y = calculateOffsetYTargetValue(
                modalPlacement.value,
                appearDirection,
                enableAnimation,
                progress,
                style,
            )
        )
      }
    }
  } else {
    null
  }

  CompositionLocalProvider(
      LocalOverlayPadding provides object : OverlayPadding {
        // Content reads its inner padding from here. The Box itself applies only the margins, so
        // this padding is applied by the content.
        @Composable override fun findModalPaddings(): PaddingValues {
          return layoutStyle.padding.asComposePaddingValues()
        }
      }
  ) {
    Layout(
        modifier = modifier
            .then(
                when (softInputMode) {
                  // ADJUST_PAN uses imeTranslation, while ADJUST_RESIZE shrinks the available
                  // space with IME padding.
                  MarketSoftInputMode.ADJUST_PAN -> Modifier.imeTranslation()
                  MarketSoftInputMode.ADJUST_RESIZE -> Modifier.imePadding()
                })
            .offset {
              // The dp offset is rounded to pixels with the layout density. Before measurement it
              // stays zero because the layout places the box itself.
              if (finalModalXOffset != null) {
                IntOffset(
                    finalModalXOffset.x.roundToPx(),
                    finalModalXOffset.y.roundToPx()
                )
              } else {
                IntOffset.Zero
              }
            },
        measurePolicy = { measurables, constraints ->
          val modal = measurables[0]
          // Fall back to the screen height when the incoming height is unbounded.
          val maxHeight = if (constraints.hasBoundedHeight) {
            // The parent's bounded limit is kept. The rebuilt constraints below drop any incoming
            // minimums, so the modal can be smaller than its parent unless fillMaxHeight pins
            // minHeight to this maxHeight.
            constraints.maxHeight
          } else {
            // screenHeightDp is in dp, so it is converted to pixels to match the constraint units.
            configuration.screenHeightDp.dp.roundToPx()
          }
          val updatedConstraints = Constraints(maxWidth = constraints.maxWidth, maxHeight = maxHeight)
          val finalConstraints = if (fillMaxHeight) {
            // Set the minHeight to follow the maxHeight we measured
            updatedConstraints.copy(minHeight = maxHeight)
          } else updatedConstraints
          val placeable = modal.measure(finalConstraints)
          modalPlacement.value = ModalPlacement(
              placeable.width.toDp(),
              placeable.height.toDp(),
              constraints.maxWidth.toDp(),
              maxHeight.toDp(),
          )

          return@Layout layout(placeable.width, placeable.height) {
            // This flag was captured at composition. When true, the offset modifier already moves
            // the layout, so the box sits at its origin. When false, the box is placed from the
            // sizes just stored, so the first frame already shows it in position.
            if (modalHasBeenMeasured) {
              placeable.place(0, 0)
            } else if (anchorProperties != null) {
              // The anchor solver works in pixels; its result is truncated with toInt and placed
              // without mirroring.
              val anchoredPosition = findAnchorPosition(
                  modalPlacement.value,
                  density,
                  layoutDirection,
                  windowInsets,
                  anchorProperties
              )
              placeable.place(
                  anchoredPosition.x.toInt(),
                  anchoredPosition.y.toInt()
              )
            } else {
              // placeRelative mirrors x in right-to-left layouts.
              placeable.placeRelative(
                  x = calculateOffsetXTargetValue(
                      modalPlacement.value,
                      appearDirection,
                      enableAnimation,
                      progress,
                  ).roundToPx(),
                  y = calculateOffsetYTargetValue(
                      modalPlacement.value,
                      appearDirection,
                      enableAnimation,
                      progress,
                      style,
                  ).roundToPx(),
              )
            }
          }
        }
    ) {
      // A width of 0.dp means the modal fills the available width.
      val widthModifier = when (modalWidth) {
        null -> Modifier.wrapContentWidth()
        0.dp -> Modifier.fillMaxWidth()
        else -> Modifier.width(width = modalWidth)
      }

      Box(
          modifier = widthModifier
              .then(
                  if (enableAnimation) {
                    // Alpha and scale follow progress directly: 0 is invisible or collapsed and 1
                    // is full size. scaleInOut only acts as an on/off switch here; its value is
                    // not read.
                    Modifier.graphicsLayer {
                      if (fadeInOut) {
                        alpha = progress
                      }
                      if (scaleInOut != null) {
                        scaleX = progress
                        scaleY = progress
                      }
                    }
                  } else Modifier
              )
              .padding(margins)
              .then(style.elevation?.let {
                // Margins come before shadow, background and clip, so they stay outside the
                // painted shape, and the shadow is drawn before clipping so it is not cut off. The
                // bounds sent to onModalPlaced are taken after clip, so they cover the painted box
                // without its margins and pass through the same IME-aware transform as the anchor
                // rect.
                Modifier.shadow(
                    elevation = it.toComposeDp(),
                    shape = layoutStyle.background.shape.toComposeShape()
                )
              } ?: Modifier)
              .background(layoutStyle.background)
              .clip(layoutStyle.background.shape.toComposeShape())
              .onGloballyPositioned { coordinates ->
                onModalPlaced(
                    imeAwareBoundsInWindow(
                        coordinates.boundsInWindow(),
                        density,
                        layoutDirection,
                        windowInsets
                    )
                )
              }
              .semantics(mergeDescendants = false) {},
          contentAlignment = Alignment.TopStart
      ) {
        content()
      }
    }
  }
}

/**
 * Picks the composable for each controlled overlay kind, passing its progress and style and
 * tagging the modifier with the matching overlay id.
 */
@Composable
internal fun ControlledOverlayComposable(
  softInputMode: MarketSoftInputMode,
  controlledOverlay: ComposeOverlay.Controlled,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  onModalPlaced: (Rect) -> Unit = {},
  content: @Composable () -> Unit,
) {
  when (controlledOverlay) {
    is ComposeOverlay.DialogOverlay -> {
      MarketComposeDialogOverlay(
          softInputMode = softInputMode,
          progress = controlledOverlay.progress,
          enableAnimation = enableAnimation,
          style = controlledOverlay.style(),
          modifier = modifier.marketId(MarketComposeOverlayId.Dialog),
          content = content
      )
    }
    is ComposeOverlay.PartialModalOverlay -> {
      MarketComposePartialModalOverlay(
          softInputMode = softInputMode,
          progress = controlledOverlay.progress,
          style = controlledOverlay.style(),
          enableAnimation = enableAnimation,
          modifier = modifier.marketId(MarketComposeOverlayId.PartialModal),
          content = content
      )
    }
    is ComposeOverlay.FullModalOverlay -> {
      MarketComposeFullModalOverlay(
          softInputMode = softInputMode,
          progress = controlledOverlay.progress,
          style = controlledOverlay.style(),
          enableAnimation = enableAnimation,
          modifier = modifier.marketId(MarketComposeOverlayId.FullModal),
          content = content
      )
    }
    is ComposeOverlay.BladeOverlay -> {
      MarketComposeBladeOverlay(
          softInputMode = softInputMode,
          progress = controlledOverlay.progress,
          style = controlledOverlay.style(),
          enableAnimation = enableAnimation,
          modifier = modifier.marketId(MarketComposeOverlayId.Blade),
          content = content
      )
    }
    is AnchoredOverlay -> {
      // This branch uses the overlay's own softInputMode instead of the parameter, and it is the
      // only one that forwards onModalPlaced.
      MarketComposeAnchoredOverlay(
          softInputMode = controlledOverlay.softInputMode,
          progress = controlledOverlay.progress,
          style = controlledOverlay.style(),
          enableAnimation = enableAnimation,
          modifier = modifier.marketId(
              when (controlledOverlay.anchoredObject.record.anchorType) {
                // The anchor type selects only the id; positioning is the same for both types.
                AnchorType.POPOVER -> MarketComposeOverlayId.AnchoredPopover
                AnchorType.COACHMARK -> MarketComposeOverlayId.AnchoredCoachmark
              }
          ),
          anchorProperties = controlledOverlay.anchoredObject.record.anchorProperties,
          onModalPlaced = onModalPlaced,
          content = content
      )
    }
  }
}

/**
 * Returns the layout of the last breakpoint in list order whose size fits within the display width
 * in pixels, or defaultLayout if none fits. With breakpoints of 600 and 840 and a 700 px window,
 * the 600 entry wins, as long as the list is in ascending order.
 */
fun MarketModalOverlayStyle.chooseModalLayout(
  context: Context
): MarketModalOverlayLayoutStyle {
  val windowWidth = context.resources.displayMetrics.widthPixels
  return breakpoints
      .lastOrNull { (breakpoint, _) ->
        breakpoint.toSize(context) <= windowWidth
      }
      ?.second
      ?: defaultLayout
}

/**
 * Static local whose default throws, so reading it outside a provider fails at composition.
 * MarketModalOverlay provides it for its content.
 */
val LocalOverlayPadding: ProvidableCompositionLocal<OverlayPadding> =
  staticCompositionLocalOf { error("No OverlayPadding provided") }

/**
 * Builds the parent rect from the origin to the measured parent size in pixels, adds the modal
 * size, and passes the POPOVER type for every anchor. The anchor rect is passed through the same
 * IME-aware transform as the reported modal bounds, so both share coordinates.
 */
private fun findAnchorPosition(
   modalPlacement: ModalPlacement,
   density: Density,
   layoutDirection: LayoutDirection,
   windowInsets: WindowInsets,
   anchorProperties: AnchorProperties
): AnchorPosition {
  return calculateOverlayPosition(
      Rect(
          left = 0.0f,
          top = 0.0f,
          right = with(density) { modalPlacement.parentWidth.toPx() },
          bottom = with(density) { modalPlacement.parentHeight.toPx() }
      ),
      Size(
          with(density) { modalPlacement.width.toPx() },
          with(density) { modalPlacement.height.toPx() }
      ),
      AnchorType.POPOVER,
      anchorProperties.copy(
          anchoredViewRect = imeAwareBoundsInWindow(
              anchorProperties.anchoredViewRect,
              density,
              layoutDirection,
              windowInsets
          )
      )
  )
}

/**
 * END slides in from the right edge. With a 400.dp parent, a 300.dp modal and progress 0.5, x is
 * 250.dp; at progress 1 the modal sits flush right.
 */
private fun calculateOffsetXTargetValue(
  modalPlacement: ModalPlacement,
  appearDirection: OverlayAppearDirection,
  enableAnimation: Boolean,
  progress: Float
) = if (appearDirection == OverlayAppearDirection.END) {
  if (enableAnimation) {
    (modalPlacement.parentWidth - modalPlacement.width * progress)
  } else {
    (modalPlacement.parentWidth - modalPlacement.width)
  }
} else {
  // A zero measured width short-circuits to the left edge. Otherwise the modal is centred, so a
  // 300.dp modal in 400.dp gives 50.dp, and a modal wider than its parent is clamped to 0.dp.
  if (modalPlacement.width == 0.dp) {
    0.dp
  } else {
    // Center horizontally
    ((modalPlacement.parentWidth - modalPlacement.width) / 2).coerceAtLeast(0.dp)
  }
}

/**
 * BOTTOM with animation gives parentHeight times one minus progress, so at 800.dp y runs from
 * 800.dp at progress 0 to 0.dp at progress 1, ending at the top whatever yPlacement says.
 */
private fun calculateOffsetYTargetValue(
  modalPlacement: ModalPlacement,
  appearDirection: OverlayAppearDirection,
  enableAnimation: Boolean,
  progress: Float,
  style: MarketModalOverlayStyle
) = if (appearDirection == OverlayAppearDirection.BOTTOM && enableAnimation) {
  (modalPlacement.parentHeight - modalPlacement.parentHeight * progress)
} else {
  when (style.yPlacement) {
    OverlayStartYPlacement.TOP -> 0.dp
    // This value is not clamped: a 300.dp modal in 800.dp gives 250.dp, and a modal taller than
    // its parent gets a negative offset.
    OverlayStartYPlacement.CENTER -> (modalPlacement.parentHeight - modalPlacement.height) / 2
    // Anchored overlays never reach this helper because the anchor branch takes precedence, so
    // null here means a non-anchored style has no yPlacement.
    null -> error(
        "A non-anchored overlay must have a yPlacement set. Only anchored overlays can be " +
            "null since their position is determined by the anchored view."
    )
  }
}

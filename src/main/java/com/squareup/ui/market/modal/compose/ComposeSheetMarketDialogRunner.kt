/*
 * A bottom sheet that the user can drag down, or dismiss by tapping the dimmed area around it. A
 * full-size swipeable box holds two anchors, minus the sheet's measured height for Shown and zero
 * for Hidden. The swipe offset both moves the sheet and scales the alpha of the dimming layer.
 * Nested scrolling from the content drives the same swipeable state, and once the state settles at
 * Hidden, onDismiss is called. The measured height is state shared by the anchors, the dimming
 * alpha and the sheet's offset, so each of them follows the sheet's layout.
 */
package com.squareup.ui.market.modal.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modal.compose.SheetState.Hidden
import com.squareup.ui.market.modal.compose.SheetState.Shown
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.PreUpPostDownNestedScrollConnection
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.rememberSwipeableState
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Test tag on the full-size dimming layer that takes the outside taps which dismiss the sheet.
 */
const val COMPOSE_SHEET_TRANSLUCENCY = "MarketComposeSheetTranslucency"

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
@Composable
fun Sheet(
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  style: ModalSheetStyle = MarketContext.marketStylesheet().narrowViewportSheetStyle,
  content: @Composable (PaddingValues) -> Unit
) {
  // Keep the height of sheet in px: we need it for the swipeable anchors.
  // Until the sheet has been measured we pretend that its height is 1 pixel.
  var sheetHeightPx by remember { mutableIntStateOf(1) }
  // The sheet starts at Shown, and because the Shown anchor is minus the sheet height, the offset
  // reads about minus the height while the sheet is fully open.
  val swipeableState =
    rememberSwipeableState(initialValue = Shown)

  // Feed the current position of swipeableState to nestedScrollConnection
  // This supports consuming scroll events in parent view and update the current value in the swipeableState
  val connection =
    remember(swipeableState) { swipeableState.PreUpPostDownNestedScrollConnection }

  val backgroundColor by remember {
    // We calculate currentColorAlpha based on sheet position and sheet height and multiply it
    // by initial alpha.
    // The offset is negative while the sheet is shown and zero when it is hidden,
    // so we have to invert offset when divide it.
    derivedStateOf {
      // For example, with a height of 1000 px and an offset of -700 the factor is 0.7, so a
      // dimming alpha of 0.5 becomes 0.35; a fully hidden sheet gives 0 and a fully shown one
      // keeps the full alpha.
      val originalColor = style.dimmingColor.toComposeColor()
      val currentColorAlpha =
        (-swipeableState.offset.value.toFloat() / sheetHeightPx.toFloat()).coerceIn(0f, 1f)

      originalColor.copy(alpha = originalColor.alpha * currentColorAlpha)
    }
  }
  // Reading sheetHeightPx inside derivedStateOf rebuilds the anchors after each new measurement;
  // before the first one they are -1 and 0.
  val anchors by remember {
    derivedStateOf {
      mapOf(
        -sheetHeightPx.toFloat() to Shown,
        0f to Hidden
      )
    }
  }

  // The long-running effect below reads this wrapper, so a new onDismiss lambda is used without
  // restarting the collection.
  val updatedOnDismiss by rememberUpdatedState(onDismiss)
  // This fires whenever the settled value becomes Hidden, whether through a drag, a nested scroll
  // or the tap on the dimming layer.
  LaunchedEffect(swipeableState) {
    snapshotFlow { swipeableState.currentValue }
      .collectLatest {
        if (it == Hidden) {
          updatedOnDismiss()
        }
      }
  }
  // Tap callbacks cannot suspend, so this composition-bound scope launches the hide animation.
  val scope = rememberCoroutineScope()
  Box(
    modifier = modifier
      .fillMaxSize()
      .nestedScroll(connection)
      .swipeable(
        state = swipeableState,
        anchors = anchors,
        orientation = Orientation.Vertical,
        thresholds = { _, _ -> FractionalThreshold(0.3f) }
      ),
    contentAlignment = Alignment.BottomCenter
  ) {
    // The sheet's bounds, refreshed on each placement, let the tap handler tell taps on the sheet
    // from taps outside it.
    var sheetPositionInParent by remember { mutableStateOf(Rect.Zero) }
    Box(
      modifier = Modifier
        .testTag(COMPOSE_SHEET_TRANSLUCENCY)
        .fillMaxSize()
        .drawBehind { drawRect(color = backgroundColor) }
        .pointerInput(Unit) {
          detectTapGestures {
            // Taps inside the sheet's bounds are ignored; a tap outside animates to Hidden, and
            // the effect above then calls onDismiss.
            val tapOnAction = sheetPositionInParent.contains(it)
            if (!tapOnAction) {
              scope.launch { swipeableState.animateTo(Hidden) }
            }
          }
        }
    )

    // The sheet sits at the bottom, and its y offset is the height plus the swipe offset: with a
    // height of 800, an offset of -800 gives 0 (fully shown), -200 gives 600, and 0 pushes it a
    // full height below its place (hidden).
    Column(
      modifier =
      Modifier
        .sheetSize(
          width = style.width.toComposeDp(),
          maxHeightFraction = style.maxHeightFraction
        )
        .onSizeChanged { size ->
          // Keep at least one pixel so the alpha calculation never divides by zero
          sheetHeightPx = size.height.coerceAtLeast(1)
        }
        .offset { IntOffset(x = 0, y = (sheetHeightPx + swipeableState.offset.value).toInt()) }
        .onPlaced { sheetPositionInParent = it.boundsInParent() }
        .padding(bottom = style.marginBottom.toComposeDp()),
      verticalArrangement = Arrangement.Top
    ) {
      // One indication state is shared by the handle and the sheet background so that both show
      // the same visual feedback.
      val visualIndicationState = rememberVisualIndicationState()
      Spacer(
        modifier = Modifier
          .padding(style.handle.padding.asComposePaddingValues())
          .size(style.handle.width.toComposeDp(), style.handle.height.toComposeDp())
          .align(Alignment.CenterHorizontally)
          .background(shape = style.handle.shape, visualIndication = visualIndicationState)
      )

      Box(
        modifier = Modifier
          .fillMaxWidth()
          .background(background = style.background, visualIndication = visualIndicationState),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
      ) {
        // The style's padding is handed to the content rather than applied here, so the content
        // decides where the inset goes.
        content(style.padding.asComposePaddingValues())
      }
    }
  }
}

/**
 * Adds the sheet's width and maximum height fraction to the modifier chain as a SheetSizeElement.
 */
internal fun Modifier.sheetSize(
  width: Dp,
  maxHeightFraction: Float
): Modifier = this then SheetSizeElement(width, maxHeightFraction)

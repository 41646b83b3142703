package com.squareup.compose.utilities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Returns a state that is true once the list has scrolled past its first item,
 * or the first visible item has been scrolled by more than [scrollOffset].
 */
@Composable
fun rememberIsScrolledDown(
  lazyListState: LazyListState,
  scrollOffset: Dp = 4.dp
): State<Boolean> {
  val density = LocalDensity.current
  // Converts to pixels to match firstVisibleItemScrollOffset; 4.dp at density 2 gives 8px.
  val requiredScrollOffset = with(density) { scrollOffset.toPx() }
  return remember {
    // Readers recompose only when the Boolean flips, not on every scrolled pixel.
    derivedStateOf {
      lazyListState.firstVisibleItemIndex > 0 ||
        lazyListState.firstVisibleItemScrollOffset > requiredScrollOffset
    }
  }
}

package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle

/**
 * The alpha check uses exact equality, so values like 0.99f during a fade leave the indicator
 * untagged.
 */
@Composable
private fun AnimatedVisibilityScope.MarketButtonLoadingIndicator(
  style: MarketButtonStyle,
  loadingIndicatorAlpha: Float
) {
  // The test tag is only set once the loading indicator is fully visible,
  // i.e. loadingIndicatorAlpha is 1f.

  val loadingIndicatorModifier =
    Modifier.then(
      if (loadingIndicatorAlpha == 1f) {
        Modifier.testTag("button_loading_indicator_modifier_test_tag")
      } else {
        // just return an empty modifier if loading indicator is not yet fully visible ie.
        // opacity is != 1f
        Modifier
      }
    )
  // The indicator takes its activity style from the given button style.
  LoadingIndicator(style = style.activityIndicatorStyle, modifier = loadingIndicatorModifier)
}

package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.InterceptPlatformTextInput

/**
 * Applies [InterceptPlatformTextInput] with our custom configuration support when suggestions
 * are disabled; otherwise shows [content] unchanged.
 *
 * @param suggestionsEnabled Whether suggestions should be shown or not.
 */
@Composable
public fun ConfigurePlatformText(
  suggestionsEnabled: Boolean?,
  content: @Composable () -> Unit,
) {
  // Only false needs interception. For null and true, the request's own input type is kept anyway.
  val needsInterception =
    when (suggestionsEnabled) {
      null -> false
      true -> false
      false -> true
    }
  // Toggling to or from false moves content to a different branch, so its remembered state is
  // recreated.
  if (needsInterception) {
    val interceptor =
      remember(suggestionsEnabled) { MarketPlatformTextInterceptor(suggestionsEnabled) }
    InterceptPlatformTextInput(interceptor, content)
  } else {
    content()
  }
}

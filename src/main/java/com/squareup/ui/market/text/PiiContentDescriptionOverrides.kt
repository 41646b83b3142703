package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.platform.LocalContext

/**
 * Content descriptions that accessibility services read in place of texts that hold personal
 * information: the text of each string resource (the key) is described as its value.
 */
@Immutable
data class PiiContentDescriptionOverrides(
  val overrides: Map<Int, String>
)

/**
 * The content description that replaces [text], if [text] is the text of one of the overridden
 * string resources; null when nothing replaces it (or there are no overrides).
 */
@Composable
fun PiiContentDescriptionOverrides?.getOverride(text: String): String? {
  if (this == null || overrides.isEmpty()) return null
  val resources = LocalContext.current.resources
  return overrides.entries.firstOrNull { (resId, _) -> resources.getString(resId) == text }?.value
}

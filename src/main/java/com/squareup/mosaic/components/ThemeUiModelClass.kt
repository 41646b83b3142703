package com.squareup.mosaic.components

import androidx.annotation.StyleRes
import com.squareup.ui.mosaic.core.GroupUiModel

/** The models added to it, shown in the Android theme [themeId]. */
public class ThemeUiModel<P>(
  params: P,
  @StyleRes public val themeId: Int
) : GroupUiModel<P>(params) {
  override fun checkInitialized() {
    check(children.isNotEmpty()) { "A theme holds no model." }
  }
}

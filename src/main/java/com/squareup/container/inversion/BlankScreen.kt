/*
 * Provides an empty screen that renders through a static blank layout or an empty Compose body,
 * with a log name built from its description.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * An intentionally empty screen, backed by a static blank layout or empty
 * Compose content.
 */
public class BlankScreen public constructor(
  description: String
) : LayerScreenRendering<BlankScreen>,
  ComposeScreen,
  ScreenLogDetails.HasLogName {

  @Composable
  override fun Content() {
  }

  override val screenLogName: String = "BlankScreen($description)"

  /**
   * Ignores description, so any two BlankScreen instances are equal; hashCode returns a constant
   * to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    return other is BlankScreen
  }

  override fun hashCode(): Int {
    return 31
  }

  override fun toString(): String {
    return screenLogName
  }

  /**
   * Every instance shares the one companion factory, built once from the blank layout resource.
   */
  override val viewFactory: ScreenViewFactory<BlankScreen> = Companion.viewFactory

  public companion object {
    public val viewFactory: ScreenViewFactory<BlankScreen> =
      ScreenViewFactory.fromStaticLayout<BlankScreen>(R.layout.blank_screen)
  }
}

/*
 * Converts a root rendering of legacy screens into one whose rendering is a Market stack wrapped
 * with legacy dialogs, applying the stack mapper through mapRendering.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

internal object BasicRootWorkflowProviderBuildRootWorkflowRenderingMapper :
  (LegacyRootRendering<LegacyScreens>) -> LegacyRootRendering<BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>>> {
  override fun invoke(rootRendering: LegacyRootRendering<LegacyScreens>):
    LegacyRootRendering<BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>>> = rootRendering.mapRendering(
    BasicRootWorkflowProviderBuildRootWorkflowStackMapper
  )
}

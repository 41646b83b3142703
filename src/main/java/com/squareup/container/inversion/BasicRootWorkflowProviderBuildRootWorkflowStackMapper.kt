/*
 * Function object that turns legacy screens into a Market stack plus legacy dialogs by calling
 * toBasicRootStack.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

internal object BasicRootWorkflowProviderBuildRootWorkflowStackMapper :
  (LegacyScreens) -> BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>> {
  override fun invoke(screens: LegacyScreens): BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>> =
    screens.toBasicRootStack()
}

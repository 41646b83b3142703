/*
 * Routes a stylesheet and coachmark inputs to mapCoachmarkDialogStyle, and returns the
 * anchored-dialog style that this singleton's invoke receives back.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCoachmarkDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle

internal object CoachmarkDialogStyleMapper :
  (MarketStylesheet, CoachmarkStyleInputs) -> MarketAnchoredDialogStyle by ::mapCoachmarkDialogStyle

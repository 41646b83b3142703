/*
 * Maps a font scale to one of twelve ramp steps, using bands 0.1 wide from 0.6 up to 1.7. Any
 * value outside those bands falls through to RAMP_12.
 */
package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_1
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_10
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_11
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_12
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_2
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_3
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_4
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_5
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_6
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_7
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_8
import com.squareup.ui.market.designtokens.market.SizeRamp.RAMP_9

/**
 * Reverse mapping of fontScale to SizeRamp
 */
public fun sizeRampFromFontScale(fontScale: Float): SizeRamp {
  // Float ranges include both ends, and the first matching branch wins, so a boundary value goes
  // to the lower step. For example, 1.0f yields RAMP_4 and 1.05f yields RAMP_5. Both 0.5f and 2.0f
  // reach else and yield RAMP_12.
  return when (fontScale) {
    in 0.6f..0.7f -> RAMP_1
    in 0.7f..0.8f -> RAMP_2
    in 0.8f..0.9f -> RAMP_3
    in 0.9f..1.0f -> RAMP_4
    in 1.0f..1.1f -> RAMP_5
    in 1.1f..1.2f -> RAMP_6
    in 1.2f..1.3f -> RAMP_7
    in 1.3f..1.4f -> RAMP_8
    in 1.4f..1.5f -> RAMP_9
    in 1.5f..1.6f -> RAMP_10
    in 1.6f..1.7f -> RAMP_11
    else -> RAMP_12
  }
}

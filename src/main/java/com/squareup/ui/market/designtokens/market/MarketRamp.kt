/*
 * Holds one float scale per size ramp step, built from twelve optional arguments. The public
 * constructor sends them through scalesOf, which pairs each position with its RAMP step and drops
 * the null ones, so the private map only ever holds real values. A step with no value is looked up
 * as 1.0 in get. Passing null and leaving an argument out build equal instances, because the
 * filtered map is the data class's only property.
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
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * The scale applied for each [SizeRamp]; ramps without a defined scale fall back to 1.0.
 */
public data class MarketRamp private constructor(
  private val scales: Map<SizeRamp, Float>
) {
  /**
   * Argument position n maps to RAMP_n. Calling MarketRamp() with no arguments gives an empty map,
   * so every lookup returns 1.0.
   */
  public constructor(
    scale1: Float? = null,
    scale2: Float? = null,
    scale3: Float? = null,
    scale4: Float? = null,
    scale5: Float? = null,
    scale6: Float? = null,
    scale7: Float? = null,
    scale8: Float? = null,
    scale9: Float? = null,
    scale10: Float? = null,
    scale11: Float? = null,
    scale12: Float? = null
  ) : this(
    scales = scalesOf(
      scale1,
      scale2,
      scale3,
      scale4,
      scale5,
      scale6,
      scale7,
      scale8,
      scale9,
      scale10,
      scale11,
      scale12
    )
  )

  public operator fun get(sizeRamp: SizeRamp): Float {
    // A step left out of the map returns 1.0 here rather than null. For example, if scale3 is
    // null, get(RAMP_3) returns 1.0.
    return scales[sizeRamp] ?: 1.0f
  }

  private companion object {
    private fun scalesOf(
      scale1: Float?,
      scale2: Float?,
      scale3: Float?,
      scale4: Float?,
      scale5: Float?,
      scale6: Float?,
      scale7: Float?,
      scale8: Float?,
      scale9: Float?,
      scale10: Float?,
      scale11: Float?,
      scale12: Float?
    ): Map<SizeRamp, Float> = mapOf(
      RAMP_1 to scale1,
      RAMP_2 to scale2,
      RAMP_3 to scale3,
      RAMP_4 to scale4,
      RAMP_5 to scale5,
      RAMP_6 to scale6,
      RAMP_7 to scale7,
      RAMP_8 to scale8,
      RAMP_9 to scale9,
      RAMP_10 to scale10,
      RAMP_11 to scale11,
      RAMP_12 to scale12
    ).filter { (key, value) ->
      if (value == null) {
        val logger = LogcatLogger.logger
        // Each null step logs one warning every time an instance is built. The isLoggable check
        // skips building the message when WARN is not enabled.
        if (logger.isLoggable(LogPriority.WARN)) {
          logger.log(LogPriority.WARN, "MarketRamp", "No scale defined for $key, using default of 1.0")
        }
      }
      // Keeping only the non-null entries is what stops the !! in mapValues from throwing.
      value != null
    }.mapValues { it.value!! }
  }
}

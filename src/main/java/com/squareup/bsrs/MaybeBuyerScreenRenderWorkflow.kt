package com.squareup.bsrs

import com.squareup.container.inversion.BuyerRenderingStrategy
import com.squareup.container.inversion.BuyerScreen
import com.squareup.workflow1.Workflow

/**
 * Tagging interface for a buyer-facing rendering workflow whose [BuyerRenderingStrategy] conditionally dictates its filtering and
 * transition strategy.
 */
interface MaybeBuyerScreenRenderWorkflow<R : BuyerScreen, S : BuyerRenderingStrategy> :
  Workflow<Unit, Nothing, R>

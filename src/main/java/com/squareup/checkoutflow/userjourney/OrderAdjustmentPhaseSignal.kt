/*
 * Defines a single FRICTION signal named order-adjustment-phase.
 */
package com.squareup.checkoutflow.userjourney

object OrderAdjustmentPhaseSignal : Signal {
  override val type = Signal.Type.FRICTION
  override val signalName = "order-adjustment-phase"
}

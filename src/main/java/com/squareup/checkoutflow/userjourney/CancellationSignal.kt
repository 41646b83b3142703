package com.squareup.checkoutflow.userjourney

/**
 * Indicates when signals are emitted on the cancellation path during checkout.
 */
data class CancellationSignal(override val signalName: String) : Signal {
  /**
   * Every cancellation signal is reported as friction, whatever its name.
   */
  override val type = Signal.Type.FRICTION
}

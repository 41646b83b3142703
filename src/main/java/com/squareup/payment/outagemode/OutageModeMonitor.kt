package com.squareup.payment.outagemode

import kotlinx.coroutines.flow.StateFlow

/**
 * Tells whether the payment servers are in an outage, and so whether payments should be taken
 * offline.
 */
interface OutageModeMonitor {
  val status: StateFlow<OutageModeStatus>
}

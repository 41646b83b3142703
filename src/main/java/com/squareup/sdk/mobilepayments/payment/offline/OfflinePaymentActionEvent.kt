package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Analytics of the offline machinery's decisions.
 */
sealed class OfflinePaymentActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  /** Outages that the network and system health monitor sees start and end. */
  sealed class NetworkAndSystemHealthMonitorActionEvent(
    value: String
  ) : OfflinePaymentActionEvent(value) {

    /**
     * A potential outage starts, or is extended, until [startTime]; [currentEndTime] is when the
     * one in force would have ended ("null" when none was).
     */
    data class PotentialOutageStart(
      val startTime: String,
      val currentEndTime: String,
      val reason: Reason
    ) : NetworkAndSystemHealthMonitorActionEvent(POTENTIAL_OUTAGE_START) {
      enum class Reason {
        SERVER_ERROR,
        NETWORK_ERROR,
      }
    }

    /** The potential outage that ran until [startTime] is over, for [reason]. */
    data class PotentialOutageResolved(
      val startTime: String,
      val reason: Reason
    ) : NetworkAndSystemHealthMonitorActionEvent(POTENTIAL_OUTAGE_RESOLVED) {
      enum class Reason {
        ONLINE_SUCCESS,
        HEALTH_CHECK,
        NOTIFICATION,
        EXPIRED,
      }
    }
  }

  companion object {
    private const val POTENTIAL_OUTAGE_START = "Potential Outage Start"
    private const val POTENTIAL_OUTAGE_RESOLVED = "Potential Outage Resolved"
  }
}

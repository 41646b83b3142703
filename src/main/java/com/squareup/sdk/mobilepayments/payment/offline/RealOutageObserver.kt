/*
 * Tracks runs of consecutive server and network errors and, once a run reaches its configured
 * threshold, records a potential outage that lasts a configured number of milliseconds.
 * reportError feeds the counters and opens or extends the outage. currentStatus and clearAnyOutage
 * both call expireOutageIfOld first, so an outage ends lazily when it is next read after its
 * expiration. All four vars are shared by the three public methods, and each outage start and end
 * is logged to analytics.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved.Reason
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ClearReason
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType.NETWORK_ERROR
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType.SERVER_ERROR
import com.squareup.time.CurrentTime
import javax.inject.Inject
import org.threeten.bp.Instant
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Observes connectivity errors and exposes the current connectivity status.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealOutageObserver @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val currentTime: CurrentTime,
  private val offlineFeatures: OfflineFeatures,
) : OutageObserver {

  /**
   * Reset only by clearAnyOutage, or for the network count, by a server error; reaching the
   * threshold does not reset them, so every further error in the run re-arms the outage.
   */
  private var consecutiveNetworkErrorCount = 0
  private var consecutiveServerErrorCount = 0

  /**
   * Null means no outage; it is set and cleared together with outageConnectivity.
   */
  private var potentialOutageExpiration: Instant? = null
  private var outageConnectivity: ConnectivityState? = null

  /**
   * Any expired outage is dropped before reading, so a stale state is never returned.
   */
  override fun currentStatus(): ConnectivityState {
    expireOutageIfOld()
    return outageConnectivity ?: ConnectivityState.CONNECTED
  }

  override fun reportError(error: ErrorType) {
    val tooManyErrors: Boolean = when (error) {
      SERVER_ERROR -> {
        consecutiveNetworkErrorCount = 0
        // A threshold of 0 turns off server-error outages, and the counter is not advanced.
        if (offlineFeatures.serverErrorThresholdForOutage == 0) {
          false
        } else {
          // With a threshold of 3, the third server error in a row without a network error between
          // makes tooManyErrors true.
          consecutiveServerErrorCount++
          consecutiveServerErrorCount >= offlineFeatures.serverErrorThresholdForOutage
        }
      }
      // A network error leaves the server counter as it is.
      NETWORK_ERROR -> {
        if (offlineFeatures.networkErrorThresholdForOutage == 0) {
          false
        } else {
          consecutiveNetworkErrorCount++
          consecutiveNetworkErrorCount >= offlineFeatures.networkErrorThresholdForOutage
        }
      }
    }

    if (tooManyErrors) {
      // Each new trigger resets the window from now; for example, with 60000 ms the outage ends
      // one minute after the latest qualifying error.
      val newExpiration = currentTime.instant().plusMillis(offlineFeatures.outageDurationMillis)
      // startTime receives the new expiration, and currentEndTime receives the previous one, which
      // prints as "null" when no outage was active.
      analytics.logEvent(
          OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageStart(
              startTime = newExpiration.toString(),
              currentEndTime = potentialOutageExpiration.toString(),
              reason = error.toReason()
          )
      )
      potentialOutageExpiration = newExpiration
      outageConnectivity = error.connectivity
    }
  }

  override fun clearAnyOutage(reason: ClearReason) {
    // Expiring first means an outage that has already lapsed logs EXPIRED here, and the block
    // below then sees null and logs nothing more.
    expireOutageIfOld()

    potentialOutageExpiration?.let {
      analytics.logEvent(
          OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved(
              startTime = it.toString(),
              reason = reason.toAnalyticsReason()
          )
      )
    }
    // Clearing always zeroes both counters, even when no outage was active.
    potentialOutageExpiration = null
    outageConnectivity = null
    consecutiveNetworkErrorCount = 0
    consecutiveServerErrorCount = 0
  }

  /**
   * Uses strict less-than, so an outage whose expiration equals the current instant still counts
   * as active; it returns the expiration as it was before any clearing.
   */
  private fun expireOutageIfOld(): Instant? {
    return potentialOutageExpiration?.also {
      if (it < currentTime.instant()) {
        potentialOutageExpiration = null
        outageConnectivity = null
        analytics.logEvent(
            OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved(
                startTime = it.toString(),
                reason = Reason.EXPIRED
            )
        )
      }
    }
  }
}

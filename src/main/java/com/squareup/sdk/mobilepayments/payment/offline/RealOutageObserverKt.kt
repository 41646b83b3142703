/*
 * Maps the observer's own enums onto the analytics event reasons, one case per constant, so the
 * when expressions must grow with them.
 */
@file:JvmName("RealOutageObserverKt")

package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageStart.Reason

/**
 * Used by RealOutageObserver.reportError to fill the PotentialOutageStart reason.
 */
fun OutageObserver.ErrorType.toReason(): Reason {
  return when (this) {
    OutageObserver.ErrorType.SERVER_ERROR -> Reason.SERVER_ERROR
    OutageObserver.ErrorType.NETWORK_ERROR -> Reason.NETWORK_ERROR
  }
}

/**
 * Used by clearAnyOutage; the EXPIRED reason is not reachable here and is set directly in
 * expireOutageIfOld.
 */
fun OutageObserver.ClearReason.toAnalyticsReason(): OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved.Reason {
  return when (this) {
    OutageObserver.ClearReason.ONLINE_SUCCESS -> OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved.Reason.ONLINE_SUCCESS
    OutageObserver.ClearReason.HEALTH_CHECK -> OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved.Reason.HEALTH_CHECK
    OutageObserver.ClearReason.NOTIFICATION -> OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PotentialOutageResolved.Reason.NOTIFICATION
  }
}

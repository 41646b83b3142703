package com.squareup.payment.outagemode

/**
 * The outage mode in force, and which server said so.
 */
sealed class OutageModeStatus {
  /**
   * No outage: payments go online.
   */
  data class Disabled(val source: ServerSource) : OutageModeStatus()

  /**
   * An outage is announced, but payments still go online; the seller is only told.
   */
  data object NotifyOnly : OutageModeStatus()

  /**
   * An outage: when [shouldEnableOfflinePayments], payments are taken offline and uploaded later.
   */
  data class Enabled(
    val shouldEnableOfflinePayments: Boolean,
    val source: ServerSource
  ) : OutageModeStatus()
}

/**
 * The server that reported the outage mode: the main server, or the external status server that
 * answers when the main one is down.
 */
enum class ServerSource {
  MainServer,
  ExternalServer,
}

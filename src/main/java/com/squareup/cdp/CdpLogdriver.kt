/*
 * Defines the driver that the CDP client sends wrapped messages through. The driver holds the
 * subject, environment and display metrics, and updates user, employee, location and advertising
 * identity.
 */
package com.squareup.cdp

import android.location.Location
import android.util.DisplayMetrics
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.eventstream.utils.DisplayMetricsLite

/**
 * Wrapper around an implementation of logdriver.
 */
interface CdpLogdriver {
  /**
   * Each wrapper carries its own API key, so one driver can send to several keys.
   */
  fun logMessage(messageToLog: CdpMessageWrapper)

  var subject: CdpSubject

  var environment: CdpEnvironment

  var displayMetrics: DisplayMetricsLite

  fun shutdownForTest()

  fun flushQueueForDebugPurposes()

  fun flush()

  fun onEnvironmentStart(displayMetrics: DisplayMetrics)

  fun onActivityStart(displayMetrics: DisplayMetrics)

  fun setUser(
    token: String,
    merchantToken: String,
    accountCountry: String?
  )

  fun setEmployee(employeeToken: String?)

  fun setAnonymizedUserToken(anonymizedUserToken: String)

  fun clearUser()

  fun setLocation(location: Location?)

  fun setAdvertisingId(id: String?)
}

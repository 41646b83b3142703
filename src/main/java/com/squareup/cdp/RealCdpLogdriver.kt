/*
 * Adapts the generic LogDriver to CDP messages while keeping the user subject, environment and
 * display metrics that those messages carry. Logged messages go straight to the base class's
 * log(). Environment and display metrics are read from and written to the object returned by the
 * base class's state(). Every change to the user (set, employee, anonymous token, clear) copies
 * the subject and assigns it back, and the subject setter then rebuilds the environment's property
 * map, so the CDP fields never need updating by hand.
 */
package com.squareup.cdp

import android.location.Location
import android.util.DisplayMetrics
import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.eventstream.utils.asLite
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.LogObserver
import com.squareup.logdriver.LogOrchestrator
import com.squareup.logdriver.filtering.LogFilterPolicy
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import logcat.LogPriority.VERBOSE
import logcat.logcat
import shadow.com.f2prateek.rx.preferences2.Preference

class RealCdpLogdriver(
  private val localeProvider: Provider<Locale>,
  private val onboardRedirectSettings: Preference<String>,
  clientIdentifier: ClientIdentifier,
  logFactory: LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder>,
  logOrchestrator: LogOrchestrator<CdpMessageJson>,
  logFilterPolicy: LogFilterPolicy<CdpMessageWrapper>,
  logObserver: LogObserver<CdpMessageWrapper>,
  isDebuggable: Boolean,
  computationContext: CoroutineContext,
  diagnosticLogger: LogDriverDiagnosticLogger = LogDriverDiagnosticLogger.NONE,
  sqlFileDriver: LogDriverSqlDriver
) : LogDriver<CdpMessageWrapper, CdpMessageJson, EnvironmentHolder>(
  clientIdentifier = clientIdentifier,
  logFactory = logFactory,
  logOrchestrator = logOrchestrator,
  logFilterPolicy = logFilterPolicy,
  logObserver = logObserver,
  isDebuggable = isDebuggable,
  workContext = computationContext,
  logger = diagnosticLogger,
  sqlFileDriver = sqlFileDriver
), CdpLogdriver {

  override fun logMessage(messageToLog: CdpMessageWrapper) = log(messageToLog)

  /**
   * Read once at construction and declared before subject, so the subject initializer below can
   * use it; preference changes made elsewhere later do not reach the subject.
   */
  private val anonymousToken: String = onboardRedirectSettings.get()

  /**
   * A Kotlin property initializer writes the backing field without running the setter, so the
   * environment properties stay unset until the first assignment to subject.
   */
  override var subject: CdpSubject = CdpSubject(
    anonymousToken = anonymousToken
  )
    set(value) {
      field = value

      // Replaces the whole properties map each time. A null unit or merchant token becomes
      // "ANONYMOUS", for example after clearUser. The other entries are stored as they are,
      // including null values.
      environment = environment.copy(
        properties = mapOf(
          "unitToken" to (value.unitToken ?: "ANONYMOUS"),
          "merchantToken" to (value.merchantToken ?: "ANONYMOUS"),
          "registeredCountryCode" to value.registeredCountryCode,
          "anonymousToken" to value.anonymousToken,
          "sq_app_id" to value.readerSdkAppId,
          "employmentToken" to value.employmentToken
        )
      )
    }
  override var environment: CdpEnvironment
    get() = state().environment ?: CdpEnvironment()
    set(value) {
      state().environment = value
    }

  override var displayMetrics: DisplayMetricsLite
    get() = state().displayMetrics
    set(value) {
      state().displayMetrics = value
    }

  override fun onEnvironmentStart(displayMetrics: DisplayMetrics) {
    this.displayMetrics = displayMetrics.asLite()
  }

  /**
   * Updates the display metrics and also refreshes the locale from the provider, so a locale
   * change is picked up on the next activity start.
   */
  override fun onActivityStart(displayMetrics: DisplayMetrics) {
    this.displayMetrics = displayMetrics.asLite()

    val locale = localeProvider.get()

    environment = environment.copy(
      locale = locale
    )
  }

  override fun setUser(token: String, merchantToken: String, accountCountry: String?) {
    subject = subject.copy(
      unitToken = token,
      merchantToken = merchantToken,
      registeredCountryCode = accountCountry
    )
  }

  override fun setEmployee(employeeToken: String?) {
    subject = subject.copy(
      employmentToken = employeeToken
    )
  }

  /**
   * Saves the token to the preference first, so the next instance reads it at construction, then
   * routes it through the subject setter so the properties map changes too.
   */
  override fun setAnonymizedUserToken(anonymizedUserToken: String) {
    onboardRedirectSettings.set(anonymizedUserToken)

    subject = subject.copy(
      anonymousToken = anonymizedUserToken
    )
  }

  override fun clearUser() {
    subject = subject.clearUser()
  }

  override fun setLocation(location: Location?) {
    // The message is built inside the lambda with Locale.US, so the formatting does not depend on
    // the device locale.
    logcat(VERBOSE) {
      String.format(Locale.US, "CDP Location set to %s", location)
    }

    environment = environment.copy(
      location = location
    )
  }

  override fun setAdvertisingId(id: String?) {
    environment = environment.copy(
      advertisingId = id
    )
  }
}

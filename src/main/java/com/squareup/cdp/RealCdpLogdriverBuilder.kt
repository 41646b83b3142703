/*
 * Supplies the CDP-specific parts that LogDriver.Builder asks its subclasses for: the
 * dropped-events factory, diagnostics extractor, log store converter, log factory and the
 * RealCdpLogdriver itself. Constructor arguments that only these hooks need are kept as private
 * fields, and the rest go straight to the base builder. The base serializer slot is typed Unit and
 * passed Unit. JSON is instead handled by the shared Moshi adapter in the companion, which the
 * store converter receives.
 */
package com.squareup.cdp

import android.content.Context
import com.squareup.cdp.internal.CdpLogStoreConverter
import com.squareup.cdp.internal.CdpMessageDiagnosticsExtractor
import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.NetworkStatusProvider
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.internal.json.CdpTimestampAdapter
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.LogObserver
import com.squareup.logdriver.LogOrchestrator
import com.squareup.logdriver.OptionalLogProperties
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.UploadWorkerFactory
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import shadow.com.f2prateek.rx.preferences2.Preference

class RealCdpLogdriverBuilder(
  context: Context,
  appName: String,
  private val deviceId: String,
  clientIdentifier: ClientIdentifier,
  buildType: LogDriver.BuildType,
  private val sessionStartTimeMsec: Long,
  private val messageIdProvider: () -> String,
  private val traceIdProvider: (String) -> String,
  private val networkStatusProvider: NetworkStatusProvider,
  platformUploader: LogBatchUploader<CdpMessageJson>,
  holdEvents: StateFlow<Boolean>,
  ensureUploadAtQueueFlushInterval: Boolean,
  ioContext: CoroutineContext,
  computationContext: CoroutineContext,
  logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
  sqlFileDriver: LogDriverSqlDriver,
  sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
  logObserver: LogObserver<CdpMessageWrapper>,
  private val droppedEventsApiKey: String,
  private val localeProvider: Provider<Locale>,
  private val onboardRedirectSettings: Preference<String>
) : LogDriver.Builder<
  CdpMessageWrapper,
  CdpMessageJson,
  EnvironmentHolder,
  RealCdpLogdriver,
  Unit, // use own serializer instead of passing in
  RealCdpLogdriverBuilder>(
  context = context,
  appName = appName,
  buildType = buildType,
  jsonSerializer = Unit,
  platformUploader = platformUploader,
  holdLogs = holdEvents,
  clientIdentifier = clientIdentifier,
  ensureUploadAtQueueFlushInterval = ensureUploadAtQueueFlushInterval,
  ioContext = ioContext,
  computationContext = computationContext,
  logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider,
  sqlFileDriver = sqlFileDriver,
  logObserver = logObserver,
  sqlInMemoryDriver = sqlInMemoryDriver
) {
  // Wraps the supplied log factory with the API key kept from the constructor, so dropped-event
  // records reuse the same message building.
  override fun createDroppedLogFactory(logFactory: LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder>): CdpDroppedEventsFactory {
    return CdpDroppedEventsFactory(logFactory, droppedEventsApiKey)
  }

  override fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<CdpMessageJson> {
    return CdpMessageDiagnosticsExtractor()
  }

  // Only the locale provider and the onboarding preference come from this builder. Every other
  // argument is forwarded from what the base builder passes in.
  override fun createLogDriver(
    clientIdentifier: ClientIdentifier,
    logFactory: LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder>,
    logOrchestrator: LogOrchestrator<CdpMessageJson>,
    logFilterPolicy: LogFilterPolicy<CdpMessageWrapper>,
    logObserver: LogObserver<CdpMessageWrapper>,
    isDebuggable: Boolean,
    uploadWorkerFactory: UploadWorkerFactory?,
    diagnosticLogger: LogDriverDiagnosticLogger,
    computationContext: CoroutineContext,
    sqlFileDriver: LogDriverSqlDriver
  ): RealCdpLogdriver {
    return RealCdpLogdriver(
      localeProvider = localeProvider,
      onboardRedirectSettings = onboardRedirectSettings,
      clientIdentifier = clientIdentifier,
      logFactory = logFactory,
      logOrchestrator = logOrchestrator,
      logFilterPolicy = logFilterPolicy,
      logObserver = logObserver,
      isDebuggable = isDebuggable,
      computationContext = computationContext,
      diagnosticLogger = diagnosticLogger,
      sqlFileDriver = sqlFileDriver
    )
  }

  override fun createLogStoreConverter(): LogStoreConverter<CdpMessageJson> {
    // Uses the companion's single adapter, so stored messages are read and written with the same
    // timestamp handling.
    return CdpLogStoreConverter(cdpMessageAdapter = CDP_MESSAGE_JSON_ADAPTER)
  }

  // The suppression covers deprecation warnings anywhere in this method's body.
  @Suppress("DEPRECATION")
  override fun createLogFactory(
    appContext: Context,
    appName: String,
    buildType: LogDriver.BuildType,
    jsonSerializer: Unit,
    versionName: String,
    versionCode: String,
    sessionToken: String,
    optionalLogProperties: OptionalLogProperties
  ): LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder> {
    // Combines values from the base builder (versions, session token, optional properties) with
    // this builder's own fields (device id, session start, id providers, network status).
    // Telephony info is created from the app context passed to this hook.
    return RealCdpLogFactory(
      appName = appName,
      deviceId = deviceId,
      versionCode = versionCode,
      versionName = versionName,
      sessionToken = sessionToken,
      sessionStartTimeMsec = sessionStartTimeMsec,
      isSuperPos = optionalLogProperties.isSuperPos,
      modeId = optionalLogProperties.modeId,
      messageIdProvider = messageIdProvider,
      traceIdProvider = traceIdProvider,
      networkStatusProvider = networkStatusProvider,
      telephonyInfoProvider = TelephonyInfoProvider.create(
        appContext
      ),
      buildInfo = BuildInfo.SYSTEM
    )
  }

  companion object {
    /**
     * Registers CdpTimestampAdapter so timestamps in CdpMessageJson are converted by it. As a
     * companion value it is built once and shared by all builders.
     */
    val MOSHI = Moshi.Builder()
      .add(CdpTimestampAdapter())
      .build()
    /**
     * Built once from MOSHI, so every converter created by createLogStoreConverter uses the same
     * adapter.
     */
    val CDP_MESSAGE_JSON_ADAPTER =
      MOSHI.adapter<CdpMessageJson>(CdpMessageJson::class.java)
  }
}

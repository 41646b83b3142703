/*
 * Plugs unified eventing into the shared LogDriver framework. The Builder hands fixed settings to
 * LogDriver.Builder: a new JSON serializer, no holding back of logs, and a forced upload at each
 * queue flush interval. Through its create overrides, it then supplies the client-specific parts:
 * the event factory, the dropped-log factory, the diagnostics extractor, the protobuf store
 * converter and the driver itself. The constructor is private and only passes its arguments on to
 * LogDriver, so in this code an instance comes only from createLogDriver. The Builder keeps as
 * properties only the values that these overrides read later: tablet, crashReporting,
 * readerSdkApplicationId and environmentResolver.
 */
package com.squareup.unifiedeventing

import android.content.Context
import com.squareup.cdp.Event
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.environment.EnvironmentResolver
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
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The logdriver of unified eventing: each [Event] is turned into a [UnifiedEventingMessage],
 * stored and uploaded in batches.
 */
class UnifiedEventing private constructor(
  clientIdentifier: ClientIdentifier,
  logFactory: LogFactory<UnifiedEventingMessage, Event, CurrentState>,
  logOrchestrator: LogOrchestrator<UnifiedEventingMessage>,
  logFilterPolicy: LogFilterPolicy<Event>,
  logObserver: LogObserver<Event>,
  isDebuggable: Boolean,
  computationContext: CoroutineContext,
  diagnosticLogger: LogDriverDiagnosticLogger,
  sqlFileDriver: LogDriverSqlDriver
) : LogDriver<Event, UnifiedEventingMessage, CurrentState>(
  clientIdentifier = clientIdentifier,
  logFactory = logFactory,
  logOrchestrator = logOrchestrator,
  logFilterPolicy = logFilterPolicy,
  logObserver = logObserver,
  isDebuggable = isDebuggable,
  workContext = computationContext,
  logger = diagnosticLogger,
  sqlFileDriver = sqlFileDriver
) {

  /**
   * Builds the unified eventing logdriver. Messages carry the app, device and environment given
   * here; uploads are never held back. [crashReporting] tells whether upload problems are
   * reported.
   */
  class Builder(
    context: Context,
    analyticsProductName: String,
    clientIdentifier: ClientIdentifier,
    buildType: LogDriver.BuildType,
    private val tablet: Boolean,
    uploader: LogBatchUploader<UnifiedEventingMessage>,
    ioContext: CoroutineContext,
    computationContext: CoroutineContext,
    private val crashReporting: Boolean,
    sqlFileDriver: LogDriverSqlDriver,
    sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    logObserver: LogObserver<Event>,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    private val readerSdkApplicationId: String?,
    private val environmentResolver: EnvironmentResolver,
  ) : LogDriver.Builder<
    Event,
    UnifiedEventingMessage,
    CurrentState,
    UnifiedEventing,
    UnifiedEventingJsonSerializer,
    Builder>(
    context = context,
    appName = analyticsProductName,
    buildType = buildType,
    jsonSerializer = UnifiedEventingJsonSerializer(),
    platformUploader = uploader,
    holdLogs = MutableStateFlow(false),
    clientIdentifier = clientIdentifier,
    ensureUploadAtQueueFlushInterval = true,
    ioContext = ioContext,
    computationContext = computationContext,
    logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider,
    sqlFileDriver = sqlFileDriver,
    logObserver = logObserver,
    sqlInMemoryDriver = sqlInMemoryDriver
  ) {
    /**
     * Always returns a new UnifiedEventingDroppedEventsFactory, and the logFactory argument does
     * not affect it.
     */
    override fun createDroppedLogFactory(
      logFactory: LogFactory<UnifiedEventingMessage, Event, CurrentState>
    ): DroppedLogFactory<UnifiedEventingMessage> = UnifiedEventingDroppedEventsFactory()

    /**
     * Each message's diagnostics are its message_id and the event name of its track. A message
     * with no track reports an empty string, so the event entry is never null.
     */
    override fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<UnifiedEventingMessage> =
      LogDiagnosticsExtractor { message ->
        mapOf(
          "message_id" to message.message_id,
          "event" to (message.track?.event ?: ""),
        )
      }

    /**
     * A new converter is made on each call; it stores messages as protobuf bytes.
     */
    override fun createLogStoreConverter(): LogStoreConverter<UnifiedEventingMessage> =
      UnifiedEventingLogStoreConverter()

    /**
     * Passes each argument to the constructor, except that the diagnostic logger becomes
     * LogDriverDiagnosticLogger.NONE when crashReporting is false. In that case nothing is logged
     * or reported through it. The computationContext ends up as LogDriver's workContext.
     */
    override fun createLogDriver(
      clientIdentifier: ClientIdentifier,
      logFactory: LogFactory<UnifiedEventingMessage, Event, CurrentState>,
      logOrchestrator: LogOrchestrator<UnifiedEventingMessage>,
      logFilterPolicy: LogFilterPolicy<Event>,
      logObserver: LogObserver<Event>,
      isDebuggable: Boolean,
      uploadWorkerFactory: UploadWorkerFactory?,
      diagnosticLogger: LogDriverDiagnosticLogger,
      computationContext: CoroutineContext,
      sqlFileDriver: LogDriverSqlDriver
    ): UnifiedEventing = UnifiedEventing(
      clientIdentifier = clientIdentifier,
      logFactory = logFactory,
      logOrchestrator = logOrchestrator,
      logFilterPolicy = logFilterPolicy,
      logObserver = logObserver,
      isDebuggable = isDebuggable,
      computationContext = computationContext,
      diagnosticLogger = if (crashReporting) diagnosticLogger else LogDriverDiagnosticLogger.NONE,
      sqlFileDriver = sqlFileDriver
    )

    /**
     * Builds the event factory and gives each missing optional property a fallback. A missing
     * appPackage falls back to the app context's package name, while gitSha, installationId and
     * userAgent fall back to empty strings and isSuperPos to false. modeId is passed on even when
     * it is null. For example, with appPackage unset and gitSha unset, packageId is
     * appContext.packageName and gitSha is an empty string. The appName given here is passed as
     * enginePackage. The tablet, readerSdkApplicationId and environmentResolver values come from
     * the Builder's own properties, not from the arguments.
     */
    override fun createLogFactory(
      appContext: Context,
      appName: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: UnifiedEventingJsonSerializer,
      versionName: String,
      versionCode: String,
      sessionToken: String,
      optionalLogProperties: OptionalLogProperties
    ): LogFactory<UnifiedEventingMessage, Event, CurrentState> =
      UnifiedEventingEventFactory.create(
        packageId = optionalLogProperties.appPackage ?: appContext.packageName,
        buildType = buildType,
        jsonSerializer = jsonSerializer,
        telephonyInfoProvider = TelephonyInfoProvider.create(appContext),
        versionName = versionName,
        gitSha = optionalLogProperties.gitSha ?: "",
        installationId = optionalLogProperties.installationId ?: "",
        userAgent = optionalLogProperties.userAgent ?: "",
        sessionToken = sessionToken,
        isSuperPos = optionalLogProperties.isSuperPos ?: false,
        isTablet = tablet,
        readerSdkApplicationId = readerSdkApplicationId,
        enginePackage = appName,
        modeId = optionalLogProperties.modeId,
        environmentResolver = environmentResolver,
      )
  }
}

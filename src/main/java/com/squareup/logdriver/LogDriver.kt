/*
 * Turns app logs into server logs and hands them to a LogOrchestrator, which stores and uploads
 * them, on a coroutine scope built from the caller's work context. On the calling thread, log()
 * checks the shutdown flag, notifies the observer and records the timestamps. A launched coroutine
 * then checks the flag again, applies the filter policy, builds the server log through the
 * LogFactory and passes it to the orchestrator. The Builder puts the pipeline together: version
 * metadata, dropped-log counters, disk-only or hybrid SQLite persistence, a chain of uploader
 * wrappers, a scheduler and a worker factory registered in a global map. Subclasses then supply
 * the factory and the driver itself.
 */
package com.squareup.logdriver

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.Clock
import com.squareup.common.persistence.HybridPersistence
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.common.persistence.SqlitePersistence
import com.squareup.common.persistence.SqlitePersistentStore
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.logdriver.batch.RealBatchProcessor
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.LogDriverRouterWorker
import com.squareup.logdriver.scheduling.UploadScheduler
import com.squareup.logdriver.scheduling.UploadWorkerFactory
import com.squareup.logdriver.scheduling.WorkScheduler
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.logdriver.uploading.SummarizingLogBatchUploader
import java.util.Date
import java.util.UUID
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides basic functionality around logging for a service. Concrete implementations should
 * customize the [LogDriver] via its constructor.
 *
 * @param AppLogT The type of logs we accept for writing to [log].
 * @param ServerLogT The type we will upload to the server.
 */
public abstract class LogDriver<AppLogT, ServerLogT, StateT : Any?>
/**
 * The constructor is protected, so instances come only from subclasses, normally through
 * Builder.createLogDriver. sqlFileDriver is accepted but not used by any method of this class.
 */
protected constructor(
  clientIdentifier: ClientIdentifier,
  private val logFactory: LogFactory<ServerLogT, AppLogT, StateT>,
  private val logOrchestrator: LogOrchestrator<ServerLogT>,
  private val logFilterPolicy: LogFilterPolicy<AppLogT>,
  private val logObserver: LogObserver<AppLogT>,
  private val isDebuggable: Boolean,
  workContext: CoroutineContext,
  private val logger: LogDriverDiagnosticLogger = LogDriverDiagnosticLogger.NONE,
  private val sqlFileDriver: LogDriverSqlDriver
) {
  /**
   * Delegates to the LogFactory, so the returned state is whatever the factory currently holds.
   */
  fun state(): StateT = logFactory.state()

  /**
   * value is the lowercase string handed to createLogFactory along with the enum constant.
   */
  public enum class BuildType(@JvmField public val value: String) {
    DEVELOPMENT("development"),
    BETA("beta"),
    RELEASE("release")
  }

  /**
   * The clientId as a string.
   */
  private val logClientId = clientIdentifier.toString()

  /**
   * Work scope for logging operations. Parented to [workContext].
   */
  private val baseESWorkScope = CoroutineScope(workContext + CoroutineName(logClientId))

  @Volatile
  private var isShutdown = false

  /**
   * Logs a record into this log stream.
   */
  fun log(log: AppLogT) {
    // Shutdown is checked before anything else, so once it is set, calls return without notifying
    // the observer or launching work.
    if (isShutdown) {
      return
    }
    // The observer is notified before the filter policy runs, so it also sees logs that shouldLog
    // later rejects.
    logObserver.onLog(log)
    // Both timestamps are taken on the caller's thread at call time, so any delay before the
    // coroutine runs does not shift them. Uptime comes from SystemClock and does not follow
    // wall-clock changes.
    val logTimeMillis = System.currentTimeMillis()
    val logUptimeMillis = SystemClock.uptimeMillis()

    // Each call launches its own coroutine. Whether two logs reach the orchestrator in call order
    // depends on the dispatcher in workContext. After the scope is cancelled, launches here no
    // longer run their body.
    baseESWorkScope.launch {
      // The block runs only if the driver is still live and the filter policy accepts the log, so
      // no server log is built for a rejected log.
      ensureLoggingPreconditions(log) {
        var serverLog = logFactory.create(
          appLog = log,
          logTimeMillis = logTimeMillis,
          uptimeMillis = logUptimeMillis
        )

        // it is the orchestrator passed in by ensureLoggingPreconditions.
        it.log(serverLog)
      }
    }
  }

  /**
   * !!!! CALL FROM MAIN THREAD !!!
   *
   * [shutdownForTest] disables any further logging and cancels pending work.
   */
  fun shutdownForTest() {
    // The flag is set first, so log() calls racing with shutdown stop at their first check.
    isShutdown = true
    // Throws IllegalThreadStateException off the main thread. By then isShutdown is already true,
    // and the later cleanup steps are skipped.
    confineToMainThread()

    // Remove any WorkerFactory associated with this LogDriver.
    LogDriverRouterWorker.workerFactories.remove(logClientId)

    // Cancels coroutines launched by log() that have not yet finished. The scope cannot be
    // restarted, so this driver cannot log again.
    baseESWorkScope.cancel()

    // The orchestrator does its own teardown after the local scope is cancelled.
    logOrchestrator.shutdownForTest()
  }

  /** Flushes the queue synchronously; meant for debugging. */
  fun flushQueueForDebugPurposes() {
    // When the app is not debuggable, a RuntimeException is reported through the diagnostic logger
    // as a warning only; the flush still runs.
    if (!isDebuggable) {
      logger.report(RuntimeException("ES: WARNING $this calling flushQueue() from Production."))
    }
    logger.log("ES: Flushing queue.")
    // Delegate to the log orchestrator to do this for all client types.
    logOrchestrator.flushBlocking()
  }

  /**
   * Flushes pending server logs through the [LogOrchestrator].
   */
  fun flush() {
    // Non-blocking counterpart of flushQueueForDebugPurposes; both delegate straight to the
    // orchestrator.
    logOrchestrator.flush()
  }

  /**
   * Runs inside the launched coroutine and repeats the shutdown check, because shutdownForTest may
   * run between launch and execution. The block receives the orchestrator only when both checks
   * pass.
   */
  private suspend fun ensureLoggingPreconditions(
    log: AppLogT,
    block: suspend (LogOrchestrator<ServerLogT>) -> Unit
  ) {
    // Prevent logging after this log stream has been shutdown
    if (isShutdown) {
      return
    }

    // A policy returning false drops the log silently: nothing is counted or reported here.
    if (!logFilterPolicy.shouldLog(log)) {
      return
    }
    // The block is a suspend lambda, so this call can suspend while the log is being passed on.
    block(logOrchestrator)
  }

  /**
   * Wraps an uploader so that each batch size and any RETRY or FAILURE result are written to the
   * diagnostic logger. The inner result is returned unchanged.
   */
  protected class LoggingDecoratedBatchUploader<T>(
    private val batchProcessor: LogBatchUploader<T>,
    private val log: LogDriverDiagnosticLogger,
    private val logJobName: String
  ) : LogBatchUploader<T> {
    override suspend fun upload(logs: List<T>): LogBatchUploader.Result {
      // The size is taken before the upload call, so the messages report the batch as it was
      // handed in.
      val count = logs.size
      log.log("ES: %s processing %s items", logJobName, count)
      val result = batchProcessor.upload(logs)
      // Any result other than RETRY or FAILURE falls through to the empty branch and logs nothing
      // after the processing line.
      when (result) {
        LogBatchUploader.Result.RETRY ->
          log.log("ES: %s queue processing encountered an error.", logJobName)
        LogBatchUploader.Result.FAILURE -> {
          log.log(
              "ES: %s cleaning up after processing failure; removing %s items",
              logJobName, count
          )
        }
        else -> {
        }
      }

      return result
    }
  }

  /**
   * Build the platform dependencies of a [LogDriver].
   *
   * @param AppLogT The type of log app clients submit for writing to [LogDriver].
   * @param ServerLogT The type of log uploaded to the server.
   */
  abstract class Builder<
      AppLogT,
      ServerLogT,
      StateT : Any?,
      LogDriverT : LogDriver<AppLogT, ServerLogT, StateT>,
      SerializerT,
      BuilderT : Builder<AppLogT, ServerLogT, StateT, LogDriverT, SerializerT, BuilderT>> protected
  /**
   * Holds required platform dependencies and optional fluent settings; build() turns them into a
   * driver. The setters only store values and return self, so the order of calls before build()
   * does not matter.
   */
  constructor(
    context: Context,
    private val appName: String,
    private val buildType: BuildType,
    private val jsonSerializer: SerializerT,
    private val platformUploader: LogBatchUploader<ServerLogT>,
    private val holdLogs: StateFlow<Boolean>,
    private val clientIdentifier: ClientIdentifier,
    private val ensureUploadAtQueueFlushInterval: Boolean,
    private val ioContext: CoroutineContext,
    private val computationContext: CoroutineContext,
    private val logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    private val sqlFileDriver: LogDriverSqlDriver,
    private val logObserver: LogObserver<AppLogT>,
    private val sqlInMemoryDriver: Provider<LogDriverSqlDriver>
  ) {

    /** The clientId as a string. */
    private val logClientId = clientIdentifier.toString()

    // Only the application context is kept, so the Builder does not hold a reference to a
    // shorter-lived context passed in.
    private val appContext: Context = context.applicationContext
    private var gitSha: String? = null
    private var installationId: String? = null
    private var isSuperPos: Boolean? = null
    private var modeId: String? = null
    private var userAgent: String? = null
    private var packageName: String? = null
    private var versionName: String? = null
    // -1 marks the version code as unset. build() reads the manifest whenever it is still -1.
    private var versionCode: Int = -1
    private var sessionToken: String? = null
    // Default batch byte limit; build() passes it into ClientConfig as maxByteSizeForBatch.
    private var maxByteSize: Int = 83886080
    private var maxItemCount: Int = 5000
    private var logger: LogDriverDiagnosticLogger = LogDriverDiagnosticLogger.NONE

    // Null means no policy was set; build() then uses a policy that accepts every log.
    private var logFilterPolicy: LogFilterPolicy<AppLogT>? = null
    // lateinit means build() must check isInitialized before use. The first check in build()
    // decides ClientConfig.waitForUploadBeforeScheduling.
    private lateinit var defaultUploadScheduler: UploadScheduler

    // Each setter overwrites any earlier value and returns self so calls can be chained on the
    // concrete builder type.
    fun logFilterPolicy(logFilterPolicy: LogFilterPolicy<AppLogT>): BuilderT {
      this.logFilterPolicy = logFilterPolicy
      return self
    }

    fun diagnosticLogger(diagnosticLogger: LogDriverDiagnosticLogger): BuilderT {
      this.logger = diagnosticLogger

      return self
    }

    /**
     * @param gitSha optional git SHA to attach to log messages.
     */
    public fun gitSha(gitSha: String): BuilderT {
      this.gitSha = gitSha

      return self
    }

    fun installationId(installationId: String): BuilderT {
      this.installationId = installationId

      return self
    }

    fun superPos(isSuperPos: Boolean): BuilderT {
      this.isSuperPos = isSuperPos

      return self
    }

    fun modeId(modeId: String?): BuilderT {
      this.modeId = modeId

      return self
    }

    fun userAgent(userAgent: String): BuilderT {
      this.userAgent = userAgent

      return self
    }

    fun packageName(packageName: String): BuilderT {
      this.packageName = packageName

      return self
    }

    /**
     * @param versionName optional version name to attach to log messages.
     * Otherwise, the versionName defined in the AndroidManifest will be used.
     */
    public fun versionName(versionName: String): BuilderT {
      this.versionName = versionName

      return self
    }

    /**
     * @param versionCode optional version code to attach to log messages.
     * Otherwise, the versionCode defined in the AndroidManifest will be used.
     */
    public fun versionCode(versionCode: Int): BuilderT {
      this.versionCode = versionCode

      return self
    }

    fun sessionToken(sessionToken: String): BuilderT {
      this.sessionToken = sessionToken

      return self
    }

    /** @param maxByteSize optional maximum byte size passed to the [ClientConfig] */
    public fun maxByteSize(maxByteSize: Int): BuilderT {
      this.maxByteSize = maxByteSize

      return self
    }

    fun maxItemCount(maxItemCount: Int): BuilderT {
      this.maxItemCount = maxItemCount

      return self
    }
    /**
     * @param uploadScheduler optional custom scheduler. Defaults
     * to a [WorkScheduler].
     */
    public fun uploadScheduler(uploadScheduler: UploadScheduler): BuilderT {
      this.defaultUploadScheduler = uploadScheduler
      return self
    }

    // The cast holds only if each subclass passes its own type as BuilderT; otherwise setters fail
    // with ClassCastException at the call site.
    @Suppress("UNCHECKED_CAST")
    private val self: BuilderT
      get() = this as BuilderT

    // Builds persistence, uploaders, scheduler and orchestrator in dependency order, then hands
    // them to createLogFactory and createLogDriver. Calling it twice creates two drivers that
    // share the same SharedPreferences files and worker-map key.
    public fun build(): LogDriverT {
      val appInfo: PackageInfo? =
        when {
          // PackageInfo is read only when either version override is missing. For example,
          // versionName("1.2") with no versionCode still triggers the lookup. When both are set,
          // appInfo stays null.
          versionName == null || versionCode == -1 ->
            try {
              appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
              // should never get here
              null
            }
          else -> null
        }
      // FLAG_DEBUGGABLE is tested as a bit of the flags mask, so other flags set on the
      // application do not affect the result.
      val isDebuggable = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

      // Order of preference: explicit setter, then manifest, then "unknown".
      val versionName = this.versionName ?: appInfo?.versionName ?: "unknown"

      // versionCode(42) gives "42". If unset, the manifest value is used: longVersionCode on
      // Android P and later, the deprecated int field before that. If PackageInfo could not be
      // read, the result is "unknown".
      val versionCode = this.versionCode.takeIf { it != -1 }?.toString()
          // If no version code was set, use the version code defined in the package manifest.
          ?: appInfo?.let {
            when {
              Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> it.longVersionCode.toString()
              else ->
                @Suppress("DEPRECATION")
                it.versionCode.toString()
            }
          }
          ?: "unknown"

      // The file is private to the app and named per client, e.g. client id X uses "X-dropped", so
      // clients keep separate dropped counts.
      val droppedCountStorage: SharedPreferences =
        appContext.getSharedPreferences("$logClientId-dropped", Context.MODE_PRIVATE)

      // This counter is shared by the disk persistence and, when enabled, by the in-memory and
      // hybrid persistence.
      val droppedLogCounter = DroppedLogCounter(droppedCountStorage)

      // One LogDatabase over the file driver is shared by the persistent store and
      // SqlitePersistence, so both work on the same tables.
      val fileDatabase = LogDatabase(sqlFileDriver)
      val converter = createLogStoreConverter()
      val diskSqlitePersistenceStore = SqlitePersistentStore(
        database = fileDatabase,
        logger = logger
      )
      // Feature flags are read once through .value here; later flag changes do not reconfigure an
      // already built driver.
      val diskReductionEnabled = logdriverFeatureFlagsProvider.logdriverDiskUsageReductionEnabled.value
      val logdriverMaxEventSize = logdriverFeatureFlagsProvider.logdriverMaxEventSize.value
      // Disk persistence is always created: it is either the final persistence or the disk half of
      // the hybrid. It also supplies the used size for ClientConfig.
      val diskPersistence = SqlitePersistence(
        logClientId = logClientId,
        logStoreConverter = converter,
        logger = logger,
        droppedLogCounter = droppedLogCounter,
        maxDatabaseSizeBytes = logdriverFeatureFlagsProvider.logdriverDiskStorageSizeBytes.value.toInt(),
        persistenceClock = Clock.REAL,
        sqlDriver = sqlFileDriver,
        computationContext = computationContext,
        ioContext = ioContext,
        database = fileDatabase,
        sqliteHelper = diskSqlitePersistenceStore
      )
      // With disk-usage reduction on, logs go through HybridPersistence, which holds both an
      // in-memory and a disk store. With it off, the disk store is used directly.
      val persistence = if (diskReductionEnabled) {
        // The Provider is invoked only on this branch, so no in-memory driver is requested when
        // the flag is off.
        val sqlInMemoryDriver = sqlInMemoryDriver.get()
        val inMemoryDatabase = LogDatabase(sqlInMemoryDriver)
        val inMemorySqlitePersistentStore = SqlitePersistentStore(
          database = inMemoryDatabase,
          logger = logger
        )
        // Same setup as the disk persistence but over the in-memory database, with its own size
        // limit flag.
        val inMemoryPersistence = SqlitePersistence(
          logClientId = logClientId,
          logStoreConverter = converter,
          logger = logger,
          droppedLogCounter = droppedLogCounter,
          maxDatabaseSizeBytes = logdriverFeatureFlagsProvider.logdriverInMemoryStorageSizeBytes.value.toInt(),
          persistenceClock = Clock.REAL,
          sqlDriver = sqlInMemoryDriver,
          computationContext = computationContext,
          ioContext = ioContext,
          database = inMemoryDatabase,
          sqliteHelper = inMemorySqlitePersistentStore
        )
        // Both helpers, the shared converter and counter, and the maximum event size flag are
        // passed so the hybrid store can work on both stores.
        HybridPersistence(
          inMemoryPersistence = inMemoryPersistence,
          diskPersistence = diskPersistence,
          logStoreConverter = converter,
          droppedLogCounter = droppedLogCounter,
          logdriverMaxEventSize = logdriverMaxEventSize.toInt(),
          logClientId = logClientId,
          inMemorySqliteHelper = inMemorySqlitePersistentStore,
          diskSqliteHelper = diskSqlitePersistenceStore,
          logger = logger,
          persistenceClock = Clock.REAL,
          computationContext = computationContext,
          ioContext = ioContext
        )
      } else diskPersistence

      // Whether an explicitly configured scheduler is a WorkScheduler.
      val clientConfig =
          ClientConfig(
              waitForUploadBeforeScheduling =
                  ::defaultUploadScheduler.isInitialized && defaultUploadScheduler is WorkScheduler,
              queueFlushIntervalMs = LogOrchestrator.MAX_FLUSH_INTERVAL,
              maxByteSizeForBatch = maxByteSize,
              dbLimitForBatch = diskPersistence.storageInfo().usedSizeBytes()
          )

      // Without an explicit token, each build() call gets a new random UUID, so sessions differ
      // between built drivers.
      val sessionToken = this.sessionToken ?: UUID.randomUUID().toString()

      // Every field is optional and passed through as set, nulls included.
      val optionalLogProperties =
          OptionalLogProperties(
              gitSha = gitSha,
              installationId = installationId,
              userAgent = userAgent,
              isSuperPos = isSuperPos,
              appPackage = packageName,
              modeId = modeId
          )

      // The subclass builds the LogFactory from the resolved values, so it sees the fallback
      // strings, never null versions.
      val logFactory =
          createLogFactory(
              appContext = appContext,
              appName = appName,
              buildType = buildType,
              jsonSerializer = jsonSerializer,
              versionName = versionName,
              versionCode = versionCode,
              sessionToken = sessionToken,
              optionalLogProperties = optionalLogProperties
          )

      // The platform uploader is wrapped first with diagnostic logging; the summarizing uploader
      // then wraps that.
      val decoratedBatchUploader =
          LoggingDecoratedBatchUploader(
              batchProcessor = platformUploader,
              log = logger,
              logJobName = logClientId
          )
      // The dropped-log factory is built from the same LogFactory, so summary logs share its
      // metadata.
      val customDroppedLogFactory = createDroppedLogFactory(logFactory)
      // The "custom-" prefix keeps this counter separate from the persistence counter above; it
      // feeds only the summarizing uploader.
      val customDroppedCountStorage: SharedPreferences =
        appContext.getSharedPreferences("custom-$logClientId-dropped", Context.MODE_PRIVATE)
      val customDroppedLogCounter = DroppedLogCounter(customDroppedCountStorage)

      // Reads batches from the chosen persistence and uploads them through the wrapped chain. The
      // worker factory and the orchestrator both use this processor.
      val batchProcessor =
          RealBatchProcessor(
              logDatabaseWrapper = persistence,
              logBatchUploader =
                  SummarizingLogBatchUploader(
                      wrappedBatchUploader = decoratedBatchUploader,
                      droppedLogCounter = customDroppedLogCounter,
                      droppedLogFactory = customDroppedLogFactory,
                      clientConfig = clientConfig,
                      logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider
                  ),
              logger = logger
          )

      // The default is created after ClientConfig is built, so when no scheduler was set,
      // waitForUploadBeforeScheduling was computed as false.
      if (!::defaultUploadScheduler.isInitialized) {
        logger.log("No UploadScheduler specified, using default WorkScheduler")
        defaultUploadScheduler = WorkScheduler(
          appContext = appContext,
          clientId = logClientId
        )
      }

      // Expose the batchUploader to Workers for background-processing.
      val uploadWorkerFactory =
        (defaultUploadScheduler as? WorkScheduler)?.let {
          // Only a WorkScheduler gets a worker factory. It is stored in the global map under the
          // client id, and shutdownForTest removes that entry. Other schedulers leave
          // uploadWorkerFactory null.
          UploadWorkerFactory(
              batchUploader = batchProcessor,
              holdLogs = holdLogs,
              logger = logger,
              ioContext = ioContext,
              logJobName = logClientId
          )
            .also { LogDriverRouterWorker.workerFactories[logClientId] = it }
        }

      // The orchestrator receives the same persistence and batch processor as the worker factory,
      // plus the resolved scheduler.
      val orchestrator =
          LogOrchestrator(
              logDatabaseWrapper = persistence,
              scheduler = defaultUploadScheduler,
              batchProcessor = batchProcessor,
              clock = Clock.REAL,
              ensureUploadAtQueueFlushInterval = ensureUploadAtQueueFlushInterval,
              computationContext = computationContext
          )

      // With no policy set, every log passes shouldLog.
      val logInterceptor = logFilterPolicy ?: LogFilterPolicy { true }

      // computationContext becomes the driver's workContext, so log() coroutines run on the
      // computation context.
      return createLogDriver(
          clientIdentifier = clientIdentifier,
          logFactory = logFactory,
          logOrchestrator = orchestrator,
          logFilterPolicy = logInterceptor,
          logObserver = logObserver,
          isDebuggable = isDebuggable,
          uploadWorkerFactory = uploadWorkerFactory,
          diagnosticLogger = logger,
          computationContext = computationContext,
          sqlFileDriver = sqlFileDriver
      )
    }

    /** @return [DroppedLogFactory] set to handle logs of type [ServerLogT]. */
    protected abstract fun createDroppedLogFactory(
      logFactory: LogFactory<ServerLogT, AppLogT, StateT>
    ): DroppedLogFactory<ServerLogT>

    /** @return [LogDiagnosticsExtractor] set to handle logs of type [ServerLogT]. */
    protected abstract fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<ServerLogT>

    /** @return a [LogStoreConverter] set to handle logs of type [ServerLogT]. */
    abstract fun createLogStoreConverter(): LogStoreConverter<ServerLogT>

    /** @returns [LogDriver] instance with [ServerLogT]. */
    protected abstract fun createLogDriver(
      clientIdentifier: ClientIdentifier,
      logFactory: LogFactory<ServerLogT, AppLogT, StateT>,
      logOrchestrator: LogOrchestrator<ServerLogT>,
      logFilterPolicy: LogFilterPolicy<AppLogT>,
      logObserver: LogObserver<AppLogT>,
      isDebuggable: Boolean,
      uploadWorkerFactory: UploadWorkerFactory?,
      diagnosticLogger: LogDriverDiagnosticLogger,
      computationContext: CoroutineContext,
      sqlFileDriver: LogDriverSqlDriver
    ): LogDriverT

    /** @return [LogFactory] set to handle logs of type [ServerLogT]. */
    protected abstract fun createLogFactory(
      appContext: Context,
      appName: String,
      buildType: BuildType,
      jsonSerializer: SerializerT,
      versionName: String,
      versionCode: String,
      sessionToken: String,
      optionalLogProperties: OptionalLogProperties
    ): LogFactory<ServerLogT, AppLogT, StateT>
  }

  companion object {

    init {
      // The result is discarded; only the side effects of the call matter.
      Date().toString()
    }

    /** Call before operations that modify internal state. */
    fun confineToMainThread() {
      // Looper.myLooper() returns null on threads without a looper, so those threads also fail the
      // comparison and throw.
      @Suppress("BanDynamicMainThreadChecks")
      if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalThreadStateException(
            "Only build and shutdown Eventstream and CDP " +
                "clients from the main thread. Current" +
                "thread is ${Thread.currentThread()}"
        )
      }
    }
  }
}

// Stands in for androidx.work's WorkManager, Configuration, WorkInfo, WorkContinuation, Operation and the policies.
package androidx.work

import android.content.Context
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs enqueued work in this process, on its own background threads: each worker is made by the
 * [Configuration]'s [WorkerFactory] (or by its `(Context, WorkerParameters)` constructor), started
 * after its initial delay, retried with exponential backoff, repeated when periodic, and chained
 * after the work it was appended to. Nothing outlives the process.
 */
class WorkManager private constructor(
  private val context: Context,
  private val configuration: Configuration
) {
  /**
   * Each run blocks one of these two threads until its worker's future completes, so at most two
   * workers run at once. androidx's default executor has between two and four threads, depending
   * on the processor count.
   */
  private val executor = Executors.newScheduledThreadPool(2) { runnable ->
    Thread(runnable, "WorkManager").apply { isDaemon = true }
  }
  private val specs = LinkedHashMap<UUID, Spec>()
  private val uniqueNames = HashMap<String, MutableList<UUID>>()

  private inner class Spec(val request: WorkRequest, val prerequisites: List<UUID>) {
    var state = WorkInfo.State.BLOCKED
    var runAttemptCount = 0
    var outputData = Data.EMPTY
    var pending: ScheduledFuture<*>? = null
    var worker: ListenableWorker? = null

    fun info() = WorkInfo(request.id, state, request.tags, outputData, runAttemptCount)
  }

  fun enqueue(request: WorkRequest): Operation = synchronized(this) {
    insert(request, emptyList())
    Operation()
  }

  fun enqueueUniqueWork(
    uniqueWorkName: String,
    existingWorkPolicy: ExistingWorkPolicy,
    work: OneTimeWorkRequest
  ): Operation = beginUniqueWork(uniqueWorkName, existingWorkPolicy, work).enqueue()

  fun enqueueUniquePeriodicWork(
    uniqueWorkName: String,
    existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
    request: PeriodicWorkRequest
  ): Operation = synchronized(this) {
    val existing = unfinished(uniqueWorkName)
    // UPDATE and CANCEL_AND_REENQUEUE both act as REPLACE here: pending work is cancelled and the
    // new request is inserted under its own id. androidx's UPDATE instead rewrites the existing
    // work's spec in place, keeping its id, without stopping a running worker.
    if (existing.isEmpty() || existingPeriodicWorkPolicy != ExistingPeriodicWorkPolicy.KEEP) {
      existing.forEach(::cancel)
      uniqueNames[uniqueWorkName] = mutableListOf(request.id)
      insert(request, emptyList())
    }
    Operation()
  }

  fun beginUniqueWork(
    uniqueWorkName: String,
    existingWorkPolicy: ExistingWorkPolicy,
    work: OneTimeWorkRequest
  ): WorkContinuation = WorkContinuation(listOf(listOf(work))) { stages ->
    synchronized(this) {
      val existing = unfinished(uniqueWorkName)
      val append = existing.isNotEmpty() && (existingWorkPolicy == ExistingWorkPolicy.APPEND ||
        existingWorkPolicy == ExistingWorkPolicy.APPEND_OR_REPLACE)
      if (existing.isEmpty() || existingWorkPolicy != ExistingWorkPolicy.KEEP) {
        if (!append) {
          existing.forEach(::cancel)
          uniqueNames.remove(uniqueWorkName)
        }
        var prerequisites = if (append) existing.map { it.request.id } else emptyList()
        stages.forEach { stage ->
          stage.forEach { insert(it, prerequisites) }
          uniqueNames.getOrPut(uniqueWorkName) { mutableListOf() } += stage.map { it.id }
          prerequisites = stage.map { it.id }
        }
      }
      Operation()
    }
  }

  fun getWorkInfoById(id: UUID): Future<WorkInfo> = synchronized(this) {
    CompletableFuture<WorkInfo>().apply { complete(specs[id]?.info()) }
  }

  fun getWorkInfosByTag(tag: String): Future<List<WorkInfo>> = synchronized(this) {
    CompletableFuture.completedFuture(specs.values.filter { tag in it.request.tags }.map { it.info() })
  }

  fun cancelWorkById(id: UUID): Operation = synchronized(this) {
    specs[id]?.let(::cancel)
    Operation()
  }

  fun cancelAllWorkByTag(tag: String): Operation = synchronized(this) {
    specs.values.filter { tag in it.request.tags }.forEach(::cancel)
    Operation()
  }

  fun cancelUniqueWork(uniqueWorkName: String): Operation = synchronized(this) {
    unfinished(uniqueWorkName).forEach(::cancel)
    Operation()
  }

  fun cancelAllWork(): Operation = synchronized(this) {
    specs.values.toList().forEach(::cancel)
    Operation()
  }

  private fun unfinished(uniqueWorkName: String): List<Spec> =
    uniqueNames[uniqueWorkName].orEmpty().mapNotNull { specs[it] }.filter { !it.state.isFinished }

  private fun insert(request: WorkRequest, prerequisites: List<UUID>) {
    val spec = Spec(request, prerequisites)
    specs[request.id] = spec
    unblock(spec)
  }

  /** Starts [spec] once all its prerequisites succeeded, or ends it as the first that did not. */
  private fun unblock(spec: Spec) {
    val states = spec.prerequisites.mapNotNull { specs[it]?.state }
    when {
      states.all { it == WorkInfo.State.SUCCEEDED } -> {
        spec.state = WorkInfo.State.ENQUEUED
        schedule(spec, spec.request.initialDelayMs)
      }
      WorkInfo.State.CANCELLED in states -> finish(spec, WorkInfo.State.CANCELLED)
      WorkInfo.State.FAILED in states -> finish(spec, WorkInfo.State.FAILED)
    }
  }

  private fun schedule(spec: Spec, delayMs: Long) {
    spec.pending = executor.schedule({ run(spec) }, delayMs, TimeUnit.MILLISECONDS)
  }

  private fun run(spec: Spec) {
    val parameters = synchronized(this) {
      if (spec.state != WorkInfo.State.ENQUEUED) return
      spec.state = WorkInfo.State.RUNNING
      WorkerParameters(spec.request.id, spec.request.inputData, spec.request.tags, spec.runAttemptCount)
    }
    val result = try {
      val worker = configuration.workerFactory.createWorkerWithDefaultFallback(
        context.applicationContext ?: context, spec.request.workerClassName, parameters
      )
      synchronized(this) { spec.worker = worker }
      worker.startWork().get()
    } catch (e: Exception) {
      ListenableWorker.Result.failure()
    }
    synchronized(this) {
      spec.worker = null
      if (spec.state != WorkInfo.State.RUNNING) return
      val periodic = spec.request as? PeriodicWorkRequest
      when {
        result is ListenableWorker.Result.Retry -> {
          spec.runAttemptCount++
          spec.state = WorkInfo.State.ENQUEUED
          schedule(spec, minOf(BACKOFF_MS shl minOf(spec.runAttemptCount - 1, 20), MAX_BACKOFF_MS))
        }
        periodic != null -> {
          spec.runAttemptCount = 0
          spec.state = WorkInfo.State.ENQUEUED
          schedule(spec, periodic.intervalMs)
        }
        result is ListenableWorker.Result.Success -> {
          spec.outputData = result.outputData
          finish(spec, WorkInfo.State.SUCCEEDED)
        }
        else -> {
          spec.outputData = (result as ListenableWorker.Result.Failure).outputData
          finish(spec, WorkInfo.State.FAILED)
        }
      }
    }
  }

  private fun cancel(spec: Spec) {
    if (spec.state.isFinished) return
    spec.pending?.cancel(false)
    spec.worker?.onStopped()
    finish(spec, WorkInfo.State.CANCELLED)
  }

  private fun finish(spec: Spec, state: WorkInfo.State) {
    spec.state = state
    specs.values
      .filter { spec.request.id in it.prerequisites && it.state == WorkInfo.State.BLOCKED }
      .forEach(::unblock)
  }

  companion object {
    private const val BACKOFF_MS = 30_000L
    private const val MAX_BACKOFF_MS = 5 * 60 * 60 * 1000L
    private var instance: WorkManager? = null

    /** Sets up the one [WorkManager] of the process with [configuration]. */
    @JvmStatic fun initialize(context: Context, configuration: Configuration) = synchronized(this) {
      check(instance == null) { "WorkManager is already initialized" }
      instance = WorkManager(context.applicationContext ?: context, configuration)
    }

    /** The one [WorkManager] of the process; made with the default configuration if needed. */
    @JvmStatic fun getInstance(context: Context): WorkManager = synchronized(this) {
      instance ?: WorkManager(context.applicationContext ?: context, Configuration.Builder().build())
        .also { instance = it }
    }
  }
}

/** How [WorkManager] makes workers and how much it logs. */
class Configuration private constructor(
  val workerFactory: WorkerFactory,
  val minimumLoggingLevel: Int
) {
  class Builder {
    private var workerFactory: WorkerFactory? = null
    private var minimumLoggingLevel = android.util.Log.INFO

    fun setWorkerFactory(workerFactory: WorkerFactory) = apply { this.workerFactory = workerFactory }

    /**
     * The level is stored, but nothing here logs; in androidx it sets the lowest priority that
     * WorkManager writes to the log.
     */
    fun setMinimumLoggingLevel(loggingLevel: Int) = apply { minimumLoggingLevel = loggingLevel }

    fun build() = Configuration(
      workerFactory ?: object : WorkerFactory() {
        override fun createWorker(
          appContext: Context,
          workerClassName: String,
          workerParameters: WorkerParameters
        ): ListenableWorker? = null
      },
      minimumLoggingLevel
    )
  }
}

/** The state of one piece of work. */
class WorkInfo(
  val id: UUID,
  val state: State,
  val tags: Set<String>,
  val outputData: Data,
  val runAttemptCount: Int
) {
  enum class State {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
  }

  override fun toString() = "WorkInfo{id=$id, state=$state, tags=$tags}"
}

/** A chain of work, each stage run after the one before succeeded. */
class WorkContinuation internal constructor(
  private val stages: List<List<OneTimeWorkRequest>>,
  private val enqueuer: (List<List<OneTimeWorkRequest>>) -> Operation
) {
  fun then(work: OneTimeWorkRequest): WorkContinuation =
    WorkContinuation(stages + listOf(listOf(work)), enqueuer)

  fun enqueue(): Operation = enqueuer(stages)
}

/** The outcome of a [WorkManager] call; calls here take effect before they return. */
class Operation internal constructor() {
  /**
   * androidx applies each operation on a background executor and completes its result with
   * Operation.SUCCESS only afterwards; here the result is complete at once.
   */
  val result: Future<Unit> = CompletableFuture.completedFuture(Unit)
}

/** What to do when unique one-time work of the same name is already pending. */
enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }

/** What to do when unique periodic work of the same name is already pending. */
enum class ExistingPeriodicWorkPolicy { REPLACE, KEEP, UPDATE, CANCEL_AND_REENQUEUE }

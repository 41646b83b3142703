// Stands in for androidx.work's ListenableWorker, WorkerParameters and WorkerFactory.
package androidx.work

import android.content.Context
import java.util.UUID
import java.util.concurrent.Future

/** A piece of work that [WorkManager] makes through a [WorkerFactory] and starts. */
abstract class ListenableWorker(
  val applicationContext: Context,
  private val workerParams: WorkerParameters
) {
  val id: UUID get() = workerParams.id

  val inputData: Data get() = workerParams.inputData

  val tags: Set<String> get() = workerParams.tags

  val runAttemptCount: Int get() = workerParams.runAttemptCount

  /** Starts the work; the future completes with its [Result]. */
  abstract fun startWork(): Future<Result>

  /** Called when the work is cancelled while running. */
  open fun onStopped() = Unit

  sealed class Result {
    class Success(val outputData: Data) : Result()
    class Failure(val outputData: Data) : Result()
    object Retry : Result()

    companion object {
      @JvmStatic @JvmOverloads fun success(outputData: Data = Data.EMPTY): Result = Success(outputData)

      @JvmStatic @JvmOverloads fun failure(outputData: Data = Data.EMPTY): Result = Failure(outputData)

      @JvmStatic fun retry(): Result = Retry
    }
  }
}

/** What a worker is given: its id, input, tags and attempt count. */
class WorkerParameters(
  val id: UUID,
  val inputData: Data,
  val tags: Set<String>,
  val runAttemptCount: Int
)

/** Makes workers by class name; null lets [WorkManager] make the worker itself. */
abstract class WorkerFactory {
  abstract fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker?

  internal fun createWorkerWithDefaultFallback(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker = createWorker(appContext, workerClassName, workerParameters)
    ?: Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
      .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
      .newInstance(appContext, workerParameters)
}
